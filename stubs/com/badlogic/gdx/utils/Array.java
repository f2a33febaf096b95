package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for libGDX's Array. */
public class Array<T> implements Iterable<T> {
   /** The elements. */
   public final ArrayList<T> a = new ArrayList<>();

   /** The first element. */
   public T c() {
      return this.a.isEmpty() ? null : this.a.get(0);
   }

   public Iterator<T> iterator() {
      return this.a.iterator();
   }
}
