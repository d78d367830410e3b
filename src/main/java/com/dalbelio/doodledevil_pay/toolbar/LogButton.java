/*
 * Draws the base button, then a red count in its top right while the log reports news.
 */
package com.dalbelio.doodledevil_pay.toolbar;

import com.dalbelio.doodledevil_pay.MyGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * The toolbar log button; the number of reactions logged since the log was last shown is drawn
 * on it.
 */
public class LogButton extends ToolbarButton
{
	public LogButton(int aButton, int aNum)
	{
		super(aButton, aNum);
	}
	
	@Override
	void Draw(GL10 gl)
	{
		super.Draw(gl);
		
		MyGame game = MyGame.getInstance();
		int news = game.m_logDG.getLogNews();
		// Nothing is added at zero.
		if (news > 0)
		{
			String s = "" + news;
			float sw = game.font.stringWidth(s);
			game.font.setColor(255, 0, 0);
			game.font.drawString(gl, s, x + w - sw - 4, y + 20);
			// The font goes back to white, so text drawn after this is not red.
			game.font.setColor(255, 255, 255, 255);
		}
	}
}
