package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor: gets keys and touches; true means the event is handled. */
public interface InputProcessor {
   boolean a(int keycode);

   boolean b(int keycode);

   boolean a(char character);

   boolean a(int screenX, int screenY, int pointer, int button);

   boolean b(int screenX, int screenY, int pointer, int button);

   boolean a(int screenX, int screenY, int pointer);

   boolean a(int screenX, int screenY);

   boolean c(int amount);
}
