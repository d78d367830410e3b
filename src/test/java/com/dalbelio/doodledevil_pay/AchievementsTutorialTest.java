/*
 * Drives a fresh game through the tutorial by tapping the positions its hint marks are drawn at,
 * and checks the achievement and final state. It also checks that an achievement earned before a
 * restart is not shown again, and that openURL starts WebPageView with the URL loaded.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.openfeint.api.resource.Achievement;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The tutorial's first steps on a new game, achievements earned once, and the web page view.
 */
public class AchievementsTutorialTest extends GameTestBase {

	/** Centre of the mark that DrawTapV drew just before the given hint text. */
	int[] hintAt(String text) {
		List<String> d = drawn();
		for (int i = 1; i < d.size(); i++) {
			if (d.get(i).startsWith("text ") && d.get(i).endsWith(" " + text)) {
				// The previous entry has the form "sprite name x y w h". For example, "sprite
				// interface/group_select.png 100 200 40 40" gives the centre (120, 220).
				String[] s = d.get(i - 1).split(" ");
				assertEquals("sprite interface/group_select.png", s[0] + " " + s[1]);
				return new int[] {Integer.parseInt(s[2]) + Integer.parseInt(s[4]) / 2,
						Integer.parseInt(s[3]) + Integer.parseInt(s[5]) / 2};
			}
		}
		throw new AssertionError("no hint: " + text + " in " + d);
	}

	@Test
	public void tutorialGuidesFirstStepsOfNewGame() {
		startGame();
		playToGroups();
		frames(60);
		int[] p = hintAt("Tap a group");
		tap(p[0], p[1]);
		frames(60);
		// Either layout 2 or 3 is accepted after the first group tap.
		assertTrue(game.layout == 2 || game.layout == 3);
		p = hintAt("Tap another group");
		tap(p[0], p[1]);
		frames(60);
		assertEquals(4, game.layout);
		int[] from = hintAt("Drag this");
		int[] to = hintAt("onto this");
		drag(from[0], from[1], to[0], to[1]);

		// The reaction (Apple + Human) ends episode 1: its achievement shows in place of the title.
		boolean shown = false;
		// Polls for up to 120 frames, stopping at the first frame that shows the achievement.
		for (int i = 0; i < 120 && !shown; i++) {
			frames(1);
			shown = drew("Achievement: " + Achievements.EPISODE_1_DONE);
		}
		assertTrue(shown);
		assertEquals(Tutorial.TUTORIAL_DONE, game.m_tutorial.mTutorialState);
		assertFalse(drew("Drag this"));
	}

	@Test
	public void achievementEarnedOnceAcrossRestart() {
		startGame();
		game.m_achievements.AddAchievement("Lucky Strike");
		assertTrue(game.m_achievements.IsDrawAchievements());
		assertTrue(Achievement.unlocked.contains("Lucky Strike"));

		restartGame();
		game.m_achievements.AddAchievement("Lucky Strike");
		// After the restart, earning the same achievement again draws nothing.
		assertFalse(game.m_achievements.IsDrawAchievements());
	}

	@Test
	public void openUrlShowsPageInWebPageView() {
		startGame();
		game.openURL("http://127.0.0.1/page");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The intent the game started is used to build the activity, so the test sees the same URL
		// the game passed on.
		WebPageView view = Robolectric.buildActivity(WebPageView.class, intent).setup().get();
		ViewGroup content = view.findViewById(android.R.id.content);
		assertEquals("http://127.0.0.1/page", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
	}
}
