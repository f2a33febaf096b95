package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for libGDX's GL20: instead of a screen, the screen record, one text line for each thing
 * drawn in the current frame. glClear starts a new frame.
 */
public class GL20 {
   public static final int GL_COLOR_BUFFER_BIT = 0x4000;

   /** The screen record of the current frame. */
   public final List<String> a = new ArrayList<>();

   public void glClearColor(float r, float g, float b, float a) {
   }

   public void glClear(int mask) {
      this.a.clear();
   }

   /** Adds one line to the screen record: the words, then each number with two decimals. */
   public void a(String words, float... numbers) {
      StringBuilder line = new StringBuilder(words);
      for(float number : numbers) {
         line.append(String.format(Locale.ROOT, " %.2f", number));
      }
      this.a.add(line.toString());
   }
}
