/*
 * Wraps a Future so callers can poll whether it has finished or block for its value. A failure
 * inside the task is rethrown as a GdxRuntimeException carrying the original cause.
 */
package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class AsyncResult {
   private final Future future;

   AsyncResult(Future future) {
      this.future = future;
   }

   public boolean isDone() {
      return this.future.isDone();
   }

   public Object get() {
      Object result = null;

      try {
         result = this.future.get();
      } catch (InterruptedException e) {
      } catch (ExecutionException e) {
         throw new GdxRuntimeException(e.getCause());
      }

      return result;
   }
}
