/*
 * Taps the toolbar at y 448, the hint slot at x 96 and offers at x 160, and checks the hint panel,
 * the hint and group-hint screens, the coins screen and the offers screen. takeHint opens the
 * panel and taps one of its two rows. A hint is free only while mHintTimeout is 0; otherwise it
 * spends one of mExtraHints, and with none left a no-money animation runs before the coins screen
 * opens.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalbelio.doodledevil_pay.animation.AnimationNoMoney;

import org.junit.Test;

/**
 * The toolbar's hint button and its panel, the offers button, and the coins screen reached when
 * no extra hints are left.
 */
public class ToolbarTest extends GameTestBase {
	static final int HINT_X = 64 + 32;
	static final int OFFERS_X = 128 + 32;
	static final int TOOLBAR_Y = 448;

	/** Opens the hint panel and taps one of its two rows (0 the element, 1 the groups). */
	void takeHint(int choice) {
		tap(HINT_X, TOOLBAR_Y);
		assertTrue(drew("What to create?"));
		// Rows start at y 332 and are 42 apart; the tap falls 20 into the row at x 139.
		tap(64 + 75, 332 + choice * 42 + 20);
	}

	@Test
	public void readyHintIsFreeAnotherCostsAnExtraHint() {
		startGame();
		playAndSkipIntro();
		assertFalse(drew("toolbar/hint_03_glow.png"));
		// Zeroing the timer makes the hint ready, and one frame later the button glows.
		game.m_toolbar.mHintTimeout = 0;
		frames(1);
		assertTrue(drew("toolbar/hint_03_glow.png"));

		takeHint(0);
		frames(20);
		assertEquals(25, game.layout);
		assertTrue(drew("Hint:"));
		assertTrue(drew("What if I create "));
		assertTrue(game.m_toolbar.mHintTimeout > 0);
		// The ready hint cost nothing: 5 extra hints remain and the timer has restarted.
		assertEquals(5, game.mExtraHints);

		takeHint(1);
		frames(20);
		assertEquals(4, game.layout);
		assertTrue(drew("Some of these elements may react:"));
		assertEquals(4, game.mExtraHints);
		// The remaining count, 4, is drawn at (175, 474).
		assertTrue(drew("text 175 474 4"));
	}

	@Test
	public void withNoExtraHintsTheCoinsScreenOpensAndBackReturns() {
		startGame();
		playAndSkipIntro();
		game.mExtraHints = 0;
		takeHint(0);
		assertTrue(game.mCurrentAnim instanceof AnimationNoMoney);
		frames(1);
		assertTrue(drew("No extra hints left!"));
		// taps wait for the message
		tap(10, TOOLBAR_Y);
		assertEquals(1, game.layout);

		// After 100 frames the game moves on its own to layout 40 and remembers 1 as where the
		// toolbar back returns.
		frames(100);
		assertEquals(40, game.layout);
		assertEquals(1, game.mToolbarBackLayout);
		assertTrue(drew("Get the Coins now!"));
		assertEquals(0, game.mExtraHints);
		tap(10, TOOLBAR_Y);
		assertEquals(1, game.layout);
	}

	@Test
	public void offersButtonOpensAndClosesExtraHints() {
		startGame();
		playAndSkipIntro();
		tap(OFFERS_X, TOOLBAR_Y);
		frames(20);
		assertEquals(30, game.layout);
		assertTrue(drew("Extra Hints:"));
		// the label's lines stand one line height apart, a line at least the font's size (20)
		float lineHeight = game.font.getLabelHeight("Currently you have\n\nextra hints.") / 3f;
		assertTrue(lineHeight >= 20);
		assertEquals(2 * lineHeight, textY("extra hints.") - textY("Currently you have"), 1);
		tap(OFFERS_X, TOOLBAR_Y);
		assertEquals(1, game.layout);
	}

	/** The y of the last frame's text entry that reads s. */
	int textY(String s) {
		for (String d : drawn()) {
			// A limit of 4 keeps any spaces of the string inside the fourth field; -1 is returned
			// when no entry matches.
			String[] f = d.split(" ", 4);
			if (f[0].equals("text") && f[3].equals(s)) {
				return Integer.parseInt(f[2]);
			}
		}
		return -1;
	}
}
