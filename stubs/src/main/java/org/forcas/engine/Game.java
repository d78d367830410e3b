package org.forcas.engine;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the game base class of the game's OpenGL engine (org.forcas.engine), which is not
 * in this repository. Nothing is painted: the hooks are called by GameActivity's frame loop with
 * a null GL.
 */
public class Game {
	/** A preload of the layout's sprites is requested. */
	public static final int PRE_LOADING_TEX = 1;
	/** No sprites are waiting to load. */
	public static final int TEX_IS_LOAD = 0;

	public boolean m_needReloadTexture = false;
	/** Set to PRE_LOADING_TEX to request a preload; the next frame completes it (TEX_IS_LOAD). */
	public int m_waitLoadingSprites = TEX_IS_LOAD;
	public int m_loadingSpritesLayout = 0;

	Engine m_engine;

	public Engine getEngine() {
		return m_engine;
	}

	public void onUpdate(GL10 gl) {
	}

	public void onDraw(GL10 gl) {
	}

	public boolean onTouch(MotionEvent event) {
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		return false;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDispose() {
	}
}
