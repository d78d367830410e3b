/*
 * Dims the screen and shows two centred lines for 1.5 seconds, about 90 updates, while taking
 * every tap. When done() is asked for the next layout, it first records layout as the toolbar's
 * back target and then returns LAYOUT_BUYCREDITS. Whoever starts this animation must therefore set
 * layout before it finishes.
 */
package com.dalbelio.doodledevil_pay.animation;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.layout.Layout;
import com.dalbelio.doodledevil_pay.utils.Constants;

import javax.microedition.khronos.opengles.GL10;

/**
 * Tells the player that no extra hints are left, then opens the coins screen (40), whose back
 * button returns to layout, the screen the player was on.
 */
public class AnimationNoMoney extends AnimationBase implements Constants {
	static final float SHOW_TIME = 1.5f;
	
	MyGame m_game;
	
	public AnimationNoMoney(MyGame game)
	{
		m_game = game;
	}
	
	@Override
	public void update()
	{
		mTime += 0.016666668f;
	}
	
	@Override
	public void draw(GL10 gl)
	{
		// Alpha 160 of 255 darkens the screen but leaves it visible. isDrawLayout keeps the base
		// default, so the layout still draws underneath.
		m_game.m_imageBlank.setColor(0f, 0f, 0f, 160f);
		m_game.m_imageBlank.onDraw(gl, 0f, 0f, m_game.SCR_W, m_game.SCR_H);
		
		m_game.font.setColor(255, 255, 255, 255);
		String s = "No extra hints left!";
		float w = m_game.font.stringWidth(s);
		m_game.font.initLabel(gl, s);
		m_game.font.drawLabel(gl, s, m_game.SCR_W / 2 - w / 2, m_game.SCR_H / 2 - 20);
		
		s = "Get more coins...";
		w = m_game.font.stringWidth(s);
		m_game.font.initLabel(gl, s);
		m_game.font.drawLabel(gl, s, m_game.SCR_W / 2 - w / 2, m_game.SCR_H / 2 + 10);
	}
	
	@Override
	public boolean isDone()
	{
		return mTime >= SHOW_TIME;
	}
	
	@Override
	public int done()
	{
		m_game.mToolbarBackLayout = layout;
		return Layout.LAYOUT_BUYCREDITS;
	}
	
	/**
	 * Every tap is kept from the toolbar and the layout while the message shows.
	 */
	@Override
	public boolean click(int x, int y)
	{
		return true;
	}
}
