/*
 * Menu button that draws one of two images depending on mSound, enlarging the chosen image by one
 * pixel on each side while its tap timeout runs.
 */
package com.dalbelio.doodledevil_pay;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

class SoundButton extends MenuButton {

	Sprite mImageNoSound;
	public boolean mSound;
	
	SoundButton(int _id, String _image, String _imageNoSound, float _x, float _y, Context context) {
			super(_id, _image, _x, _y);
			mImageNoSound = MyGame.getInstance().getEngine().createSprite(_imageNoSound);
			mSound = true;
	};

	@Override
	void Draw(GL10 gl) {
		if (this.mSound) {
			// For example, a 40x40 button drawn at (10,10) becomes 42x42 at (9,9) while
			// mTapTimeout is positive.
			if (this.mTapTimeout > 0)
				this.mImage.onDraw(gl, this.x-1, this.y-1, this.w+2, this.h+2);
			else
				this.mImage.onDraw(gl, this.x, this.y);
		} else {
			if (this.mTapTimeout > 0)
				this.mImageNoSound.onDraw(gl, this.x-1, this.y-1, this.w+2, this.h+2);
			else
				this.mImageNoSound.onDraw(gl, this.x, this.y);
		}
	}
	
	
}
