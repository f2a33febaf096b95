package com.badlogic.gdx;

/** Stand-in for libGDX's Input: the phone's touch screen and accelerometer. */
public class Input {
   public enum Peripheral { Accelerometer }

   /** The processor that gets the touches. */
   public InputProcessor c;
   /** The accelerometer's x and y; the host sets them when the phone is tilted. */
   public float d, e;

   public void a(InputProcessor processor) {
      this.c = processor;
   }

   public float a() {
      return this.d;
   }

   public float b() {
      return this.e;
   }

   /** The stand-in phone has an accelerometer. */
   public boolean a(Peripheral peripheral) {
      return peripheral == Peripheral.Accelerometer;
   }
}
