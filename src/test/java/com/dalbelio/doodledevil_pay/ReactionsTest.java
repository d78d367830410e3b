/*
 * Checks reaction outcomes against the game's tables: key reactions end an episode or open another
 * screen, and a fixed-point search over gReactions shows that every element can be reached from
 * episode 2's start set. The same search shows that kids-safe mode reaches exactly the non-adult
 * elements.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.gamemodel.Tables;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ReactionsTest extends GameTestBase {

	@Test
	public void appleAndHumanEndEpisodeOne() {
		startGame();
		playToGroups();
		assertEquals(2, game.mNumOpenElements);
		tapOn("groups/group_plants.png");
		assertTrue(waitForLayout(3, 120));
		tapOn("groups/group_man.png");
		assertTrue(waitForLayout(4, 120));
		int[] apple = centre("elements/apple.png");
		int[] human = centre("elements/human.png");
		drag(apple[0], apple[1], human[0], human[1]);
		assertTrue(waitForLayout(6, 300));
		assertTrue(drew("elements/knowledge.png"));
		assertTrue(drew("elements/sin.png"));
		assertTrue(game.gElements.get("Sin").found);
		tap(160, 200);
		// Layout 15 follows the reaction screen, then the groups screen of episode 2 with its 14
		// starting elements.
		assertTrue(waitForLayout(15, 300));
		assertTrue(waitForLayout(1, 2000));
		assertEquals(2, game.mEpisode);
		assertEquals(14, game.mNumOpenElements);
	}

	@Test
	public void warInEpisodeTwoOpensTeaserThree() {
		startGame();
		game.Reset(2);
		String[][] steps = {{"Earth", "Fire"}, {"Lava", "Water"}, {"Stone", "Fire"}, {"Metal", "Human"},
				{"Sin", "Fire"}, {"Weapon", "Wrath"}};
		for (String[] s : steps) {
			// Returns to the groups before each step, since the previous reaction left the
			// reaction screen up. Each step's inputs must already be found, from the start set or
			// from earlier steps.
			game.ChangeLayout(1);
			waitForLayout(1, 120);
			game.DoReaction(new RenderedElement(game.gElements.get(s[0])),
					new RenderedElement(game.gElements.get(s[1])), 0, 0);
			assertTrue(waitForLayout(6, 300));
			// Only the final Wrath step is tapped past, and it lands on layout 16 rather than on
			// the groups screen.
			if (s[1].equals("Wrath")) {
				tap(160, 200);
				assertTrue(waitForLayout(16, 300));
			}
		}
		assertTrue(game.gElements.get("War").found);
		// six new elements in a row
		assertTrue(game.m_achievements.mEarned.contains("Lucky Strike"));
	}

	@Test
	public void everyElementCanBeMadeFromEpisodeTwo() {
		startGame();
		Set<String> all = new HashSet<String>();
		for (ElementData e : Tables.getInstance().gElementsTable) {
			all.add(e.name);
		}
		assertEquals(all, walk(new HashSet<String>(Arrays.asList(new Episodes().gInitialElementsE2))));
	}

	@Test
	public void kidsSafeModeLeavesOutAdultElements() {
		startGame();
		game.mKidsSafe = true;
		game.Reset(2);
		// In kids-safe mode the total is seven below the full table.
		assertEquals(Tables.NUM_ELEMENTS - 7, game.GetTotalElements());
		Set<String> start = new HashSet<String>();
		for (String n : new Episodes().gInitialElementsE2) {
			if (!game.gElements.get(n).adult) {
				start.add(n);
			}
		}
		Set<String> made = walk(start);
		for (ElementData e : game.gElements.values()) {
			// Each element is made exactly when it is not adult; the element's name labels any
			// failing assertion.
			assertEquals(e.name, !e.adult, made.contains(e.name));
		}
		// In this mode DoReaction returns false for Man with Woman and finds nothing.
		assertFalse(game.DoReaction(new RenderedElement(game.gElements.get("Man")),
				new RenderedElement(game.gElements.get("Woman")), 0, 0));
		assertFalse(game.gElements.get("Lust").found);
	}

	/** Everything the game's reactions make from the given elements. */
	Set<String> walk(Set<String> known) {
		// Repeats full passes until one adds nothing new. A reaction fires when both inputs are
		// known, and empty result names are skipped. The set passed in is itself grown and
		// returned.
		boolean grew = true;
		while (grew) {
			grew = false;
			for (ReactionData r : game.gReactions) {
				if (known.contains(r.e1) && known.contains(r.e2)) {
					for (String n : new String[] {r.r1, r.r2, r.r3}) {
						grew |= n.length() > 0 && known.add(n);
					}
				}
			}
		}
		assertNotNull(known);
		return known;
	}
}
