/*
 * Plays sound 9 on its first update. It then fades a full-screen white overlay over FLASH_TIME and
 * draws a new result's name in red on top. The caller fills mNews, mKeyword and mLayout before the
 * animation runs.
 */
package com.dalbelio.doodledevil_pay.animation;

import com.dalbelio.doodledevil_pay.Localize;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.utils.Constants;

import javax.microedition.khronos.opengles.GL10;

/**
 * A white flash fading off the new elements layout; a new element's name shows while it fades.
 * Then mLayout (the reaction layout) follows.
 */
public class AnimationFlash extends AnimationBase implements Constants {
	static final float FLASH_TIME = 0.5f;
	
	/**
	 * Copied from LayoutNewElements: whether a result is new, and the name to show.
	 */
	public boolean mNews;
	public String mKeyword = "";
	public int mLayout;
	
	MyGame m_game;
	
	public AnimationFlash(MyGame game)
	{
		m_game = game;
	}
	
	@Override
	public void update()
	{
		// mTime is exactly 0 only before the first increment after reset, so the sound plays once
		// per run.
		if (mTime == 0.0f)
		{
			m_game.m_soundEng.PlaySnd(9);
		}
		mTime += 0.016666668f;
	}
	
	@Override
	public void draw(GL10 gl)
	{
		// Alpha falls from 255 to 0 over FLASH_TIME.
		float a = 255 * (1 - m_game.ofClamp(mTime / FLASH_TIME, 0, 1));
		// Example: after 15 updates (0.25 s) the alpha is 127.5.
		m_game.m_imageBlank.setColor(255f, 255f, 255f, a);
		m_game.m_imageBlank.onDraw(gl, 0f, 0f, m_game.SCR_W, m_game.SCR_H);
		
		// An empty keyword or a result that is not new shows only the flash.
		if (mNews && mKeyword.length() > 0)
		{
			String s = Localize.getInstance().GetLocalName(mKeyword);
			float w = m_game.font.stringWidth(s);
			m_game.font.setColor(255, 0, 0);
			m_game.font.initLabel(gl, s);
			m_game.font.drawLabel(gl, s, m_game.SCR_W / 2 - w / 2, m_game.MAX_H / 2 + 16 + m_game.ELEMENT_SZ / 2);
			// Sets the font back to opaque white for the code that draws with it next.
			m_game.font.setColor(255, 255, 255, 255);
		}
	}
	
	@Override
	public boolean isDone()
	{
		return mTime >= FLASH_TIME;
	}
	
	@Override
	public int done()
	{
		return mLayout;
	}
}
