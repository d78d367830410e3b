/*
 * Holds only the game reference and reports its layout id through getLayout; draw is empty.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * Map screen, layout id 10. Nothing opens it; it draws nothing.
 */
public class LayoutMap extends LayoutBase {
	MyGame m_game;
	
	public LayoutMap(MyGame game) {
		m_game = game;
	}
	
	public void draw(GL10 gl) {
	}
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_MAP;
	}
}
