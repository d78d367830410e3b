/*
 * Plays reactions through real drags on the groups screen, following the layout and mCurrentAnim
 * through each animation, and works the options' PIN pad by tapping computed key positions.
 * element looks up a rendered element by name in the current layout, and dragOnto drags between
 * the centres of two such elements, so both must be on screen. The PIN test checks three things:
 * kids-safe mode lowers the element total, it removes every reaction that touches an adult
 * element, and the setting survives LoadConfig.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dalbelio.doodledevil_pay.animation.AnimationCollide;
import com.dalbelio.doodledevil_pay.animation.AnimationFlash;
import com.dalbelio.doodledevil_pay.animation.AnimationShake;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;

import java.util.Vector;

import org.junit.Test;

/**
 * Reactions as a player makes them (collide, new elements, reaction screen, shake) and the
 * kids-safe PIN screen.
 */
public class ReactionFlowTest extends GameTestBase {
	/** Episode 2 on the groups screen: Water, Fire and Earth share the Abstract group. */
	void openAbstractInEpisode2() {
		startGame();
		playAndSkipIntro();
		game.Reset(2);
		game.ChangeLayout(1);
		frames(20);
		Vector<RenderedGroup> gs = new Vector<RenderedGroup>();
		// Groups are read from the current layout, so the tap lands wherever Abstract is drawn.
		game.mCurrentLayout.getRenderedGroups(gs);
		for (RenderedGroup g : gs) {
			if (g.group.name.equals("Abstract")) {
				tapCentre(g);
			}
		}
		frames(20);
	}

	/** A text entry of the last frame ends with the given position and/or string. */
	boolean drewText(String end) {
		for (String d : drawn()) {
			// Text entries read "text x y string", so an end such as " 436 1" matches a y together
			// with a string.
			if (d.startsWith("text ") && d.endsWith(end)) {
				return true;
			}
		}
		return false;
	}

	RenderedElement element(String name) {
		Vector<RenderedElement> es = new Vector<RenderedElement>();
		game.mCurrentLayout.getRenderedElements(es);
		for (RenderedElement e : es) {
			if (e.e.name.equals(name)) {
				return e;
			}
		}
		// Null when no element of that name is shown; dragOnto then throws NullPointerException.
		return null;
	}

	void dragOnto(String a, String b) {
		RenderedElement ra = element(a);
		RenderedElement rb = element(b);
		// Each centre is x + w/2, y + h/2, cut to whole pixels.
		drag((int) (ra.x + ra.w / 2), (int) (ra.y + ra.h / 2), (int) (rb.x + rb.w / 2), (int) (rb.y + rb.h / 2));
	}

	@Test
	public void validPairGoesCollideNewElementsReactionThenGroups() {
		openAbstractInEpisode2();
		dragOnto("Water", "Fire");

		// The drop switches at once to layout 5 with a collide animation, before any frame runs.
		assertEquals(5, game.layout);
		assertTrue(game.mCurrentAnim instanceof AnimationCollide);
		// only the two reacting elements are drawn while they meet
		assertTrue(drew("sprite elements/water.png"));
		assertFalse(drew("elements/steam.png"));
		// progress is counted and saved at once
		assertEquals(15, game.mNumOpenElements);
		assertEquals(15, PreferenceManager.getDefaultSharedPreferences(activity)
				.getInt("found_elements_save.txt_el_count", 0));

		// Steps at most 60 frames until the collide gives way to the flash.
		for (int i = 0; i < 60 && !(game.mCurrentAnim instanceof AnimationFlash); i++) {
			frames(1);
		}
		assertEquals(5, game.layout);
		assertTrue(drew("sprite interface/blank.png 0 0 320 480"));
		assertTrue(drew("sprite elements/steam.png"));
		assertTrue(drew(" Steam"));

		assertTrue(waitForLayout(6, 100));
		frames(20);
		assertNull(game.mCurrentAnim);
		assertTrue(drew("(new element created)"));

		tap(160, 300);
		assertTrue(waitForLayout(1, 200));
		frames(20);
		assertNull(game.mCurrentAnim);
		// the log button shows the one new log line
		assertTrue(drewText(" 436 1"));
	}

	@Test
	public void invalidPairShakesBackToTheSameLayoutAndCountsAnError() {
		openAbstractInEpisode2();
		int layout = game.layout;
		RenderedElement water = element("Water");
		dragOnto("Water", "Earth");

		assertTrue(game.mCurrentAnim instanceof AnimationShake);
		// Nothing new is found, so the count stays at episode 2's 14.
		assertEquals(1, game.m_toolbar.mErrorsNum);
		assertEquals(14, game.mNumOpenElements);
		frames(40);
		assertEquals(layout, game.layout);
		assertNull(game.mCurrentAnim);
		// the shaken elements are back in place
		assertEquals(water.x, element("Water").x, 0.01f);
	}

	void pin(String digits) {
		for (char c : digits.toCharArray()) {
			// Keys '1' to '9' map to i 0 to 8 and '0' maps to 10, the middle of the fourth row.
			// i%3 picks the column (70 apart from x 58) and i/3 the row (56 apart from y 180),
			// plus half a key (32, 25). Example: '5' is i 4, tapped at (160, 261).
			int i = c == '0' ? 10 : c - '1';
			tap(58 + (i % 3) * 70 + 32, 180 + (i / 3) * 56 + 25);
		}
	}

	void openPinScreen() {
		tap(148, 436);
		frames(20);
		// Option 8 of the settings list opens the PIN pad, layout 27.
		tapCentre(game.m_settings.anims_settings.elementAt(8));
		assertEquals(27, game.layout);
		frames(20);
	}

	boolean hasAdultReaction() {
		for (ReactionData r : game.gReactions) {
			// True when any reaction uses an adult element as either input or as its first result.
			if (game.gElements.get(r.e1).adult || game.gElements.get(r.e2).adult
					|| game.gElements.get(r.r1).adult) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void pinSetsKidsSafeSamePinSwitchesItOffWrongPinIsRefused() {
		startGame();
		int total = game.GetTotalElements();
		assertTrue(hasAdultReaction());
		openPinScreen();
		assertTrue(drew("Choose a PIN:"));

		// A first PIN turns kids-safe on, stores the digits as a number and returns to the options
		// (23).
		pin("2580");
		assertEquals(23, game.layout);
		assertTrue(game.mKidsSafe);
		assertEquals(2580, game.mPinCode);
		assertTrue(game.m_totalElements < total);
		assertFalse(hasAdultReaction());
		// saved: loading the config brings it back
		game.mKidsSafe = false;
		game.mPinCode = -1;
		game.m_config.LoadConfig();
		assertTrue(game.mKidsSafe);
		assertEquals(2580, game.mPinCode);

		frames(20);
		openPinScreen();
		// 1234 differs from the stored 2580, so the pad stays open and the mode is unchanged.
		pin("123");
		assertTrue(drewText(" *"));
		pin("4");
		assertEquals(27, game.layout);
		assertTrue(game.mKidsSafe);
		assertTrue(drew("Wrong PIN!"));
		// the entry is cleared: no digit stars
		assertFalse(drewText(" *"));

		pin("2580");
		assertEquals(23, game.layout);
		assertFalse(game.mKidsSafe);
		assertEquals(total, game.m_totalElements);
		assertTrue(hasAdultReaction());
	}
}
