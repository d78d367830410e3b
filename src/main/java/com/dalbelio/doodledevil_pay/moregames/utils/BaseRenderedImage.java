/*
 * Draws the sprite that a subclass returns from getImage, tinted, rotated and scaled about the
 * graphic's center; with no sprite the size is zero and nothing is drawn.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public abstract class BaseRenderedImage extends MyGraphic {

	abstract Sprite getImage();

	@Override
	public float getWidth() {
		float res = getImage() != null ? getImage().getWidth() : 0;
		res = (int) res;
		return res;
	}
	@Override
	public float getHeight() {
		float res = getImage() != null ? getImage().getHeight() : 0;
		res = (int) res;
		return res;
	}

	@Override
	public void draw(GL10 gl)
	{
		if (getImage() != null) {
			getImage().setColor(color.r, color.g, color.b, color.a);
			FMyPoint pos = getCenter();
			getImage().rotate((float) (getRotation() * 180 / 3.14));
			float ww = getImage().getWidth() * getScaleX();
			float hh = getImage().getHeight() * getScaleY();
			// Half the scaled size is subtracted so the sprite sits centered: center (100,50) with
			// a 40x20 sprite at scale 2 draws 80x40 at (60,30).
			getImage().onDraw(gl, (float) (pos.x - ww/2), (float) (pos.y - hh/2), ww, hh);
		}
	}
}
