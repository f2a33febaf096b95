/*
 * Runs GameScreen on the stub headless host and checks what it draws. play writes the preferences
 * file shakethemall139 into a temporary folder, feeds the commands and captures standard output,
 * where each "show" prints the last frame's screen record. centres and count pick lines out of
 * that output, and pixel turns world points into touch pixels. Each test compares centres or
 * counts across commands: the scene built from preferences, settling, dragging, double tap, tilt,
 * hit pixels, night lights and rebuilding on resume.
 */
package com.player.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The game as DesktopLauncher runs it: GameScreen on the host at 1080 x 1920, driven by commands. */
class GameScreenTest {
   /** One walker, no pixels: the same every run. */
   static final String ONE = "prefnumber139=1\nprefvisualeffect139=false\n";
   /** One small walker that comes to rest with no limb across the middle of its torso. */
   static final String SMALL = ONE + "prefsize139=60\n";
   /**
    * Each test method gets a fresh folder; within one test, each play overwrites the preferences
    * file.
    */
   @TempDir
   Path prefs;

   List<String> play(String preferences, String commands) throws IOException {
      return play(new GameScreen(), preferences, new StringReader(commands));
   }

   List<String> play(GameScreen game, String preferences, Reader commands) throws IOException {
      // Written before the host starts; the host rereads this file on every preferences lookup.
      Files.writeString(prefs.resolve("shakethemall139"), preferences);
      HeadlessApplication host = new HeadlessApplication(game, 1080, 1920);
      // Set after the constructor, which points at a .prefs folder in the user's home, and before
      // run starts the game.
      host.e = prefs.toFile();
      PrintStream console = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The host's "show" prints with System.out.println, so standard output is swapped out; the
      // finally restores it even if run throws.
      System.setOut(new PrintStream(out, true));
      try {
         host.run(commands);
      } finally {
         System.setOut(console);
      }
      // The output also holds lines the game prints itself, such as "theme:THEME_CLASSIC", and any
      // "unknown command" lines.
      return out.toString().lines().toList();
   }

   /** The centre x, y of each image drawn whose path contains part, in the order drawn. */
   static List<float[]> centres(List<String> lines, String part) {
      List<float[]> found = new ArrayList<>();
      for(String line : lines) {
         // A draw line ends with x, y, width, height and rotation. Indexing from the end keeps
         // paths with spaces, such as "Pisos/space 1440x197.png", working. For example, "draw
         // backgroundgreen.jpg -2.50 0.00 5.00 8.89 0.00" gives the centre (0.0, 4.445).
         String[] words = line.split(" ");
         int n = words.length;
         if(line.startsWith("draw ") && line.contains(part)) {
            found.add(new float[] {Float.parseFloat(words[n - 5]) + Float.parseFloat(words[n - 3]) / 2,
                  Float.parseFloat(words[n - 4]) + Float.parseFloat(words[n - 2]) / 2});
         }
      }
      return found;
   }

   static long count(List<String> lines, String part) {
      // Counts every line containing part, not just draw lines.
      return lines.stream().filter(line -> line.contains(part)).count();
   }

   /** The screen pixel of a world point. */
   static String pixel(float x, float y) {
      // The inverse of the stub camera's unproject for a view 5 units wide from x -2.5 and 8.89
      // high from y 0, with pixel y growing downward. For example, pixel(0, 6) gives "540 624",
      // and y 0 maps to pixel row 1920.
      return Math.round((x + 2.5F) / 5.0F * 1080.0F) + " " + Math.round((1.0F - y / (1920.0F * 5.0F / 1080.0F)) * 1920.0F);
   }

   @Test
   void startBuildsTheSceneFromThePreferences() throws IOException {
      // Two shows, one after 240 frames and one after 300.
      List<String> screen = play("", "frames 240\nshow\nframes 60\nshow\n");
      assertTrue(screen.containsAll(List.of("theme:THEME_CLASSIC", "draw backgroundgreen.jpg -2.50 0.00 5.00 8.89 0.00",
            "draw Pisos/green1440x197.png -3.00 -0.31 6.00 0.82 0.00")));
      List<float[]> torsos = centres(screen, "/headbody.png");
      // Ten walkers in each of the two shows.
      assertEquals(20, torsos.size());
      // Four hand or leg images per torso drawn, counted over both shows.
      assertEquals(80, count(screen, "/hand.png") + count(screen, "/leg.png"));
      for(int i = 0; i < 10; i++) {
         float[] torso = torsos.get(i);
         assertTrue(Math.abs(torso[0]) < 2.4F && torso[1] > 0.5F && torso[1] < 8.8F, "inside the room");
         // Pairs walker i in the first show with walker i in the second, which relies on the same
         // draw order every frame.
         assertEquals(torso[0], torsos.get(i + 10)[0], 0.15F, "at rest");
         assertEquals(torso[1], torsos.get(i + 10)[1], 0.15F, "at rest");
      }

      // At size 160, the test expects only 5 walkers of the 12 asked for.
      assertEquals(5, count(play("prefsize139=160\nprefnumber139=12\n", "frames 1\nshow\n"), "/headbody.png"));
      List<String> football = play("preftheme139=THEME_FOOTBALL\n", "frames 1\nshow\n");
      // Each leg, hand or torso line must be matched by one line containing "futbol ".
      assertEquals(count(football, "futbol "), count(football, "/leg.png") + count(football, "/hand.png") + count(football, "/headbody.png"));
      // GameScreen(true) draws the tall floor image, 3.30 high instead of 0.82.
      assertTrue(play(new GameScreen(true), "", new StringReader("frames 1\nshow\n")).contains("draw Pisos/green1440x791.png -3.00 -1.55 6.00 3.30 0.00"));
   }

   @Test
   void everyFrameDrawsEachSpriteWhereItsBodyIs() throws IOException {
      // The first show comes after frame 1 and the second after frame 120.
      List<String> screen = play(ONE, "frames 1\nshow\nframes 119\nshow\n");
      float[] start = centres(screen, "/headbody.png").get(0);
      float[] rest = centres(screen, "/headbody.png").get(1);
      assertEquals(0.0F, start[0], 0.1F);
      assertEquals(3.0F, start[1], 0.3F);
      assertTrue(rest[1] > 0.5F && rest[1] < 1.5F, "fell onto the floor: " + rest[1]);
      // Drawn left leg, right leg, torso in each show: the hips hold each leg within 70° of the torso.
      List<Float> turns = screen.stream().filter(line -> line.contains("/leg.png") || line.contains("/headbody.png"))
            .map(line -> Float.parseFloat(line.substring(line.lastIndexOf(' ') + 1))).toList();
      // Steps three lines per show, which holds only while a single walker draws exactly two legs
      // and one torso.
      for(int show = 0; show < turns.size(); show += 3) {
         assertEquals(turns.get(show + 2), turns.get(show), 70.0F, "left leg");
         assertEquals(turns.get(show + 2), turns.get(show + 1), 70.0F, "right leg");
      }
   }

   @Test
   void dragMovesTheTouchedWalkerUntilTheFingerLifts() throws IOException {
      // Every play starts a fresh game, so later runs replay the same 180 frames to reach this
      // rest point.
      float[] rest = centres(play(SMALL, "frames 180\nshow\n"), "/headbody.png").get(0);
      String grab = "frames 180\ndown " + pixel(rest[0], rest[1]) + "\ndrag " + pixel(0.0F, 6.0F) + "\nframes 60\nshow\n";
      // The drag after the finger lifts must not move the walker, and the 120 frames that follow
      // let it fall.
      List<String> screen = play(SMALL, grab + "up " + pixel(0.0F, 6.0F) + "\ndrag " + pixel(2.0F, 6.0F) + "\nframes 120\nshow\n");
      float[] held = centres(screen, "/headbody.png").get(0);
      float[] dropped = centres(screen, "/headbody.png").get(1);
      assertEquals(0.0F, held[0], 0.3F);
      assertEquals(6.0F, held[1], 0.3F);
      assertTrue(dropped[1] < 2.0F, "fell when let go");

      // Neither touch lands on the walker: one goes down near the floor and the other in the air
      // at (1.5, 7). The up at 540 600 lifts the first touch. So neither drag may move the walker.
      String missing = "frames 180\ndown " + pixel(0.0F, 0.1F) + "\ndrag " + pixel(0.0F, 6.0F) + "\nframes 30\nup 540 600\n"
            + "down " + pixel(1.5F, 7.0F) + "\ndrag " + pixel(0.0F, 6.0F) + "\nframes 30\nshow\n";
      float[] untouched = centres(play(SMALL, missing), "/headbody.png").get(0);
      assertEquals(rest[0], untouched[0], 0.05F);
      assertEquals(rest[1], untouched[1], 0.05F);
   }

   @Test
   void doubleTapPushesTheLastGrabbedWalkerUp() throws IOException {
      float[] rest = centres(play(SMALL, "frames 180\nshow\n"), "/headbody.png").get(0);
      String tap = "down " + pixel(rest[0], rest[1]) + "\nup " + pixel(rest[0], rest[1]) + "\n";
      // Two taps with no frames between them push the walker up. With 30 frames between them they
      // don't, and the walker stays within 0.05 of rest.
      float[] pushed = centres(play(SMALL, "frames 180\n" + tap + tap + "frames 10\nshow\n"), "/headbody.png").get(0);
      float[] tapped = centres(play(SMALL, "frames 180\n" + tap + "frames 30\n" + tap + "frames 10\nshow\n"), "/headbody.png").get(0);
      assertTrue(pushed[1] > rest[1] + 0.1F, "pushed up: " + pushed[1] + " from " + rest[1]);
      assertEquals(rest[1], tapped[1], 0.05F);
   }

   @Test
   void tiltSetsTheGravity() throws IOException {
      // A tilt of 9.8 on the accelerometer x sends the walker to the left wall. With the gravity
      // preference off, it only drifts slightly left.
      float[] tilted = centres(play(ONE, "tilt 9.8 0\nframes 120\nshow\n"), "/headbody.png").get(0);
      float[] weightless = centres(play(ONE + "prefgravity139=false\n", "tilt 9.8 0\nframes 120\nshow\n"), "/headbody.png").get(0);
      assertTrue(tilted[0] < -1.5F, "at the left wall: " + tilted[0]);
      assertTrue(weightless[0] > -0.5F && weightless[0] < -0.05F, "drifted a little: " + weightless[0]);
   }

   @Test
   void hardHitsSpawnPixelsThatFallOutOfTheView() throws IOException {
      List<String> screen = play("", "frames 60\nshow\nframes 60\nshow\n");
      // The background line starts each show's record. The sublist runs from the first show's
      // background to the second's, so it holds the first show only.
      int first = screen.indexOf("draw backgroundgreen.jpg -2.50 0.00 5.00 8.89 0.00");
      List<float[]> pixels = centres(screen.subList(first, screen.lastIndexOf(screen.get(first))), "Pixel/");
      assertTrue(pixels.stream().anyMatch(pixel -> pixel[1] < 0.0F), "a pixel fell through the floor");
      // Across both shows, no pixel is drawn below -3.5.
      assertTrue(centres(screen, "Pixel/").stream().allMatch(pixel -> pixel[1] > -3.5F), "removed once out of the view");
      assertEquals(0, count(play("prefvisualeffect139=false\n", "frames 60\nshow\n"), "Pixel/"));
   }

   @Test
   void nightModeDrawsTheLights() throws IOException {
      List<String> night = play("prefdayornight139=true\n", "frames 1\nshow\n");
      // The cone line gives x, y, direction, cone angle and distance: at (0, 8.69), pointing down
      // at -90° with a 50° cone reaching 7.
      assertTrue(night.containsAll(List.of("light ambient 0.24 0.24 0.70 0.20", "light cone 0.00 8.69 -90.00 50.00 7.00")));
      List<String> dark = play("prefdayornight139=true\npreflight139=false\n", "frames 1\nshow\n");
      assertTrue(dark.contains("light ambient 0.24 0.24 0.70 0.20"));
      assertEquals(0, count(dark, "light cone"));
      // By day no ambient line is printed at all.
      assertEquals(0, count(play("", "frames 1\nshow\n"), "light ambient"));
   }

   @Test
   void resumeRebuildsFromThePreferencesAsTheyAreThen() throws IOException {
      // Feeds "frames 10" first. When that part runs out, it rewrites the preferences and goes on
      // with "resume", so the edit falls between the game's start and its resume.
      Reader commands = new Reader() {
         Reader part = new StringReader("frames 10\n");
         boolean edited;

         public int read(char[] buffer, int offset, int length) throws IOException {
            int read = this.part.read(buffer, offset, length);
            // BufferedReader asks for more only after "frames 10" has run, so the frames run on
            // the old preferences.
            if(read < 0 && !this.edited) {
               this.edited = true;
               Files.writeString(prefs.resolve("shakethemall139"), "prefbackground139=BACKGROUND_SPACE\nprefnumber139=3\n");
               this.part = new StringReader("resume\nframes 1\nshow\n");
               // Reads on at once, so the end of the first part is never reported and the host
               // keeps reading.
               return this.part.read(buffer, offset, length);
            }
            return read;
         }

         public void close() {
         }
      };
      List<String> screen = play(new GameScreen(), "", commands);
      // After resume, the game uses the edited preferences: space background, space floor and
      // three walkers.
      assertTrue(screen.contains("back:BACKGROUND_SPACE"));
      assertTrue(screen.contains("draw backgroundspace.jpg -2.50 0.00 5.00 8.89 0.00"));
      assertTrue(screen.contains("draw Pisos/space 1440x197.png -3.00 -0.31 6.00 0.82 0.00"));
      assertEquals(3, count(screen, "/headbody.png"));
   }
}
