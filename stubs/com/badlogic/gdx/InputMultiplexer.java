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

   /** Sends an event to each processor in turn until one handles it. */
   private boolean d(Predicate<InputProcessor> event) {
      for(InputProcessor processor : this.processors) {
         if(event.test(processor)) {
            return true;
         }
      }
      return false;
   }

   public boolean a(int keycode) { return d(p -> p.a(keycode)); }

   public boolean b(int keycode) { return d(p -> p.b(keycode)); }

   public boolean a(char character) { return d(p -> p.a(character)); }

   public boolean a(int x, int y, int pointer, int button) { return d(p -> p.a(x, y, pointer, button)); }

   public boolean b(int x, int y, int pointer, int button) { return d(p -> p.b(x, y, pointer, button)); }

   public boolean a(int x, int y, int pointer) { return d(p -> p.a(x, y, pointer)); }

   public boolean a(int x, int y) { return d(p -> p.a(x, y)); }

   public boolean c(int amount) { return d(p -> p.c(amount)); }
}
