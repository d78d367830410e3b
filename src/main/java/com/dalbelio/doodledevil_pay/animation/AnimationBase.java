/*
 * Defines the life cycle shared by every animation. reset zeroes mTime, subclasses advance it in
 * update, draw renders a frame, and once isDone is true, done() names the next layout. A subclass
 * that overrides nothing finishes at its first check.
 */
package com.dalbelio.doodledevil_pay.animation;

import javax.microedition.khronos.opengles.GL10;

/**
 * An animation played over the current layout. While it runs MyGame asks it whether input goes
 * on (isAcceptInput) and whether the layout is drawn under it (isDrawLayout); once isDone, MyGame
 * changes to the layout done() returns. By default it ends at once, blocks input and draws the
 * layout.
 */
abstract public class AnimationBase
{
	/**
	 * The layout the animation belongs to; done() returns it unless overridden.
	 */
	public int layout;
	/**
	 * Seconds elapsed, which subclasses advance by 1/60 per update. Only reset sets it back to 0,
	 * so a subclass reused without reset is done at once.
	 */
	float mTime;
	
	public void setup()
	{
	}
	
	public void reset()
	{
		mTime = 0.0f;
	}
	
	public void update()
	{
	}
	
	public void draw(GL10 gl)
	{
	}
	
	public boolean isDone()
	{
		return true;
	}
	
	/**
	 * @return the layout to change to when the animation is done
	 */
	public int done()
	{
		return layout;
	}
	
	/**
	 * True drops the animation that the change to done() installs.
	 */
	public boolean isClearAfterFinish()
	{
		return false;
	}
	
	public boolean isAcceptInput()
	{
		return false;
	}
	
	public boolean isDrawLayout()
	{
		return true;
	}
	
	/**
	 * True takes the tap before the toolbar and the layout see it.
	 */
	public boolean click(int x, int y)
	{
		return false;
	}
}
