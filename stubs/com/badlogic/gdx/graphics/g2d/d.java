package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.n;

/** Stand-in for libGDX's TextureRegion: the whole image. */
public class d {
   /** The image. */
   public final Texture a;

   public d(n texture) {
      this.a = texture;
   }
}
