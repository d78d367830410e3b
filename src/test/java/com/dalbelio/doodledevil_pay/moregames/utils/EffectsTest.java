/*
 * Exercises the effect classes on ImageButtons made from engine sprites. Each test advances time
 * with update(dt) and reads back alpha, colour, scale or the current frame after every step, and
 * the elapsed times add up across calls. The text tests open screens and parse the "text x y line"
 * entries that GLFont records for the last frame, returned by drawn(), checking where each wrapped
 * line sits and that the lines rejoin to the expected text. Every test calls startGame first, so
 * the engine and fontAuthor exist.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalbelio.doodledevil_pay.GameTestBase;
import com.dalbelio.doodledevil_pay.billing.DalbeLioPurchaseObserver;
import com.dalbelio.doodledevil_pay.ofRectangle;

import java.util.ArrayList;
import java.util.List;

import org.forcas.engine.sprite.Sprite;
import org.junit.Test;

/**
 * The effects library (effectors, frame animation, image button, HUD container) changing its
 * graphics over time, and the word-wrapped text of the donate, game-over and thanks screens.
 */
public class EffectsTest extends GameTestBase {

	Sprite sprite(String path) {
		return game.getEngine().createSprite(path);
	}

	ImageButton button() {
		return new ImageButton(sprite("toolbar/button_play.png"), sprite("toolbar/button_credits.png"));
	}

	@Test
	public void alphaEffectorFadesAndContainerDropsTheFinishedGraphic() {
		startGame();
		ImageButton img = button();
		GraphicsContainer c = new GraphicsContainer();
		c.mGraphics.add(img);
		// The RIP_KILLME property is set before the run because the final size-0 check expects the
		// container to drop the graphic once its effectors have finished.
		img.AddProperty(GraphicsContainer.RIP_KILLME, "");
		img.addEffector(new AlphaEffector(new Range(0.5f, 1.5f), new Range(255, 0)));

		c.update(0.25f); // before the range: untouched
		assertEquals(255, img.getAlpha());
		// Elapsed time is now 0.25 + 0.5 = 0.75 s, which is (0.75 - 0.5) / 1.0 = 0.25 of the way
		// through the range.
		c.update(0.5f); // a quarter through: 255 * 0.75 truncated
		assertEquals(191, img.getAlpha());
		// The drawn sprite must carry the same alpha as the graphic, 191, which the next line
		// checks.
		img.draw(null);
		assertEquals(191, img.getImage().getAlpha(), 0);
		assertEquals(1, c.mGraphics.size());
		// The total is now 2.75 s, past the 1.5 s end, so alpha is the end value 0 and not
		// something lower.
		c.update(2f); // overshoot: clamped to the end, finished and removed
		assertEquals(0, img.getAlpha());
		assertTrue(img.allEffectorsFinished());
		assertEquals(0, c.mGraphics.size());
	}

	@Test
	public void colorBlinkAlternatesBetweenTwoColorsAndEndsOnTheThird() {
		startGame();
		ImageButton img = button();
		// a 2 s range with 4 blinks: 0.5 s each
		img.addEffector(new ColorBlinkEffector(new Range(0, 2), new ofColor(0, 0, 0, 255),
				new ofColor(200, 100, 0, 255), new ofColor(255, 0, 0, 128), 4));
		int[] reds = new int[4];
		for (int i = 0; i < 4; i++) {
			img.update(0.25f);
			reds[i] = img.color.r;
		}
		// blink 0 halfway to clr2, blink 1 starts at clr2, halfway back, blink 2 starts at clr1
		assertEquals(100, reds[0]);
		assertEquals(200, reds[1]);
		assertEquals(100, reds[2]);
		assertEquals(0, reds[3]);
		// At 6 s, well past the 2 s range, the colour is the third one (r 255, alpha 128) rather
		// than either blink colour.
		img.update(5f);
		assertEquals(255, img.color.r);
		assertEquals(128, img.color.a);
	}

	@Test
	public void hudShowElementsScalesAndFadesOverTime() {
		startGame();
		HudElements hud = new HudElements();
		ImageButton img = button();
		hud.AddHudElement(img, "ok");
		hud.SetDefaultScale(img, 2);

		// The asserts show a 0.1 s hide from scale 1 and alpha 255: at 0.05 s the scale is 0.5 and
		// alpha 127 (127.5 truncated); by 0.15 s both are 0.
		hud.ShowElements("ok", false);
		hud.update(0.05f);
		assertEquals(0.5f, img.getScaleX(), 0.01f);
		assertEquals(0.5f, img.getScaleY(), 0.01f);
		assertEquals(127, img.getAlpha());
		hud.update(0.1f);
		assertEquals(0, img.getScaleX(), 0);
		assertEquals(0, img.getAlpha());

		// Showing grows from 0 toward the default scale of 2: halfway is 1, and at the end the
		// scale is exactly 2 with full alpha.
		hud.ShowElements("ok", true);
		hud.update(0.05f);
		assertEquals(1f, img.getScaleX(), 0.01f);
		hud.update(0.1f);
		assertEquals(2f, img.getScaleY(), 0);
		assertEquals(255, img.getAlpha());
		assertSame(img, hud.GetElt("ok"));
	}

	@Test
	public void frameAnimationStepsWrapsAndStopsAndButtonPressSwapsBack() {
		startGame();
		FrameAnimation anim = new FrameAnimation();
		Sprite[] s = {sprite("anim/death_anim_01.png"), sprite("anim/death_anim_02.png"), sprite("anim/death_anim_03.png")};
		for (Sprite f : s)
			anim.AddFrame(f);
		anim.StartAnimByFrameCount(10, 5); // 0.499 s
		// Each 0.1 s update moves one frame and wraps 2 to 0. From the fifth update (0.5 s), the
		// 0.499 s run is over, so frame 2 stays and the animation reports stopped.
		int[] seen = new int[6];
		for (int i = 0; i < 6; i++) {
			anim.update(0.1f);
			seen[i] = anim.mCurFrame;
		}
		assertEquals("[1, 2, 0, 1, 2, 2]", java.util.Arrays.toString(seen));
		assertFalse(anim.IsAnimated());
		assertSame(s[2], anim.getImage());

		ImageButton b = button();
		Sprite normal = b.getImage();
		b.Press();
		assertSame(b.pimagePressed, b.getImage());
		b.update(0.15f);
		assertSame(b.pimagePressed, b.getImage());
		// The total is now 0.25 s, past the 0.2 s press time, so the normal sprite saved before
		// Press is back.
		b.update(0.1f); // past the default 0.2 s
		assertSame(normal, b.getImage());
	}

	/**
	 * These are the screen texts as they must read once the drawn lines are joined; the line
	 * breaks inside them vanish under norm, so they do not need to match where the screen wraps.
	 */
	static final String DONATE = "From now on you can express your\n gratitude to developers for their\n work. It's up to you if you would like to\n it or not. But each of your comments\n will help to feel that our work is highly\n needed and shows us that you would\n like quick updates. In fact, it actual\n gives you the chance to be able to\n participate in the creative process\n of game development!";
	static final String THANKS = "hank you sooooooooo much for such an unbelivable bounty! For Devil, it's the best evaluation of his hard work of developing this pocket hell. As a token of respect, the Devil gives additional Devil Coins to your account. Feel free to send us your bright ideas and recommendations for the next updates by pressing the Credits button below or via the OpenFeint Suggestions page.";
	static final String GAMEOVER = "Seconds ago you have successfully passed Doodle Devil game. If you have not tried yet it's prequel, the original Doodle God, which is completely different by the content (elements, mini-games, quest mode etc.), it's a good time to play it by clicking on the bright Old Man icon from the Main Menu.\nNew updates of Doodle Devil will be coming soon with dozens of new features.\nAnd of course it's always very important to hear your feedback as well as new ideas for future development. Your feedback gives us tremendous creative energy! Please keep writing your 5-STAR reviews in the Credits section.";

	/**
	 * Turns every whitespace run, including '\n', into one space and trims the ends, so wrapped
	 * lines and the source text compare word for word.
	 */
	static String norm(String s) {
		return s.replaceAll("\\s+", " ").trim();
	}

	/** The frame's lines of text lie inside r, one every spacing pixels, and together read text. */
	void assertWrapped(String text, ofRectangle r, int spacing) {
		List<String> lines = new ArrayList<String>();
		for (String e : drawn()) {
			// A limit of 4 keeps the spaces inside the line text, giving the kind, x, y and the
			// whole line.
			String[] p = e.split(" ", 4);
			// Entries from other labels or buttons, and blank lines, are skipped, so only lines of
			// this text count and are numbered.
			if (!p[0].equals("text") || p.length < 4 || !norm(text).contains(norm(p[3])) || norm(p[3]).isEmpty())
				continue;
			int x = Integer.parseInt(p[1]), y = Integer.parseInt(p[2]);
			float w = game.fontAuthor.stringWidth(p[3]);
			// The 1 px slack covers the rounding of x when the entry was recorded; width is
			// measured with fontAuthor.
			assertTrue(e, x >= r.x - 1 && x + w <= r.x + r.width + 1);
			// The n-th kept line must sit at r.y + n * spacing, give or take 1; with the donate
			// box the third line is at 105 + 2 * 14 = 133.
			assertEquals(e, r.y + lines.size() * spacing, y, 1);
			assertTrue(e, y < r.y + r.height);
			lines.add(norm(p[3]));
		}
		assertTrue(lines.size() > 3);
		// Joining the lines must give the whole text, so no word may be lost, repeated or cut off
		// below the box.
		assertEquals(norm(text), String.join(" ", lines));
	}

	@Test
	public void donateThanksAndGameOverScreensWrapTheirText() {
		startGame();
		tap(189 + 20, 436); // main menu Credits
		assertTrue(waitForLayout(24, 60));
		tap(256 + 20, 436); // toolbar thanks button
		assertTrue(waitForLayout(28, 60));
		assertWrapped(DONATE, new ofRectangle(-5, 105, 320, 300), 14);

		// Completing the donate purchase is what moves the donate screen (28) to the thanks screen
		// (33) with its text.
		activity.getBillingService().mBillingService.completePurchase(DalbeLioPurchaseObserver.IN_APP_DONATE);
		assertTrue(waitForLayout(33, 60));
		assertWrapped(THANKS, new ofRectangle(-5, 105, 320, 300), 12);

		game.ChangeLayout(22); // reached by finding every element
		assertTrue(waitForLayout(22, 60));
		assertWrapped(GAMEOVER, new ofRectangle(-10, 95, 340, 300), 14);
	}

	@Test
	public void wordWrapBreaksAtNewlinesAndSpacesAndReportsWidths() {
		startGame();
		String s = "aaa bbb\nccc ddddddddddddddddddddddddddddddd eee";
		// One-element arrays are the out values WriteWordWrapped fills: the widest line's width,
		// the last line's width and the line count.
		int[] max = {0}, last = {0}, count = {0};
		ofRectangle r = new ofRectangle(0, 0, 100, 50);
		// only the first 11 characters: "aaa bbb" and "ccc"
		Text.WriteWordWrapped(null, game.fontAuthor, r, s, 10, 0, max, 11, last, count);
		// Character 11 ends right after "ccc": 7 characters of "aaa bbb", the newline, then 3, so
		// the newline alone makes the second line.
		assertEquals(2, count[0]);
		assertEquals((int) game.fontAuthor.stringWidth("aaa bbb"), max[0]);
		assertEquals((int) game.fontAuthor.stringWidth("ccc"), last[0]);
		// a word wider than the rect gets a line of its own
		Text.WriteWordWrapped(null, game.fontAuthor, r, s, 10, 0, max, s.length(), last, count);
		// The lines are "aaa bbb", "ccc", the long word alone (wider than 100) and "eee", so the
		// long word also sets the widest width.
		assertEquals(4, count[0]);
		assertEquals((int) game.fontAuthor.stringWidth("ddddddddddddddddddddddddddddddd"), max[0]);
		assertEquals((int) game.fontAuthor.stringWidth("eee"), last[0]);
		// A null count must be accepted; there is no assert, so this call passes as long as it
		// does not throw.
		Text.WriteWordWrapped(null, game.fontAuthor, r, s, 10, 0, max, s.length(), last, null);
	}
}
