package com.player.skin;

import com.badlogic.gdx.backends.headless.HeadlessApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The start: runs the game on the host at 1080 x 1920, with the host's commands on standard input.
 * The argument big picks the tall floor.
 */
public class DesktopLauncher {
   public static void main(String[] args) throws IOException {
      GameScreen game = Arrays.asList(args).contains("big") ? new GameScreen(true) : new GameScreen();
      new HeadlessApplication(game, 1080, 1920).run(new InputStreamReader(System.in));
   }
}
