/*
 * Tests AsyncExecutor on a pool of two threads. A task's result must come back through get. An
 * exception thrown inside a task must come back from get as the cause of a GdxRuntimeException.
 * dispose must wait for the queued tasks, and submit after dispose must throw. A second test makes
 * a String array through ArrayReflection and sets one slot.
 */
package com.badlogic.gdx.utils.async;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.reflect.ArrayReflection;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class AsyncExecutorTest {
   @Test
   void tasksRunOnThePoolAndDisposeWaitsForThem() {
      AsyncExecutor executor = new AsyncExecutor(2);
      assertEquals("done", executor.submit(() -> "done").get());
      IllegalStateException failure = new IllegalStateException("broken");
      GdxRuntimeException thrown = assertThrows(GdxRuntimeException.class, () -> executor.submit(() -> {
         throw failure;
      }).get());
      // assertSame requires the task's own exception object as the cause, not a copy or a wrapper
      // of it.
      assertSame(failure, thrown.getCause());

      AtomicInteger finished = new AtomicInteger();
      // Four 50 ms tasks on two threads need about 100 ms, so reading 4 right after dispose shows
      // that dispose blocked until every task ended.
      for(int i = 0; i < 4; i++) {
         executor.submit(() -> {
            try {
               Thread.sleep(50);
            } catch (InterruptedException e) {
               throw new RuntimeException(e);
            }
            return finished.incrementAndGet();
         });
      }
      executor.dispose();
      assertEquals(4, finished.get());
      assertThrows(GdxRuntimeException.class, () -> executor.submit(() -> "late"));
   }

   @Test
   void arrayReflectionMakesAndFillsAnArrayOfAClassKnownAtRunTime() {
      Object array = ArrayReflection.newInstance(String.class, 2);
      ArrayReflection.set(array, 1, "b");
      // The slot never set stays null, as in any new object array.
      assertArrayEquals(new String[] {null, "b"}, (String[])array);
   }
}
