/*
 * Wraps a menu element as an optional off sprite plus up to three frame sprites, with a frame
 * timer, optional rotation and drift, and a hit test. Load supplies the images and sets the size
 * and center. Update advances the frame and drift once per tick, and Draw then shows the current
 * frame while active, or the off sprite otherwise.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.rendered.Rendered;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class SettingsAnim extends Rendered {
	
	/**
	 * Counted in Update calls, so each frame stays on screen for 12 ticks.
	 */
	static final int ANIM_S_FRAME_TIMEOUT = 12;
	Sprite off;
	Vector<Sprite> anim = new Vector<Sprite>();
	
	public int mFrame = 0;
	int mTimeout = ANIM_S_FRAME_TIMEOUT;
	int mTimeoutDef = ANIM_S_FRAME_TIMEOUT;

	float speed;
	public float rot;
	float dx, dy;
	public boolean mActive;
	public float alpha;
	public boolean mOnce;
	float centerx, centery;
	
	SettingsAnim() {};
	
	public SettingsAnim(float _x, float _y) {
		x = _x;
		y = _y;
		speed = 0;
		rot = 0;
		dx = dy = 0;
		// sx and sy are per-tick drift steps that Update adds to dx and dy only while speed is
		// nonzero.
		sx = sy = 0;
		mActive = true;
		alpha = 255;
		mOnce = false;
		mTimeoutDef = ANIM_S_FRAME_TIMEOUT;
	}
	
	/**
	 * mActive is not set here, so it keeps the Java default false and Draw shows the off sprite
	 * until the flag is set.
	 */
	SettingsAnim(float _x, float _y, float _spd, float _cx, float _cy) {
		speed = _spd;
		centerx = _cx;
		centery = _cy;
		x = _x;
		y = _y;
		dx = dy = rot = 0;
		sx = sy = 0;
		alpha = 255;
		mOnce = false;
		mTimeoutDef = ANIM_S_FRAME_TIMEOUT;
	}
	
	/**
	 * With three frames and mOnce false, the frames run 0,1,2,0 and each shows for 12 ticks. With
	 * mOnce true, once the last frame's timeout expires, mActive becomes false and Draw falls back
	 * to off.
	 */
	public void Update() {
		if (mActive)
			if (anim.size() > 0)
				if (--mTimeout == 0) {
					if (mOnce && mFrame == (anim.size() - 1)) {
						mActive = false;
					} else {
						mFrame = (mFrame+1)%anim.size();
					}
					mTimeout = mTimeoutDef;
				}
		if (speed != 0) {
			// For example, speed 60 adds 1 to rot per tick.
			rot += speed / 60.0f;
			dx += sx;
			dy += sy;
		}
	}
	
	public void Draw(GL10 gl) {
		if (alpha != 255)
			off.setColor(255, 255, 255, alpha);
		if (speed != 0 || rot != 0) {
			// Adding centerx and then subtracting it cancels out, so the drawn position is x+dx,
			// y+dy; the rotation is applied to the off sprite.
			float xx = x+dx+centerx;
			float yy = y+dy+centery;
			this.off.setRotationCenter(w/2, h/2);
			this.off.rotate(rot);
			
			if (mActive && anim.size() != 0) {
				anim.elementAt(mFrame).onDraw(gl, xx-centerx, yy-centery);
			} else {
				off.onDraw(gl, xx-centerx, yy-centery);
			}
		} else {
			if (mActive && anim.size() != 0) {
				anim.elementAt(mFrame).onDraw(gl, x, y);
			} else {
				off.onDraw(gl, x, y);
			}
		}
		// Restores full opacity so other draws of the off sprite are not left faded.
		if (alpha != 255)
			off.setColor(255, 255, 255, 255);
	}
	
	public void Load(String offFile) {
		Load(offFile, "", "", "");
	}

	public void Load(String offFile, String file1) {
		Load(offFile, file1, "", "");
	}

	void Load(String offFile, String file1, String file2) {
		Load(offFile, file1, file2, "");
	}

	/**
	 * w and h come from off and are then overwritten by the first frame if one is given, and the
	 * center is half of the final size. For example, Load("", a, b, c) yields three frames and no
	 * off sprite.
	 */
	void Load(String offFile, String file1, String file2, String file3) {
		if (offFile != "") {
			off = MyGame.getInstance().getEngine().createSprite(offFile);
			w = off.getWidth();
			h = off.getHeight();
		}
		if (file1 != "") {
			Sprite s = MyGame.getInstance().getEngine().createSprite(file1);
			anim.add(s);
			
			w = s.getWidth();
			h = s.getHeight();
		}
		if (file2 != "") {
			anim.add(MyGame.getInstance().getEngine().createSprite(file2));
		}
		if (file3 != "") {
			anim.add(MyGame.getInstance().getEngine().createSprite(file3));
		}
		centerx = w / 2;
		centery = h / 2;
	}

	public boolean Pick(float xx, float yy) {
		return Pick(xx, yy, 0);
	}
	
	/**
	 * The bounds test is inclusive, and the box is widened by sz on every side; for example, x=20,
	 * w=100, sz=0 accepts xx from 20 to 120.
	 */
	boolean Pick(float xx, float yy, float sz) {
		if (x - sz <= xx && x + w + sz >= xx && 
			y - sz <= yy && y + h + sz >= yy) {
				return true;
		}
		return false;
	}
	
}
