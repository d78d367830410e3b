/*
 * Rebuilds the game model in MyGame from the static tables. CreateElements replaces gElements and
 * gGroups with objects made from the table rows and gives each one a sprite. InitReactions refills
 * gReactions with only the reactions that CheckValid accepts. RefreshElements clears the per-play
 * marks on the existing objects in place.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.GroupData;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionTable;
import com.dalbelio.doodledevil_pay.gamemodel.Tables;

import java.util.Iterator;
import java.util.Map;

/**
 * Builds the game's elements, groups and reactions from the static tables.
 */
public class Reactions {

	MyGame m_game;

	public Reactions() {
		m_game = MyGame.getInstance();
	}

	/**
	 * Fills gElements and gGroups with copies of the Tables rows, keyed by name, each with its
	 * sprite, then marks the adult elements.
	 */
	public void CreateElements() {
		Tables t = Tables.getInstance();
		// Both maps are cleared first, so a second call replaces every element and group instead
		// of mixing old and new. Entries are keyed by name, so a repeated name in the table keeps
		// its last row.
		m_game.gElements.clear();
		m_game.gGroups.clear();

		for (int i = 0; i < t.gElementsTable.length; i++) {
			ElementData e = new ElementData(t.gElementsTable[i]);
			e.image = m_game.getEngine().createSprite(e.filename);
			m_game.gElements.put(e.name, e);
		}
		for (int i = 0; i < t.gGroupsTable.length; i++) {
			GroupData g = new GroupData(t.gGroupsTable[i]);
			// Only the first image slot of each group gets a sprite here.
			g.image[0] = m_game.getEngine().createSprite(g.res);
			m_game.gGroups.put(g.name, g);
		}

		Localize.getInstance().InitKidsSafe(m_game.mKidsSafe);
	}

	/**
	 * Starts gReactions again from the reaction table. In kids-safe mode a reaction with an adult
	 * input or first result is left out.
	 */
	public void InitReactions() {
		m_game.gReactions.clear();

		for (int i = 0; i < ReactionTable.gReactionsTable.length; i++) {
			ReactionData r = ReactionTable.gReactionsTable[i];
			// One rejected name among the two inputs and the first result drops the whole
			// reaction.
			if (m_game.CheckValid(r.e1) && m_game.CheckValid(r.e2) && m_game.CheckValid(r.r1)) {
				m_game.gReactions.add(new ReactionData(r));
			}
		}
	}

	/**
	 * Puts back the per-element state that a reset clears: news marks, creation counts and open
	 * groups.
	 */
	public void RefreshElements() {
		// The objects are changed in place, so nothing is re-created and their sprites stay
		// loaded.
		Iterator<Map.Entry<String, ElementData>> it = m_game.gElements.entrySet().iterator();
		while (it.hasNext()) {
			ElementData e = it.next().getValue();
			e.news = false;
			e.count = 0;
		}
		Iterator<Map.Entry<String, GroupData>> grIt = m_game.gGroups.entrySet().iterator();
		while (grIt.hasNext()) {
			GroupData g = grIt.next().getValue();
			g.open = false;
			g.news = 0;
		}
	}
}
