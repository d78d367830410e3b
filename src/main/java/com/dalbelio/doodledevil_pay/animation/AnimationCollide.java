/*
 * Init snapshots the two elements and computes where they meet. update moves the copies toward
 * that point over COLLIDE_TIME, and draw shows only those copies. After 0.3 seconds, about 18
 * updates, isDone turns true and done() asks for the new elements layout.
 */
package com.dalbelio.doodledevil_pay.animation;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.layout.Layout;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.utils.Constants;

import javax.microedition.khronos.opengles.GL10;

/**
 * The two reacting elements fly to the point between them; then the new elements layout (5)
 * shows. Only the two elements are drawn meanwhile.
 */
public class AnimationCollide extends AnimationBase implements Constants {
	static final float COLLIDE_TIME = 0.3f;
	
	RenderedElement mFrom1;
	RenderedElement mFrom2;
	RenderedElement mCur1;
	RenderedElement mCur2;
	float mMeetX;
	float mMeetY;
	
	MyGame m_game;
	
	public AnimationCollide(MyGame game)
	{
		m_game = game;
	}
	
	/**
	 * Copies the two elements, so the layout they came from keeps its own.
	 */
	public void Init(RenderedElement r1, RenderedElement r2)
	{
		mFrom1 = new RenderedElement(r1);
		mFrom2 = new RenderedElement(r2);
		mFrom1.dragged = mFrom2.dragged = false;
		mFrom1.selected = mFrom2.selected = false;
		// mFrom keeps the fixed start positions that move interpolates from, and mCur holds the
		// positions being drawn.
		mCur1 = new RenderedElement(mFrom1);
		mCur2 = new RenderedElement(mFrom2);
		
		// The meeting point is halfway between the two centres.
		mMeetX = (r1.x + r1.w / 2 + r2.x + r2.w / 2) / 2;
		mMeetY = (r1.y + r1.h / 2 + r2.y + r2.h / 2) / 2;
	}
	
	@Override
	public void update()
	{
		mTime += 0.016666668f;
		
		// t reaches 1 after 18 updates (18 × 1/60 = 0.3) and is clamped there.
		float t = m_game.ofClamp(mTime / COLLIDE_TIME, 0, 1);
		move(mCur1, mFrom1, t);
		move(mCur2, mFrom2, t);
	}
	
	void move(RenderedElement r, RenderedElement from, float t)
	{
		// Moves the top-left corner so the element's centre lands on the meeting point at t = 1.
		// Example: with from.x 100, w 40 and mMeetX 200, x = 100 + (180 - 100) × t, which ends at
		// 180.
		r.x = from.x + (mMeetX - from.w / 2 - from.x) * t;
		r.y = from.y + (mMeetY - from.h / 2 - from.y) * t;
	}
	
	@Override
	public void draw(GL10 gl)
	{
		m_game.m_layout.DrawElement(gl, mCur1, 255);
		m_game.m_layout.DrawElement(gl, mCur2, 255);
	}
	
	@Override
	public boolean isDone()
	{
		return mTime >= COLLIDE_TIME;
	}
	
	@Override
	public int done()
	{
		return Layout.LAYOUT_NEW_ELEMENTS;
	}
	
	@Override
	public boolean isDrawLayout()
	{
		return false;
	}
}
