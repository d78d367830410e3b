/*
 * Holds the state the teaser layouts share: current quote, stage index, frame-counted quote time,
 * wall-clock stage start and a loaded flag. It hides the toolbar and draws nothing unless a
 * subclass overrides draw.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.gamemodel.QuoteData;

import javax.microedition.khronos.opengles.GL10;

public class LayoutTeaserBase extends LayoutBase {
	QuoteData mQuote;
	int mStage;
	float mQuoteTime;
	long mStartTime;
	boolean mLoaded = false;

	LayoutTeaserBase() {
	}

	@Override
	public boolean HasToolbar() {
		return false;
	};

	@Override
	public void draw(GL10 gl) {
	}
}
