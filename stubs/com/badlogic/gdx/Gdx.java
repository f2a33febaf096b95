package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx: the engine's parts, set by the host (HeadlessApplication). */
public class Gdx {
   public static Application app;
   public static Files files;
   public static Graphics graphics;
   public static Input input;
   public static GL20 gl;
}
