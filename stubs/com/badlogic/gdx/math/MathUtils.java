package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX's MathUtils: random numbers. */
public class MathUtils {
   private static final Random random = new Random();

   /** -1 or 1. */
   public static int a() {
      return random.nextBoolean() ? 1 : -1;
   }

   /** A random int from 0 to range, both included. */
   public static int a(int range) {
      return random.nextInt(range + 1);
   }

   public static float a(float start, float end) {
      return start + random.nextFloat() * (end - start);
   }
}
