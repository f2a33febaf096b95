package com.badlogic.gdx.utils.async;

/**
 * A task for AsyncExecutor; TaskCallable hands its call() on to the executor's pool.
 */
public interface AsyncTask {
   Object call();
}
