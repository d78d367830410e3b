/*
 * setup lays the result elements out in a row centred on the screen, each one centred in its own
 * cell, and works out the flags that MyGame reads for the flash animation. draw then renders that
 * row every frame.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * New elements screen, layout id 5: the results of a reaction in a centred row, where the
 * reaction screen (6) starts them, while the flash animation fades off them.
 */
public class LayoutNewElements extends LayoutBase implements Constants {
	public Vector<RenderedElement> mRenderedReaction = new Vector<RenderedElement>();
	/**
	 * Set by setup: whether a result is new, and the name of the last new one (the first result
	 * when none is new). MyGame copies both into the flash animation.
	 */
	public boolean mNews;
	public String mKeyword = "";
	MyGame m_game;
	
	public LayoutNewElements(MyGame game) {
		m_game = game;
	}
	
	@Override
	public void setup(int aLayout) {
		int count = mRenderedReaction.size();
		// The same row LayoutReaction.setup uses.
		float w = m_game.GROUP_SZ * 0.8f;
		// The row is count cells of width w centred on MAX_W/2. For example, with GROUP_SZ 100 and
		// MAX_W 480, w is 80 and three results start at 480/2 - 3*80/2 = 120.
		float x = m_game.MAX_W / 2 - count * w / 2;
		float y = (m_game.MAX_H / 2) + 16 - m_game.GROUP_SZ / 2;
		
		mNews = false;
		mKeyword = "";
		for (int i = 0; i < count; i++) {
			RenderedElement r = mRenderedReaction.elementAt(i);
			// The element is centred inside its cell of width w, so it sits at the cell start plus
			// (w - ELEMENT_SZ) / 2.
			r.x = x + w / 2 - m_game.ELEMENT_SZ / 2;
			r.y = y + w / 2 - m_game.ELEMENT_SZ / 2;
			r.h = r.w = m_game.ELEMENT_SZ;
			x += w;
			
			// The first result sets the keyword and each new result overwrites it. With A (old), B
			// (new) and C (old), the keyword becomes A, then B, and stays B.
			if (mKeyword.length() == 0 || r.e.news) {
				mKeyword = r.e.name;
			}
			if (r.e.news) {
				mNews = true;
			}
		}
	}
	
	@Override
	public void draw(GL10 gl) {
		for (int i = 0; i < mRenderedReaction.size(); i++) {
			m_game.m_layout.DrawElement(gl, mRenderedReaction.elementAt(i), false);
		}
	}
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_NEW_ELEMENTS;
	}
	
	@Override
	public boolean HasOnlyBackButton() {
		return true;
	}
	
	@Override
	public void getRenderedElements(Vector<RenderedElement> arr) {
		for (int i = 0; i < mRenderedReaction.size(); i++) {
			// Copies are handed out, so a caller that moves them does not shift this row.
			arr.add(new RenderedElement(mRenderedReaction.elementAt(i)));
		}
	}
}
