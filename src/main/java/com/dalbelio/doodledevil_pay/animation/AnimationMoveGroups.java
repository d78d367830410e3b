/*
 * Pairs items across a layout change and animates them. setSrcLayout must run while the old layout
 * still holds its positions, and setDstLayout runs once the new one is set up. setDstLayout pairs
 * each new group with the first old group holding the same group object, and each element the same
 * way by its e. draw places a copy of each paired item between its old and new rectangle on an
 * ease-out curve and fades in the unpaired ones. When MOVE_TIME has passed, the animation clears
 * itself.
 */
package com.dalbelio.doodledevil_pay.animation;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.layout.LayoutBase;
import com.dalbelio.doodledevil_pay.rendered.Rendered;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Layout change: each group and element of the new layout flies from where the old layout had
 * the same group or element; the ones the old layout lacked fade in. A layout without groups or
 * elements is drawn as it is.
 */
public class AnimationMoveGroups extends AnimationBase implements Constants {
	static final float MOVE_TIME = 0.25f;
	
	/**
	 * The old layout's items as that layout reports them; only their rectangles are read.
	 */
	Vector<RenderedGroup> mSrcGroups = new Vector<RenderedGroup>();
	Vector<RenderedElement> mSrcElements = new Vector<RenderedElement>();
	
	// The new layout's items, each with the old item it starts from, or null to fade in. The
	// items are only read: drawing goes through copies.
	Vector<RenderedGroup> mGroups = new Vector<RenderedGroup>();
	Vector<RenderedGroup> mGroupsFrom = new Vector<RenderedGroup>();
	Vector<RenderedElement> mElements = new Vector<RenderedElement>();
	Vector<RenderedElement> mElementsFrom = new Vector<RenderedElement>();
	
	MyGame m_game;
	
	public AnimationMoveGroups(MyGame game)
	{
		m_game = game;
	}
	
	/**
	 * Takes the old layout's items where they are now, before the new layout is set up.
	 */
	public void setSrcLayout(LayoutBase l)
	{
		mSrcGroups.clear();
		mSrcElements.clear();
		// A null layout leaves both lists empty, so every item of the new layout fades in.
		if (l != null)
		{
			l.getRenderedGroups(mSrcGroups);
			l.getRenderedElements(mSrcElements);
		}
	}
	
	public void setDstLayout(LayoutBase l)
	{
		mGroups.clear();
		mGroupsFrom.clear();
		mElements.clear();
		mElementsFrom.clear();
		l.getRenderedGroups(mGroups);
		l.getRenderedElements(mElements);
		
		for (int i = 0; i < mGroups.size(); i++)
		{
			RenderedGroup from = null;
			// Matching is by identity (==), not equals, and stops at the first hit, so if two old
			// items share one group the first one wins.
			for (int j = 0; j < mSrcGroups.size() && from == null; j++)
			{
				if (mSrcGroups.elementAt(j).group == mGroups.elementAt(i).group)
					from = mSrcGroups.elementAt(j);
			}
			// mGroupsFrom stays index-aligned with mGroups, with null meaning no match, and draw
			// depends on this alignment.
			mGroupsFrom.add(from);
		}
		for (int i = 0; i < mElements.size(); i++)
		{
			RenderedElement from = null;
			for (int j = 0; j < mSrcElements.size() && from == null; j++)
			{
				if (mSrcElements.elementAt(j).e == mElements.elementAt(i).e)
					from = mSrcElements.elementAt(j);
			}
			mElementsFrom.add(from);
		}
	}
	
	@Override
	public void update()
	{
		mTime += 0.016666668f;
	}
	
	/**
	 * Puts r between from and to; t runs 0..1.
	 */
	void place(Rendered r, Rendered from, Rendered to, float t)
	{
		// Example: from.x 0, to.x 100 and t 0.5 give x 50. Width and height move the same way, so
		// an item can grow or shrink while it travels.
		r.x = from.x + (to.x - from.x) * t;
		r.y = from.y + (to.y - from.y) * t;
		r.w = from.w + (to.w - from.w) * t;
		r.h = from.h + (to.h - from.h) * t;
	}
	
	@Override
	public void draw(GL10 gl)
	{
		// t is clamped to 0..1 and then eased. Example: a raw t of 0.5 becomes 0.75, and 1 stays
		// 1, so items rest at their final rectangles once MOVE_TIME has passed.
		float t = m_game.ofClamp(mTime / MOVE_TIME, 0, 1);
		// slows down towards the end
		t = t * (2 - t);
		
		for (int i = 0; i < mGroups.size(); i++)
		{
			RenderedGroup r = new RenderedGroup(mGroups.elementAt(i));
			RenderedGroup from = mGroupsFrom.elementAt(i);
			if (from != null)
			{
				place(r, from, mGroups.elementAt(i), t);
				m_game.m_layout.drawGroup(gl, r);
			}
			else if (r.group.image[0] != null)
			{
				// The fade changes the alpha on the group's own sprite, so it is restored to 255
				// right after the draw.
				r.group.image[0].setAlpha(255 * t);
				m_game.m_layout.drawGroup(gl, r);
				r.group.image[0].setAlpha(255);
			}
		}
		
		for (int i = 0; i < mElements.size(); i++)
		{
			RenderedElement r = new RenderedElement(mElements.elementAt(i));
			RenderedElement from = mElementsFrom.elementAt(i);
			if (from != null)
			{
				place(r, from, mElements.elementAt(i), t);
				m_game.m_layout.DrawElement(gl, r, 255);
			}
			else
			{
				// An unmatched element is drawn with alpha 255 × t, for example about 191 at an
				// eased t of 0.75.
				m_game.m_layout.DrawElement(gl, r, 255 * t);
			}
		}
	}
	
	@Override
	public boolean isDone()
	{
		return mTime >= MOVE_TIME;
	}
	
	/**
	 * The change to done() installs this animation again; dropping it ends the transition.
	 */
	@Override
	public boolean isClearAfterFinish()
	{
		return true;
	}
	
	@Override
	public boolean isDrawLayout()
	{
		// With nothing to animate the layout draws itself. Otherwise it stays hidden, because the
		// copies above already draw every item.
		return mGroups.isEmpty() && mElements.isEmpty();
	}
}
