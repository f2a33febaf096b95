package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;
import java.io.File;

/** Stand-in for libGDX's Files: the game's files lie under assets/. */
public class Files {
   public FileHandle a(String path) {
      return new FileHandle(new File("assets", path));
   }
}
