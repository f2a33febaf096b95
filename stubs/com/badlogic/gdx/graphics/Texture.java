package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.awt.image.BufferedImage;
import java.io.IOException;
import javax.imageio.ImageIO;

/** Stand-in for libGDX's Texture: an image under assets/, read for its size in pixels. */
public class Texture {
   /** The image's path under assets/. */
   public final String a;
   /** Its width and height in pixels. */
   public final int b, c;

   public Texture(String path) {
      this.a = path;
      BufferedImage image;
      try {
         image = ImageIO.read(Gdx.files.a(path).a);
      } catch (IOException e) {
         throw new GdxRuntimeException("Couldn't load file: " + path, e);
      }
      if(image == null) {
         throw new GdxRuntimeException("Couldn't load file: " + path);
      }
      this.b = image.getWidth();
      this.c = image.getHeight();
   }

   public void dispose() {
   }
}
