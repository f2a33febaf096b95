/*
 * Wraps an AsyncTask as a java.util.concurrent Callable, whose call() runs the task and returns
 * its result unchanged.
 */
package com.badlogic.gdx.utils.async;

import java.util.concurrent.Callable;

class TaskCallable implements Callable {
   final AsyncExecutor executor;
   final AsyncTask task;

   TaskCallable(AsyncExecutor executor, AsyncTask task) {
      this.executor = executor;
      this.task = task;
   }

   @Override
   public Object call() {
      return this.task.call();
   }
}
