/*
 * The identity mapping, with clone returning a fresh instance because the class holds no state.
 */
package com.dalbelio.doodledevil_pay.moregames.utils.modifiers;

/**
 * Maps an effector's time fraction to the fraction it applies; the base leaves it unchanged.
 */
public class BaseModifier {

	public float get(float percent) {
		return percent;
	}

	@Override
	public BaseModifier clone() {
		return new BaseModifier();
	}
}
