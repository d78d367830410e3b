/*
 * Jitters two rendered elements sideways for a short, fixed time. Init supplies the pair. Each
 * update advances an internal clock by a thirtieth of a second and pushes both elements' x by a
 * sine offset. isDone reports completion once the clock reaches half a second, which takes about
 * fifteen updates.
 */
package com.dalbelio.doodledevil_pay.animation;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.utils.Constants;

import javax.microedition.khronos.opengles.GL10;

public class AnimationShake extends AnimationBase implements Constants{	
	RenderedElement mShake1;
	RenderedElement mShake2;
	
	MyGame m_game;
	
	public AnimationShake(MyGame game)
	{
		m_game = game;
	}
	public void Init(RenderedElement r1, RenderedElement r2)
	{
		this.mShake1 = r1;
		this.mShake2 = r2;
	}
	@Override
	public void setup()
	{

	}
	@Override
	public void reset()
	{
		mTime = 0.0f;
	}
	public void shake(RenderedElement r, float time)
	{
		float pi = 3.1459f;
 		float frequency = 20.0f;
 		float amplitude = 4.0f;
 		
 		// The offset is added to x rather than assigned, so each step's displacement builds on the
 		// last; amplitude 4 caps a single step at 4 units.
 		r.x += (float)(Math.sin(pi * time * frequency) * amplitude);
	}
	@Override
	public void update()
	{
 		mTime += 1.0f / 30.0f;
 		
 		shake(mShake1, mTime);
 		// The second element samples the wave 0.02 later, so the two elements move slightly out of
 		// step.
 		shake(mShake2, mTime + 0.02f);
	}
	
	@Override	
	public void draw(GL10 gl) {
	}
	@Override	
	public boolean isDone()
	{
		return mTime >= 0.5f;
	}
	@Override
	public int done()
	{
		return layout;
	}
}
