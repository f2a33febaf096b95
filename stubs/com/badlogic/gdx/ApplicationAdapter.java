package com.badlogic.gdx;

/** Stand-in for libGDX's ApplicationAdapter: a() create, b() render one frame, d() resume. */
public class ApplicationAdapter {
   public void a() {
   }

   public void b() {
   }

   public void d() {
   }
}
