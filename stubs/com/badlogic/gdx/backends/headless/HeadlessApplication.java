package com.badlogic.gdx.backends.headless;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Stand-in for libGDX's headless backend and for the phone it runs on. It runs the listener on
 * commands, one a line: "frames N" renders N frames of 1/60 s; "down X Y", "drag X Y" and "up X Y"
 * touch the screen at those pixels; "tilt X Y" sets the accelerometer; "resume" brings the app back
 * to the front; "show" prints the screen record of the last frame.
 */
public class HeadlessApplication extends Application {
   private final ApplicationAdapter listener;
   /** The folder of the preferences, each name a Java properties file. */
   public File e = new File(System.getProperty("user.home"), ".prefs");

   public HeadlessApplication(ApplicationAdapter listener, int width, int height) {
      this.listener = listener;
      Gdx.app = this;
      Gdx.files = new Files();
      Gdx.graphics = new Graphics(width, height);
      Gdx.input = new Input();
      Gdx.gl = new GL20();
   }

   /** Read again each time, so an edit made while the app is away counts on resume. */
   public Preferences a(String name) {
      Properties values = new Properties();
      File file = new File(this.e, name);
      if(file.exists()) {
         try(Reader reader = new FileReader(file)) {
            values.load(reader);
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
      return new Preferences(values);
   }

   /** Creates the listener, then runs each command until the input ends. */
   public void run(Reader commands) throws IOException {
      this.listener.a();
      BufferedReader reader = new BufferedReader(commands);
      for(String line = reader.readLine(); line != null; line = reader.readLine()) {
         String[] words = line.trim().split("\\s+");
         boolean known;
         try {
            known = this.b(words);
         } catch (NumberFormatException | IndexOutOfBoundsException e) {
            known = false;
         }
         if(!known) {
            System.out.println("unknown command: " + line);
         }
      }
   }

   /** Runs one command; false when it is not one. */
   private boolean b(String[] words) {
      switch(words[0]) {
         case "frames":
            for(int i = Integer.parseInt(words[1]); i > 0; i--) {
               Gdx.graphics.c += 1.0F / 60.0F;
               this.listener.b();
            }
            return true;
         case "down":
            Gdx.input.c.a(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, 0);
            return true;
         case "drag":
            Gdx.input.c.a(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
            return true;
         case "up":
            Gdx.input.c.b(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, 0);
            return true;
         case "tilt":
            Gdx.input.d = Float.parseFloat(words[1]);
            Gdx.input.e = Float.parseFloat(words[2]);
            return true;
         case "resume":
            this.listener.d();
            return true;
         case "show":
            Gdx.gl.a.forEach(System.out::println);
            return true;
         default:
            return false;
      }
   }
}
