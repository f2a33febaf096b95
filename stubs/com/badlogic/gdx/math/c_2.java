package com.badlogic.gdx.math;

/** Stand-in for libGDX's MathUtils under its shortened name. */
public class c_2 {
   /** A random int from 0 to range, both included. */
   public static int a(int range) {
      return MathUtils.random.nextInt(range + 1);
   }
}
