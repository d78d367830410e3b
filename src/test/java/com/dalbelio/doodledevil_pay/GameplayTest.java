/*
 * Drives the running game through taps, drags and Back key events from GameTestBase, then checks
 * the layout number, the game state and the entries the last frame drew. The helpers turn element
 * names into image files and screen centres, so a drag lands where an element is drawn. react
 * skips dragging entirely: it calls DoReaction directly and then taps past the reaction screen
 * (layout 6) back to the groups screen (layout 1). Several tests seed state first with Reset,
 * edited found flags and Save, and only then enter the groups screen. Layout 13 is the main menu
 * and 23 the options.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;

import java.util.List;

import org.junit.Test;

/**
 * What a player reaches from the groups screen and the toolbar: closing groups, finishing the
 * game, continuing a saved game, the reactions log, help, the options reset, the episode choice
 * and the Back key.
 */
public class GameplayTest extends GameTestBase {
	/**
	 * Centre y of the toolbar row; slots are 64 pixels wide, so slot n is tapped at x n*64+32
	 * (slot 2 gives 160).
	 */
	static final int TOOLBAR_Y = 448;

	/** Taps toolbar slot 0 (back), 2 (offers/reset), 3 (log) or 4 (help). */
	void toolbar(int slot) {
		tap(slot * 64 + 32, TOOLBAR_Y);
	}

	void back() {
		// A whole key press, down then up, is sent, and one frame follows so the layout change is
		// visible to the next assertion.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	String file(String element) {
		// Image path of a named element, the form it takes in drawn sprite entries; a name missing
		// from gElements throws NullPointerException here.
		return game.gElements.get(element).filename;
	}

	void dragElement(String a, String b) {
		int[] from = centre(file(a));
		int[] to = centre(file(b));
		drag(from[0], from[1], to[0], to[1]);
	}

	/** Makes the reaction as the game does, taps past the reaction screen, back to the groups. */
	void react(ReactionData r) {
		// The reaction is made at 0,0 without a drag, so it works even when neither element is on
		// screen.
		game.DoReaction(new RenderedElement(game.gElements.get(r.e1)),
				new RenderedElement(game.gElements.get(r.e2)), 0, 0);
		assertTrue(waitForLayout(6, 300));
		tap(160, 200);
		assertTrue(waitForLayout(1, 300));
	}

	@Test
	public void tappingAnOpenGroupClosesIt() {
		startGame();
		playToGroups();
		tapOn("groups/group_plants.png");
		assertTrue(waitForLayout(3, 120));
		tapOn("groups/group_man.png");
		assertTrue(waitForLayout(4, 120));

		// Plant is open on the left edge: closing it leaves Human, the other side's mode
		tapOn("groups/group_plants.png");
		assertTrue(waitForLayout(2, 120));
		assertFalse(drew(file("Apple")));
		assertTrue(drew(file("Human")));

		// the open Human group, half off the right edge (the grid beside it shows it again)
		assertTrue(drew("sprite groups/group_man.png 256 164 128 128"));
		// (300, 228) lies inside the sprite asserted above (x 256..384, y 164..292), on its
		// visible part left of x 320.
		tap(300, 228);
		assertTrue(waitForLayout(1, 120));
		assertFalse(drew(file("Human")));
		assertTrue(drew("groups/group_man.png"));
	}

	@Test
	public void lastElementEndsTheGameAndThanksLeadToDonate() {
		startGame();
		// Episode 3 with every element found except Steam and every group marked found, so Water
		// with Fire makes the last element.
		game.Reset(3);
		for (ElementData e : game.gElements.values()) {
			e.found = !e.name.equals("Steam");
			game.gGroups.get(e.group).found = true;
		}
		game.Save();
		playToGroups();
		tapOn("groups/group_basic.png");
		frames(60);
		dragElement("Water", "Fire");
		assertTrue(waitForLayout(6, 300));
		tap(160, 200);

		// Once the open count reaches the total, the game goes from the reaction screen to layout
		// 22, and the thanks button leads on to 28.
		assertTrue(waitForLayout(22, 300));
		assertEquals(game.GetTotalElements(), game.mNumOpenElements);
		assertTrue(drew("Seconds ago you have successfully"));
		tapOn("interface/thanks_button_01.png");
		assertTrue(waitForLayout(28, 120));
	}

	@Test
	public void playContinuesTheSavedGameAfterARestart() {
		startGame();
		game.Reset(2);
		playToGroups();
		tapOn("groups/group_basic.png");
		frames(60);
		// Water with Earth does not react in episode 2 and counts one error; Water with Fire makes
		// Steam.
		dragElement("Water", "Earth");
		frames(60);
		assertEquals(1, game.m_toolbar.mErrorsNum);
		dragElement("Water", "Fire");
		assertTrue(waitForLayout(6, 300));
		tap(160, 200);
		assertTrue(waitForLayout(1, 300));
		// menu, then Options and back: leaving the options saves the config
		toolbar(0);
		assertTrue(waitForLayout(13, 60));
		// (148, 436) is the main menu's Options button, as in StartTest.
		tap(148, 436);
		assertTrue(waitForLayout(23, 60));
		toolbar(0);
		assertTrue(waitForLayout(13, 60));

		// After the restart, episode 2's 14 starting elements plus Steam give 15, and the error
		// count and the one log line come back from storage.
		restartGame();
		playToGroups();
		assertEquals(2, game.mEpisode);
		assertEquals(15, game.mNumOpenElements);
		assertTrue(game.gElements.get("Steam").found);
		assertEquals(1, game.m_toolbar.mErrorsNum);
		assertEquals(1, game.m_logDG.GetNumLogLines());
	}

	/** Log line i is drawn at y: its first element at x 0 and first result at x 138. */
	boolean logLineAt(int i, int y) {
		// Throws IndexOutOfBoundsException when the log has fewer than i+1 lines.
		ReactionData r = game.m_logDG.GetLogData().get(i);
		return drew("sprite " + file(r.e1) + " 0 " + y + " 64 64")
				&& drew("sprite " + file(r.r1) + " 138 " + y + " 64 64");
	}

	@Test
	public void logShowsReactionsScrollsFlingsAndSnapsBack() {
		startGame();
		game.Reset(2);
		playToGroups();
		int made = 0;
		// Takes up to 8 reactions whose two inputs are already found and whose first result
		// CheckValid accepts, skipping any result containing War, since react expects to land back
		// on the groups screen. Each reaction made marks new elements as found, so reactions later
		// in the list can qualify.
		for (int i = 0; i < game.gReactions.size() && made < 8; i++) {
			ReactionData r = game.gReactions.get(i);
			if (game.gElements.get(r.e1).found && game.gElements.get(r.e2).found
					&& game.CheckValid(r.r1) && !(r.r1 + r.r2 + r.r3).contains("War")) {
				react(r);
				made++;
			}
		}
		toolbar(3);
		assertTrue(waitForLayout(7, 60));
		assertTrue(drew("Reactions history:"));
		List<ReactionData> log = game.m_logDG.GetLogData();
		assertEquals(8, log.size());
		// opens on the last six lines: line 7 at the bottom row
		assertTrue(logLineAt(7, 346));

		// dragged down past the first line: the scroller shows, then it snaps back to the top
		drag(160, 100, 160, 300);
		assertTrue(drew("interface/scroller.png"));
		frames(60);
		assertTrue(logLineAt(0, 26));
		assertFalse(drew("interface/scroller.png"));

		// a short quick drag up flings on to the end and settles on the last line
		drag(160, 300, 160, 260);
		frames(60);
		assertTrue(logLineAt(7, 346));
	}

	@Test
	public void helpOpensFromTheToolbarAndAnyTapReturns() {
		startGame();
		playToGroups();
		toolbar(4);
		assertTrue(waitForLayout(9, 60));
		assertTrue(drew("sprite interface/help.png 0 0"));
		assertTrue(drew("Instructions:"));
		tap(160, 200);
		assertTrue(waitForLayout(1, 60));
	}

	@Test
	public void planetOntoTheHoleRestartsEpisodeOneWithTheIntro() {
		startGame();
		game.Reset(2);
		// Options is opened straight from the main menu, without entering the game.
		tap(148, 436);
		assertTrue(waitForLayout(23, 60));
		int[] planet = centre("options/planet.png");
		int[] hole = centre("options/hole.png");
		drag(planet[0], planet[1], hole[0], hole[1]);
		// Layout 14 follows; episode 1 with its 2 starting elements is set up and mLastReset is
		// stamped.
		assertTrue(waitForLayout(14, 60));
		assertEquals(1, game.mEpisode);
		assertEquals(2, game.mNumOpenElements);
		assertTrue(game.m_toolbar.mLastReset > 0);
	}

	@Test
	public void resetButtonOnceAllFoundChoosesTheEpisode() {
		startGame();
		game.Reset(5);
		playToGroups();
		assertTrue(drew("toolbar/reset.png"));
		assertFalse(drew("toolbar/extra_hints.png"));
		toolbar(2);
		assertTrue(waitForLayout(26, 60));
		assertTrue(drew("Select Episode:"));
		// the Technology button: episode 2
		tap(148 + 69, 245 + 30);
		assertTrue(waitForLayout(15, 60));
		// The game passes through layout 15 and then returns to the groups screen with episode 2's
		// 14 elements.
		assertTrue(waitForLayout(1, 2000));
		assertEquals(2, game.mEpisode);
		assertEquals(14, game.mNumOpenElements);
		assertTrue(drew("toolbar/extra_hints.png"));
	}

	@Test
	public void backKeyActsAsTheToolbarBackButtonButNotOnTheMainMenu() {
		startGame();
		tap(148, 436);
		assertTrue(waitForLayout(23, 60));
		// From the options, Back returns to the main menu.
		back();
		assertTrue(waitForLayout(13, 60));

		playToGroups();
		toolbar(4);
		assertTrue(waitForLayout(9, 60));
		back();
		assertTrue(waitForLayout(1, 60));
		back();
		assertTrue(waitForLayout(13, 60));
		// On the main menu Back does nothing: ten frames later the layout is still 13.
		back();
		frames(10);
		assertEquals(13, game.layout);
	}
}
