/*
 * Shows one full-screen help image: setup loads the sprite from the engine only when none is held,
 * draw paints it at the origin once loaded, and release drops it so the next setup loads it again.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class LayoutHelp extends LayoutBase implements Constants {
	MyGame m_game;
	public Sprite imageHelp;
	
	public LayoutHelp(MyGame game) {
		m_game = game;
	}
	
	public void draw(GL10 gl) {
		if (imageHelp != null)
			imageHelp.onDraw(gl, 0f, 0f);
	}
	
	public void setup(int aLayout) {
		if (imageHelp == null)
			imageHelp = m_game.getEngine().createSprite("interface/help.png");
	}
	
	public void release() {
		imageHelp = null;
	}
	
	public String getTitle() {
		return "Instructions:";
	}
	
	/**
	 * A tap anywhere returns to the group grid.
	 */
	public boolean click(int x, int y) {
		m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
		return true;
	}
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_HELP;
	}
	
	/**
	 * Reports no groups or elements.
	 */
	public void getRenderedGroups(Vector<RenderedGroup> arr) {	
	}

	public void getRenderedElements(Vector<RenderedElement> arr) {		
	}
}
