/*
 * Looping sprite animation of up to three frames with optional drift, rotation and size offset.
 * Load adds frames and takes its size from the first one, Update advances the frame every
 * mDefTimeout ticks and applies drift, and Draw picks a plain or transformed path. Unload hands
 * the sprites back to the engine and empties the list.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.rendered.Rendered;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class TeaserAnim extends Rendered  implements Constants  {
	
	public static final int TEASER_ANIM_FRAME_TIMEOUT = 7;
	Vector<Sprite> anim = new Vector<Sprite>();

	int mFrame = 0;
	int mTimeout = TEASER_ANIM_FRAME_TIMEOUT;
	public int mDefTimeout = TEASER_ANIM_FRAME_TIMEOUT;

	public float dx, dy;
	public float rot, dh, dw;
	float speed;
	public float centerx, centery;
	
	
	public TeaserAnim(float _x, float _y) {
		x = _x;
		y = _y;
		dx = dy = rot = 0;
		sx = sy = 0;
		dh = dw = 0;
	}
	public TeaserAnim(float _x, float _y, float _spd, float _cx, float _cy) {
		speed = _spd;
		centerx = _cx;
		centery = _cy;
		x = _x;
		y = _y;
		dx = dy = rot = 0;
		sx = sy = 0;
		dh = dw = 0;
	}
	public void Update() {
		// The countdown runs even with no frames, and the frame only advances when some exist.
		if (-- mTimeout == 0) {
			if (anim.size() > 0)
				mFrame = (++mFrame)%anim.size();
			mTimeout = mDefTimeout;
		}
		// Drift and rotation apply when any of speed, sx or sy is nonzero.
		if (speed != 0 || sx != 0 || sy != 0) {
			rot += speed / 60.0f;
			dx += sx;
			dy += sy;
		}
	}
	
	public void Draw(GL10 gl) {
		if (speed == 0 && sx == 0 && sy == 0 && dw == 0 && dh == 0 && rot == 0 && dx == 0 && dy == 0) {
			// If mFrame is past the end of the list, frame 0 is drawn instead.
			if (mFrame < anim.size())
				anim.elementAt(mFrame).onDraw(gl, x, y);
			else if (anim.size() > 0)
				anim.elementAt(0).onDraw(gl, x, y);
				
		} else {
			// The size grows by dw and dh, for example 64 plus 8 gives 72, and the sprite rotates
			// about centerx, centery. The drawn corner works out to x+dx, y+dy.
			float w = anim.elementAt(mFrame).getWidth(); 
			float h = anim.elementAt(mFrame).getHeight(); 
			float xx = x+dx+centerx;
			float yy = y+dy+centery;
			anim.elementAt(mFrame).setRotationCenter(centerx, centery);
			anim.elementAt(mFrame).rotate(rot);
			
			anim.elementAt(mFrame).onDraw(gl, xx-centerx, yy-centery, w+dw, h+dh);
		}
	}	
	
	public void Load(String file1) {
		Load(file1,	"", "");
	}
	
	/**
	 * file1 is always loaded and sets w and h, while empty extra names are skipped by length.
	 */
	public void Load(String file1, String file2, String file3) {
		Sprite sprite1 = MyGame.getInstance().getEngine().createSprite(file1);
		anim.add(sprite1);
		if (file2.length() > 0) {
			anim.add(MyGame.getInstance().getEngine().createSprite(file2));
		}
		if (file3.length() > 0) {
			anim.add(MyGame.getInstance().getEngine().createSprite(file3));
		}
		
		w = sprite1.getWidth();
		h = sprite1.getHeight();
	}
	
	/**
	 * After Unload the list is empty, so Load must run again before frames are drawn.
	 */
	public void Unload() {
		for (int i = 0; i < anim.size(); ++i) {
			Sprite sprite = anim.elementAt(i);
			MyGame.getInstance().getEngine().deleteSprite(sprite, true);
		}
		anim.clear();
	}
	
}
