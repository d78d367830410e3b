/*
 * Draws the base button first, then the hint count over it.
 */
package com.dalbelio.doodledevil_pay.toolbar;

import com.dalbelio.doodledevil_pay.MyGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * The toolbar offers button; the number of extra hints is drawn on it.
 */
public class ExtraHintButton extends ToolbarButton
{
	public ExtraHintButton(int aButton, int aNum)
	{
		super(aButton, aNum);
	}
	
	@Override
	void Draw(GL10 gl)
	{
		super.Draw(gl);
		
		MyGame game = MyGame.getInstance();
		String s = "" + game.mExtraHints;
		float sw = game.font.stringWidth(s);
		game.font.setColor(255, 255, 255, 255);
		// The count is right-aligned 4 pixels inside the right edge and placed 6 pixels above the
		// bottom.
		game.font.drawString(gl, s, x + w - sw - 4, y + h - 6);
	}
}
