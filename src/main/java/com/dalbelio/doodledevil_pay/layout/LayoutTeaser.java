/*
 * Runs the four-stage intro, where each stage pairs one quote with one TeaserAnim. setup reloads
 * all four images, sets the current episode to 1 and calls NextStage(0). NextStage installs the
 * stage's quote, restarts the quote fade and swaps the single animation in teaser_anims. update
 * advances the animations and moves to the next stage after a wall-clock interval, and a tap does
 * the same or skips. Asking for stage 4 or higher switches to the groups layout and unloads every
 * image.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MSASpline;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.TeaserAnim;
import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.QuoteData;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutTeaser extends LayoutTeaserBase implements Constants {

	public static final float ELEM_BASE_Y = (120);
	public static final int NUM_TEASER_STAGES = 4;
	public static final float STAGE_TIME = (6f);
	public static final float CREATION_MOVE_TIME = (0.5f);

	static float rot_counter = 0f;
	static float scale_counter = 0f;
	static float s = 0;

	MyGame m_game;

	public LayoutTeaser(MyGame m) {
		this.m_game = m;
		mTeaserText.add(new QuoteData(" 0.", "In the beginning God\ncreated all things...", ""));
		mTeaserText.add(new QuoteData(" 1.", "...but the Devil\nwas busy as well!", ""));
		mTeaserText.add(new QuoteData(" 2.", "The EVIL...that's what he did.", ""));
		mTeaserText.add(new QuoteData(" 3.", "And so many really\nbad things happened.", ""));
	}

	/**
	 * setup sets mEpisode to 1, so skipping is offered to any player whose mMaxEpisode has already
	 * reached 2 or more.
	 */
	public boolean CanSkipTeaser() {
		return (this.m_game.mMaxEpisode > this.m_game.mEpisode);
	}

	@Override
	public boolean HasToolbar() {
		return false;
	};

	/**
	 * These hide the same-named fields of LayoutTeaserBase, so every method in this class reads
	 * and writes these copies and not the base ones.
	 */
	QuoteData mQuote;
	int mStage;
	float mQuoteTime;
	boolean mFlying;
	Vector<QuoteData> mTeaserText = new Vector<QuoteData>();

	Vector<RenderedElement> mElements = new Vector<RenderedElement>();
	Vector<MSASpline> mSplines = new Vector<MSASpline>();

	@Override
	public void draw(GL10 gl) {
		for (int i = 0; i < teaser_anims.size(); i++) {
			teaser_anims.elementAt(i).Draw(gl);
		}

		m_game.m_quotes.DrawQuoteCentered(gl, mQuote, mQuoteTime, m_game.SCR_H - 10);

		float t = 1f;

		// The full-screen blank image fades out over the first second of each quote; at mQuoteTime
		// 0.5, a is 127 and the cover alpha is 128, and after 1 s the cover is no longer drawn.
		if (mQuoteTime <= t) {
			// blank cover fades out
			int a = (int) ((255f * mQuoteTime) / t);

			m_game.m_imageBlank.setAlpha(255 - a);
			m_game.m_imageBlank.onDraw(gl, 0f, 0f, m_game.SCR_W, m_game.SCR_H);
		}

		if (CanSkipTeaser()) {
			m_game.fontAuthor.setColor(255, 255, 255, 255);
			float w = m_game.fontAuthor.stringWidth("(skip)");
			m_game.fontAuthor.drawString(gl, "(skip)", m_game.SCR_W / 2 - w / 2f, m_game.SCR_H - 70);
		}
	}

	/**
	 * An empty name draws nothing; otherwise the width stays ELEMENT_SZ and only the height is
	 * multiplied by s.
	 */
	public void DrawElementImg(GL10 gl, String n, float x, float y, float s) {
		if (n.length() != 0) {
			ElementData e = m_game.gElements.get(n);
			e.image.onDraw(gl, x, y, m_game.ELEMENT_SZ, m_game.ELEMENT_SZ * s);
		}
	}

	@Override
	public void getRenderedGroups(Vector<RenderedGroup> arr) {

	}

	@Override
	public void getRenderedElements(Vector<RenderedElement> arr) {

	}

	@Override
	public String getTitle() {
		return ("Intro:");
	}

	@Override
	public int getLayout() {
		return Layout.LAYOUT_TEASER;
	}

	TeaserAnim anim01 = new TeaserAnim(20, 60);
	TeaserAnim anim02 = new TeaserAnim(16, 53);
	TeaserAnim anim03 = new TeaserAnim(6, 53);
	TeaserAnim anim04 = new TeaserAnim(6, 49);

	private Vector<TeaserAnim> teaser_anims = new Vector<TeaserAnim>();

	/**
	 * Called from every setup, so the four images are loaded again each time the intro starts.
	 */
	public void InitTeaser() {
		anim01.Load("teaser/intro_01.png");
		anim02.Load("teaser/intro_02.png");
		anim03.Load("teaser/intro_03.png");
		anim04.Load("teaser/intro_04.png");

	}
	
	/**
	 * Releases all four images and clears mLoaded; NextStage calls it after the layout has already
	 * been switched away.
	 */
	void unload() {
		anim01.Unload();
		anim02.Unload();
		anim03.Unload();
		anim04.Unload();
		mLoaded = false;
	}

	@Override
	public void setup(int aLayout) {
		InitTeaser();
		m_game.mEpisode = 1;
		mStage = 0;

		// Cleared before NextStage(0) so no animation from an earlier run is drawn for a frame.
		teaser_anims.removeAllElements();

		NextStage(0);
	}

	@Override
	public void update() {
		for (int i = 0; i < teaser_anims.size(); i++) {
			teaser_anims.elementAt(i).Update();
		}

		// The quote timer counts frames and assumes 60 per second, while stage length below uses
		// real elapsed time.
		mQuoteTime += 1.0f / 60f;

		// While this layout is active mStage is 0 to 3, so end is STAGE_TIME / 2 = 3 s measured
		// from the mStartTime set in NextStage.
		float end = (mStage > 9 ? (STAGE_TIME) : (STAGE_TIME / 2f));

		float aTime = (float) (System.currentTimeMillis() - mStartTime) / 1000f;
		if (aTime > end)
			NextStage(++mStage);
	}

	@Override
	public boolean click(int x, int y) {
		// Taps during the first second, while the cover still fades, are consumed without
		// advancing.
		if (mQuoteTime < 1)
			return true;

		// the "(skip)" label area ends the teaser once skipping is allowed
		if (CanSkipTeaser() && (y >= (m_game.SCR_H - 80)) && (y <= (m_game.SCR_H - 50)))
			NextStage(4);
		else
			NextStage(++mStage);

		return true;
	}

	/**
	 * mStartTime is stamped before the stage check so the 3 s timer restarts on every call,
	 * including the one that leaves the intro.
	 */
	void NextStage(int aStage) {
		mStartTime = System.currentTimeMillis();

		if (aStage >= NUM_TEASER_STAGES) {
			m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
			unload();
		} else {
			mStage = aStage;

			// Stage indices 0 to 3 line up with the four quotes added in the constructor.
			mQuote = mTeaserText.elementAt(mStage);
			mQuoteTime = 0;

			teaser_anims.clear();

			if (mStage == 0)
				teaser_anims.add(anim01);

			if (mStage == 1)
				teaser_anims.add(anim02);

			if (mStage == 2)
				teaser_anims.add(anim03);

			if (mStage == 3)
				teaser_anims.add(anim04);
		}
	}
}
