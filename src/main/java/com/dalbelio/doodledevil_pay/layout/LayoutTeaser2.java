/*
 * Shows a single-stage interlude of one quote over the anim05 animation. After 3 s, or a tap on
 * the skip label, NextStage records episode 2 as reached, resets the game for episode 2 and
 * returns to the groups layout. load runs only while mLoaded is false, and unload clears it again
 * when leaving. Whether skipping is offered is decided by the intro layout's CanSkipTeaser.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.TeaserAnim;
import com.dalbelio.doodledevil_pay.gamemodel.QuoteData;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutTeaser2 extends LayoutTeaserBase {

	public static final int NUM_TEASER2_STAGES = 1;

	public QuoteData[] mTeaser2Text = { new QuoteData(" 0.", "Guess what happened next...", "") };

	MyGame m_game;

	public LayoutTeaser2(MyGame m) {
		m_game = m;
	}

	@Override
	public String getTitle() {
		return ("Episode One:");
	}

	@Override
	public int getLayout() {
		return Layout.LAYOUT_TEASER2;
	}

	/**
	 * Loads the image and makes anim05 the only animation drawn, at most once until unload clears
	 * mLoaded.
	 */
	void load() {
		if (mLoaded == false) {
			anim05.Load("teaser/intro_05.png");

			teaser_anims.clear();
			teaser_anims.add(anim05);

			mLoaded = true;
		}

	}

	void unload() {
		anim05.Unload();
		mLoaded = false;
	}

	@Override
	public void setup(int aLayout) {
		if (mLoaded == false)
			load();
		mStage = 0;
		NextStage(mStage);
	}

	@Override
	public void draw(GL10 gl) {
		for (int i = 0; i < teaser_anims.size(); i++) {
			teaser_anims.elementAt(i).Draw(gl);
		}

		m_game.m_quotes.DrawQuoteCentered(gl, mQuote, mQuoteTime, m_game.SCR_H - 10);

		float t = 1f;

		if (mQuoteTime <= t) {
			// blank cover fades out
			int a = (int) ((mQuoteTime * 255f) / t);

			m_game.m_imageBlank.setColor(255f, 255f, 255f, 255 - a);
			m_game.m_imageBlank.onDraw(gl, 0f, 0f, m_game.SCR_W, m_game.SCR_H);
		}

		if (m_game.layoutTeaser.CanSkipTeaser()) {
			m_game.fontAuthor.setColor(255, 255, 255, 255);
			float w = m_game.fontAuthor.stringWidth("(skip)");
			m_game.fontAuthor.drawString(gl, "(skip)", m_game.SCR_W / 2 - w / 2f, m_game.SCR_H - 70);
		}
	}

	@Override
	public void update() {
		for (int i = 0; i < teaser_anims.size(); i++) {
			teaser_anims.elementAt(i).Update();
		}

		mQuoteTime += 1.0f / 60f;

		// With one stage, this fixed 3 s is the whole length of the interlude.
		float end = 3f;

		float aTime = (float) (System.currentTimeMillis() - mStartTime) / 1000f;
		if (aTime > end)
			NextStage(++mStage);

	};

	@Override
	public boolean click(int x, int y) {
		if (mQuoteTime < 1)
			return true;

		// Only a tap in the 30 px band from SCR_H - 80 to SCR_H - 50, around the label drawn at
		// SCR_H - 70, ends the interlude early; other taps do nothing.
		if (m_game.layoutTeaser.CanSkipTeaser())
			if ((y >= (m_game.SCR_H - 80)) && (y <= (m_game.SCR_H - 50)))
				NextStage(NUM_TEASER2_STAGES);

		return true;
	}

	void NextStage(int aStage) {
		mStartTime = System.currentTimeMillis();

		if (aStage >= NUM_TEASER2_STAGES) {
			m_game.mEpisode = 2;
			// mMaxEpisode only rises: if it was already 3 it stays 3.
			m_game.mMaxEpisode = Math.max(m_game.mEpisode, m_game.mMaxEpisode);
			m_game.Reset(2);
			m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
			unload();
		} else {
			mStage = aStage;

			mQuote = mTeaser2Text[mStage];
			mQuoteTime = 0;
		}
	}

	TeaserAnim anim05 = new TeaserAnim(10, 51);
	TeaserAnim animWar = new TeaserAnim(0, 29);

	Vector<TeaserAnim> teaser_anims = new Vector<TeaserAnim>();

}
