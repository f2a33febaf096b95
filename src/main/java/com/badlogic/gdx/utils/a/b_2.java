package com.badlogic.gdx.utils.a;

import java.util.concurrent.Callable;

/**
 * Callable wrapper that forwards call() to the wrapped AsyncTask.
 */
class b_2 implements Callable {
   final AsyncExecutor b;
   final AsyncTask a;

   b_2(AsyncExecutor executor, AsyncTask task) {
      this.b = executor;
      this.a = task;
   }

   @Override
   public Object call() {
      return this.a.call();
   }
}
