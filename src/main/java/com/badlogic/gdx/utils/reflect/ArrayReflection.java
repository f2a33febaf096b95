/*
 * Thin static wrappers over java.lang.reflect.Array for creating typed arrays and storing
 * elements.
 */
package com.badlogic.gdx.utils.reflect;

import java.lang.reflect.Array;

public final class ArrayReflection {
   public static Object newInstance(Class c, int size) {
      return Array.newInstance(c, size);
   }

   public static void set(Object array, int index, Object value) {
      Array.set(array, index, value);
   }
}
