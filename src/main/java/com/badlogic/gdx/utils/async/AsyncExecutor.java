package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor implements Disposable {
   private ExecutorService executor;

   /**
    * Runs the submitted tasks on a pool of maxConcurrent threads.
    */
   public AsyncExecutor(int maxConcurrent) {
      this.executor = Executors.newFixedThreadPool(maxConcurrent);
   }

   /**
    * Submitting after dispose throws. The task is wrapped in TaskCallable so the executor receives a
    * Callable.
    */
   public AsyncResult submit(AsyncTask task) {
      if(this.executor.isShutdown()) {
         throw new GdxRuntimeException("Cannot run tasks on an executor that has been shutdown (disposed)");
      } else {
         return new AsyncResult(this.executor.submit(new TaskCallable(this, task)));
      }
   }

   @Override
   public void dispose() {
      // Waits for queued tasks to finish before returning, with no practical time limit, so a task
      // that never ends blocks dispose.
      this.executor.shutdown();

      try {
         this.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         throw new GdxRuntimeException("Couldn't shutdown loading thread", e);
      }
   }
}
