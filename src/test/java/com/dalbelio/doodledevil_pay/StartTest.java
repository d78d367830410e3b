/*
 * Starts the game and checks the main menu, layout 13, by the entries the last frame drew, then
 * taps the menu buttons along y 436. The first test also prints every drawn entry, as "sprite path
 * x y w h" or "text x y string", so the positions other tests tap can be read off.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start: the launcher activity loads the game and shows the main menu. Run alone, it prints
 * what the last frame drew.
 */
public class StartTest extends GameTestBase {

	@Test
	public void startShowsMainMenu() {
		startGame();
		System.out.println("Last frame drawn (sprite path x y w h / text x y string):");
		for (String s : drawn()) {
			System.out.println("  " + s);
		}
		assertEquals(13, game.layout);
		assertTrue(drew("sprite interface/bkg_menu.png 0 0 320 480"));
		// Only the start of each animation's frame name is given, so any current frame matches.
		assertTrue(drew("anim/death_anim_"));
		assertTrue(drew("anim/devils_anim_"));
		assertTrue(drew("anim/sceleton_anim_"));
		for (String b : new String[] {"play", "extras", "options", "credits", "wow"}) {
			assertTrue(b, drew("sprite toolbar/button_" + b + ".png"));
		}
		assertTrue(drew("interface/logo_openfeint.png"));
		assertTrue(drew("featured/dg3.png"));
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		startGame();
		// Buttons are tapped 20 in from their left x: Options at 128, Credits at 189; (10, 450) is
		// the back button.
		tap(128 + 20, 436);
		assertEquals(23, game.layout);
		tap(10, 450);
		assertEquals(13, game.layout);
		tap(189 + 20, 436);
		assertEquals(24, game.layout);
	}
}
