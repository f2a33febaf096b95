package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for libGDX's InputMultiplexer: each event goes to its processors in order until one handles it. */
public class InputMultiplexer implements InputProcessor {
   private final List<InputProcessor> processors = new ArrayList<>();

   public void a(InputProcessor processor) {
      this.processors.add(processor);
   }

   private boolean send(Predicate<InputProcessor> event) {
      for(InputProcessor processor : this.processors) {
         if(event.test(processor)) {
            return true;
         }
      }
      return false;
   }

   public boolean a(int keycode) { return send(p -> p.a(keycode)); }

   public boolean b(int keycode) { return send(p -> p.b(keycode)); }

   public boolean a(char character) { return send(p -> p.a(character)); }

   public boolean a(int x, int y, int pointer, int button) { return send(p -> p.a(x, y, pointer, button)); }

   public boolean b(int x, int y, int pointer, int button) { return send(p -> p.b(x, y, pointer, button)); }

   public boolean a(int x, int y, int pointer) { return send(p -> p.a(x, y, pointer)); }

   public boolean a(int x, int y) { return send(p -> p.a(x, y)); }

   public boolean c(int amount) { return send(p -> p.c(amount)); }
}
