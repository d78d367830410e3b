/*
 * Shows the episode-three interlude: one quote over the war animation, ended after 3 s or by a tap
 * on the skip label. Ending sets the current episode to 3, raises mMaxEpisode if needed, switches
 * to the groups layout, saves the config and unloads the image. Skipping is offered only when the
 * intro layout's CanSkipTeaser allows it.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.TeaserAnim;
import com.dalbelio.doodledevil_pay.gamemodel.QuoteData;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutTeaser3 extends LayoutTeaserBase {
	public static final int NUM_TEASER3_STAGES = 1;

	public QuoteData[] mTeaser3Text = { new QuoteData(" 0.",
			"There be-eth in the world today\nsuch a multitude of variety", "") };

	MyGame m_game;

	@Override
	public String getTitle() {
		return ("Episode Three:");
	}

	@Override
	public int getLayout() {
		return Layout.LAYOUT_TEASER3;
	}

	public LayoutTeaser3(MyGame aMyGame) {
		m_game = aMyGame;
	}

	/**
	 * Loads the war image and makes animWar the only animation drawn.
	 */
	void load() {
		if (mLoaded == false) {
			animWar.Load("teaser/war.png");

			teaser_anims.clear();
			teaser_anims.add(animWar);
		}
	}

	void unload() {
		animWar.Unload();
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

		// Only taps in the 30 px band around the skip label end the interlude early; all taps are
		// consumed.
		if (m_game.layoutTeaser.CanSkipTeaser())
			if ((y >= (m_game.SCR_H - 80)) && (y <= (m_game.SCR_H - 50)))
				NextStage(NUM_TEASER3_STAGES);

		return true;
	}

	void NextStage(int aStage) {
		mStartTime = System.currentTimeMillis();

		// Unlike the episode-two interlude, no Reset is called here; the config is saved after the
		// layout change so the raised episode values are stored.
		if (aStage >= NUM_TEASER3_STAGES) {

			m_game.mEpisode = 3;
			m_game.mMaxEpisode = Math.max(m_game.mEpisode, m_game.mMaxEpisode);
			m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
			m_game.m_config.SaveConfig();

			unload();
		} else {
			mStage = aStage;

			mQuote = mTeaser3Text[mStage];
			mQuoteTime = 0;
		}
	}

	TeaserAnim animWar = new TeaserAnim(0, 29);

	Vector<TeaserAnim> teaser_anims = new Vector<TeaserAnim>();

}
