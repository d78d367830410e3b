/*
 * Scrollable reaction history with drag and fling. setup loads the log and scrolls to its last
 * page. Drag moves mPos by the finger's vertical delta, EndDrag turns the last move into velocity,
 * and update applies that velocity and eases mPos back into [0, maxY]. draw passes mPos to LogDG
 * along with whether the list is moving.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.LogDG;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutLog extends LayoutBase implements Constants {
	float mPos;
	MyGame m_game;
	float mVelocity;
	int mDragX;
	int mDragY;
	int mStartDragX;
	int mStartDragY;
	boolean mDragged;
	int mTotalDist;
	int mDist;
	float mTimer;
	float mLastTimer;
	boolean mScrolling;
	
	
	public LayoutLog(MyGame game) {
		m_game = game;
		mVelocity = 0;
		mPos = 0;
	}
	
	public void setup(int aLayout) {
		m_game.m_logDG.LoadLog();
		
	    // Offset of the last page: (lines - MAX_LOG_ROWS) * LOG_LINE_H.
	    mPos = (float)(m_game.m_logDG.GetNumLogLines() - LogDG.MAX_LOG_ROWS) * (float)m_game.m_logDG.LOG_LINE_H; 						 
		mPos = m_game.ofClamp(mPos, 0f, mPos);
	}
	
	public void update() {
		// Counts seconds at an assumed 30 updates per second, only while dragging.
		if (mDragged)
			mTimer += 1.0f / 30;

		mScrolling = false;
    	// Speeds of 2 or less per update are ignored and don't mark scrolling.
    	if (Math.abs(mVelocity) > 2) {
    		mPos += mVelocity;
    		mScrolling = true;
    	}
    	
		float maxLogY = (float)m_game.m_logDG.GetNumLogLines() * (float)m_game.m_logDG.LOG_LINE_H;
		float maxY = m_game.ofClamp(maxLogY - m_game.m_logDG.LOG_H, 0f, maxLogY - m_game.m_logDG.LOG_H);
		// Overscroll eases back by a tenth of the distance plus 1 per update and stops the fling,
		// e.g. -50 becomes -44.
		if (mPos < 0) {
			mPos += -mPos / 10 + 1;
			mPos = m_game.ofClamp(mPos, mPos, 0f);
			mVelocity = 0;
		} else if (mPos > 0 && mPos > maxY) {		
			// The same easing applies past the bottom limit maxY.
			mPos -= (mPos - maxY) / 10 + 1;
			mPos = m_game.ofClamp(mPos, maxY, mPos);
			mVelocity = 0;
		}		
	}	
	
	public void draw(GL10 gl) {
		m_game.m_logDG.DrawLog(gl, mPos, mDragged || mScrolling);
	}
	
	public String getTitle() {
		return "Reactions history:";
	}
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_LOG;
	}

	@Override
	public boolean StartDrag(int x, int y) {
		mDragged = true;
    	mDragX = x;
    	mStartDragX = x;
    	mDragY = y;
    	mStartDragY = y;
    	mDist = 0;
    	mTotalDist = 0;
    	mVelocity = 0;
    	mLastTimer = 0;
    	mTimer = 0;
    	
		return true;
	}
	
	@Override
	public boolean Drag(int x, int y) {
    	if (mDragged) {
    		// Moving the finger up (y falling) raises mPos; mLastTimer records when the last move
    		// happened.
    		mDist = mDragY - y;
        	mPos += mDist;
        	
        	mTotalDist += mDist;
        	
        	mDragX = x;
        	mDragY = y;
        	
        	mLastTimer = mTimer;
        	return true;
    	}
    	
		return false;
	}
	
	@Override
	public boolean EndDrag(int x, int y) {
		if (mDragged) {
			if (mDist != 0 && mLastTimer != 0) {
				// Velocity is the last step divided by the time of that step, /60 * 2, e.g. 10 px
				// at 0.5 s gives about 0.67, under the threshold of 2, so no fling.
				mVelocity = (float)mDist / mLastTimer / 60 * 2;
				mTimer = 0;
			}
			
			mDragged = false;
			
			return true;
		}
		
		return false;
	}
	
	@Override
	public void getRenderedGroups(Vector<RenderedGroup> arr) {
	}
	
	@Override
	public void getRenderedElements(Vector<RenderedElement> arr) {
	}

}
