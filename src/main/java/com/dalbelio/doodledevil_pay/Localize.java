/*
 * Turns internal element names into displayed names through a lazily created shared instance, and
 * flags a fixed set of elements as adult in the running game's element map. The name map stays
 * empty until InitLocalize runs. InitKidsSafe needs MyGame.m_instance to be set with all seven
 * names present, or get returns null and setting adult throws.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.gamemodel.ElementData;

import java.util.HashMap;
import java.util.Map;

public class Localize {
	
	static Localize m_inctance = null;
	
	public static Localize getInstance(){			
		if (m_inctance==null){
			m_inctance = new Localize();
		}
		return m_inctance;
	}

	Map<String, String> gLoc = new HashMap<String, String>();

	void InitLocalize() {
		gLoc.put("Animal", "Beast"); // Животное

		gLoc.put("Arable", "Field"); // Пахотная земля

		gLoc.put("Clothing", "Clothes"); // Одежда

		gLoc.put("Livestock", "Domestic animal"); // Домашнее животное

		gLoc.put("Manure", "Fertilizer"); // Удобрение

		gLoc.put("Philosophers stone", "Philosophers' stone"); // Философский
																// камень

		gLoc.put("Sailing ship", "Frigate"); // Корабль

		gLoc.put("Spirit", "Alcohol"); // Спирт

		gLoc.put("Team", "Chariot"); // Команда

		gLoc.put("Palm", "Palm tree"); // Пальма
		gLoc.put("Dove", "Pigeon"); // Голубь

		gLoc.put("Psycology", "Psychology"); // Психология
	}

	/**
	 * Unmapped names come back unchanged: "Spirit" gives "Alcohol", "Fire" stays "Fire".
	 */
	public String GetLocalName(String name) {
		if (gLoc.get(name) != null)
			return gLoc.get(name);
		return name;
	}

	void InitKidsSafe(boolean aKidsSafe) {
		Map<String, ElementData> gElements = MyGame.m_instance.gElements;
		gElements.get("Man").adult=true;
		gElements.get("Woman").adult=true;
		gElements.get("Lust").adult=true;
		gElements.get("Sex").adult=true;
		gElements.get("Witch").adult=true;
		gElements.get("Tobacco").adult=true;
		gElements.get("Censored").adult=true;
	}
	
	public String ConvertPrice(String price) {
		return price;
	}
}
