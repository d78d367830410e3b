/*
 * Each test builds DoodleDevil through Robolectric and steps the main looper 16 ms per frame. It
 * sends MotionEvents to the activity and reads what was drawn from the engine's last frame list,
 * whose entries look like "sprite name x y w h" or "text ...". Helpers find positions in that
 * list, wait for layouts and walk through the menu to the groups screen.
 */
package com.dalbelio.doodledevil_pay;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalbelio.doodledevil_pay.rendered.Rendered;

import java.time.Duration;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

/**
 * Runs the game as a player does: DoodleDevil built by Robolectric on a 320 x 480 screen, frames
 * advanced on the main looper, touches dispatched to the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp", instrumentedPackages = "com.dalbelio.doodledevil_pay")
public abstract class GameTestBase {
	protected ActivityController<DoodleDevil> controller;
	protected DoodleDevil activity;
	protected MyGame game;

	/** Builds the activity and runs frames until loading has finished and the main menu shows. */
	protected void startGame() {
		// A wall-clock date, as on a device: banners clicked "30 minutes ago" at time 0 are skipped.
		if (ShadowSystem.currentTimeMillis() < 1700000000000L) {
			SystemClock.setCurrentTimeMillis(1700000000000L);
		}
		controller = Robolectric.buildActivity(DoodleDevil.class).setup();
		activity = controller.get();
		game = MyGame.getInstance();
		// Up to 100 frames are run while the elements load, then 2 more so the menu has drawn a
		// frame.
		for (int i = 0; i < 100 && !game.gElementsInit; i++) {
			frames(1);
		}
		frames(2);
	}

	/** Stops the running activity and starts a new one on the same preferences and database. */
	protected void restartGame() {
		// The full lifecycle runs down before the next startGame, which builds a new activity on
		// the same stored state.
		controller.pause().stop().destroy();
		startGame();
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			// 16 ms per step is about 60 frames a second, and timers posted on the looper fire as
			// game time passes.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	protected void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		// The down time and event time are both the current uptime, with metaState 0.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up are sent without a frame between them, then one frame lets the game handle
		// the tap.
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	protected void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++) {
			// Four evenly spaced moves, each followed by a frame. For example, (0,0) to (100,40)
			// passes (25,10), (50,20) and (75,30) and ends at (100,40).
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	protected List<String> drawn() {
		return game.getEngine().getLastFrame();
	}

	protected boolean drew(String fragment) {
		for (String s : drawn()) {
			if (s.contains(fragment)) {
				return true;
			}
		}
		return false;
	}

	/** The centre of the last drawn sprite whose entry contains the fragment, or null. */
	protected int[] centre(String fragment) {
		int[] c = null;
		for (String s : drawn()) {
			String[] f = s.split(" ");
			// Every later match overwrites c, so the last matching sprite in draw order wins.
			if (s.startsWith("sprite ") && s.contains(fragment)) {
				c = new int[] {Integer.parseInt(f[2]) + Integer.parseInt(f[4]) / 2,
						Integer.parseInt(f[3]) + Integer.parseInt(f[5]) / 2};
			}
		}
		return c;
	}

	/** Runs frames until the game shows the given layout with no animation left running. */
	protected boolean waitForLayout(int layout, int maxFrames) {
		// The loop stops early only when the layout matches and mCurrentAnim is null. It then runs
		// 2 frames more, and the result reports the layout alone, so a still-running animation is
		// not reported.
		for (int i = 0; i < maxFrames && (game.layout != layout || game.mCurrentAnim != null); i++) {
			frames(1);
		}
		frames(2);
		return game.layout == layout;
	}

	/** Taps the centre of the last drawn sprite whose entry contains the fragment. */
	protected void tapOn(String fragment) {
		int[] c = centre(fragment);
		// A fragment that matches no sprite gives null here, and the tap throws
		// NullPointerException.
		tap(c[0], c[1]);
	}

	/** Waits for the layout as waitForLayout does, then 20 frames more, so taps surely reach it. */
	protected boolean shows(int layout) {
		boolean shown = waitForLayout(layout, 200);
		frames(20);
		return shown;
	}

	protected void tapCentre(Rendered r) {
		tap((int) (r.x + r.w / 2), (int) (r.y + r.h / 2));
	}

	/** Taps Play on the main menu and lets the intro run until the groups screen (1) shows. */
	protected void playToGroups() {
		// (30, 440) is the Play button on the main menu. The intro is given up to 1200 frames.
		tap(30, 440);
		waitForLayout(1, 1200);
	}

	/** The same, with the groups screen taking taps. */
	protected void toGroups() {
		playToGroups();
		assertTrue(shows(1));
	}

	/** Play, then a tap on each of the intro's four stages once it takes taps (after a second). */
	protected void playAndSkipIntro() {
		tap(30, 440);
		// 90 frames before each tap cover the stage's second without input. The tap at (160, 240)
		// is the screen centre.
		for (int i = 0; i < 4; i++) {
			frames(90);
			tap(160, 240);
		}
		waitForLayout(1, 60);
		// the move-groups transition takes no input
		frames(20);
	}
}
