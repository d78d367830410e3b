/*
 * Holds a font and a string, starting opaque white with the screen width from MyGame as its
 * maximum width; width and height are the font's measure of the current text, cut to whole
 * numbers.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import com.dalbelio.doodledevil_pay.MyGame;

import org.forcas.engine.Text.GLFont;

public class BaseRenderedText extends MyGraphic {
	public GLFont mpFont;
	String mText = "";
	
	int mTextAlignH;
	int mTextAlignV;
	int mMaxWidth;
	
	enum TEXT_ALIGN {
		LEFT,
		RIGHT,
		TOP,
		BOTTOM,
		CENTER,
	}
	
	public BaseRenderedText (GLFont pf, String text) {
		mpFont = pf;
		mText = text;
		color = new ofColor(255, 255, 255, 255);
		mMaxWidth = MyGame.m_instance.SCR_W;
	}

	public void setText(String str) {
		mText = str;
	}

	public String getText() {
		return mText;
	}

	@Override
	public float getWidth() {
		return (int)(mpFont.stringWidth(mText));
	}
	
	@Override
	public float getHeight() {
		return (int)(mpFont.stringHeight(mText));
	}
}
