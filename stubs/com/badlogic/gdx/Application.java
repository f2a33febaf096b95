package com.badlogic.gdx;

/** Stand-in for libGDX's Application: the backend that hands out stored preferences. */
public abstract class Application {
   /** The preferences stored under that name. */
   public abstract Preferences a(String name);
}
