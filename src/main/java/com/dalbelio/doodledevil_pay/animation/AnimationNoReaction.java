/*
 * Keeps every AnimationBase default: it draws nothing, blocks input, is done at its first check
 * and returns its layout.
 */
package com.dalbelio.doodledevil_pay.animation;

import com.dalbelio.doodledevil_pay.MyGame;

/**
 * Set up with the others; nothing plays it.
 */
public class AnimationNoReaction extends AnimationBase {
	MyGame m_game;
	
	public AnimationNoReaction(MyGame game)
	{
		m_game = game;
	}
}
