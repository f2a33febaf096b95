/*
 * Only reads values; libGDX's Preferences can also put and flush them.
 */
package com.badlogic.gdx;

import java.util.Properties;

/** Stand-in for libGDX's Preferences: stored values, each given as its default when absent. */
public class Preferences {
   private final Properties values;

   public Preferences(Properties values) {
      this.values = values;
   }

   public String a(String key, String defValue) {
      return this.values.getProperty(key, defValue);
   }

   public boolean a(String key, boolean defValue) {
      String value = this.values.getProperty(key);
      return value == null ? defValue : Boolean.parseBoolean(value.trim());
   }

   public int a(String key, int defValue) {
      String value = this.values.getProperty(key);
      return value == null ? defValue : Integer.parseInt(value.trim());
   }
}
