/*
 * Shows a background screen with four tappable areas, each saving one wallpaper variant, playing
 * sound 0 and logging an event. setup creates the sprite only while mLoaded is false. DeActivate
 * calls unload, which just clears the flag, so the next setup creates a new sprite.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class LayoutWallpapers extends LayoutBase {

	Sprite imageWallpapersScr;
	boolean mLoaded;

	/**
	 * Screen-space hit areas stacked vertically at about x 157, with tops at y 46, 117, 205 and
	 * 277.
	 */
	ofRectangle r1_small = new ofRectangle(158, 46, 131, 57);
	ofRectangle r1_big = new ofRectangle(156, 117, 132, 60);

	ofRectangle r2_small = new ofRectangle(159, 205, 130, 58);
	ofRectangle r2_big = new ofRectangle(157, 277, 130, 57);

	@Override
	public void setup(int aLayout) {
		if (mLoaded == false)
			load();
	}

	@Override
	public void DeActivate() {
		unload();
	}

	void load() {

		imageWallpapersScr = MyGame.getInstance().getEngine().createSprite("fanclub/wallpapers_screen_01.png");

		mLoaded = true;
	}

	/**
	 * Only resets the flag, which makes the next setup create the sprite again.
	 */
	void unload() {
		mLoaded = false;
	}

	@Override
	public void draw(GL10 gl) {

		// Drawn at the origin at the sprite's own size.
		imageWallpapersScr.onDraw(gl, 0f, 0f);

	}

	@Override
	public boolean click(int x, int y) {

		// The saved index follows check order, not field order: r2_small saves 1 and r1_big saves
		// 2. Every tap is consumed, even outside all areas.
		if (r1_small.pick(x, y)) {
			MyGame.getInstance().m_soundEng.PlaySnd(0);
			MyGame.getInstance().saveWallpaper(MyGame.WALLPAPER_1_SMALL);
			MyGame.getInstance().LogEvent("WallpaperDevilSmall");
		} else if (r2_small.pick(x, y)) {
			MyGame.getInstance().m_soundEng.PlaySnd(0);
			MyGame.getInstance().saveWallpaper(MyGame.WALLPAPER_2_SMALL);
			MyGame.getInstance().LogEvent("WallpaperDevilBig");
		} else if (r1_big.pick(x, y)) {
			MyGame.getInstance().m_soundEng.PlaySnd(0);
			MyGame.getInstance().saveWallpaper(MyGame.WALLPAPER_1_BIG);
			MyGame.getInstance().LogEvent("WallpaperGodSmall");
		} else if (r2_big.pick(x, y)) {
			MyGame.getInstance().m_soundEng.PlaySnd(0);
			MyGame.getInstance().saveWallpaper(MyGame.WALLPAPER_2_BIG);
			MyGame.getInstance().LogEvent("WallpaperGodBig");
		}

		return true;
	}

	@Override
	public String getTitle() {
		return ("Wallpapers:");
	}

	@Override
	public int getLayout() {
		return Layout.LAYOUT_WALLPAPERS;
	}

	@Override
	public boolean HasOnlyBackButton() {
		return true;
	}

	@Override
	public boolean HasThanksButton() {
		return true;
	}
}
