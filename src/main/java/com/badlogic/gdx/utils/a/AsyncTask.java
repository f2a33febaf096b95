package com.badlogic.gdx.utils.a;

/**
 * A task for AsyncExecutor; b_2 hands its call() on to the executor's pool.
 */
public interface AsyncTask {
   Object call();
}
