package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Stand-in for libGDX's FileHandle: one file on disk. */
public class FileHandle {
   /** The file on disk. */
   public final File a;

   public FileHandle(File file) {
      this.a = file;
   }

   /** The file's text. */
   public String b() {
      try {
         return Files.readString(this.a.toPath());
      } catch (IOException e) {
         throw new GdxRuntimeException("Couldn't read file " + this.a, e);
      }
   }
}
