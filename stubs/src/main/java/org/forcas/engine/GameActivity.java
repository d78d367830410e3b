package org.forcas.engine;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalbelio.doodledevil_pay.billing.DalbeLioBilling;
import com.flurry.android.AppCircle;

/**
 * Stand-in for the game's OpenGL engine activity (org.forcas.engine, not in this repository).
 * onCreate loads the engine, resources and game, and shows one plain View that hands touches
 * and keys to the game. From onResume until onPause a frame runs on the main thread's Handler at
 * the engine's preferred rate: game.onUpdate(null), then game.onDraw(null). Nothing is painted;
 * the engine keeps what each frame drew.
 */
public abstract class GameActivity extends Activity {
	/** This machine has no device id. */
	public boolean m_hameIMEI = false;
	public String m_versionName = "";
	public boolean m_showAppCircle = false;
	public AppCircle appCircle = new AppCircle();

	private Engine m_engine;
	private Game m_game;
	private DalbeLioBilling m_billing;
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private boolean m_running = false;

	private final Runnable m_frame = new Runnable() {
		@Override
		public void run() {
			if (!m_running) {
				return;
			}
			// There are no textures to load: a preload request is complete by this frame.
			if (m_game.m_waitLoadingSprites == Game.PRE_LOADING_TEX) {
				m_game.m_waitLoadingSprites = Game.TEX_IS_LOAD;
			}
			m_game.onUpdate(null);
			m_engine.beginFrame();
			m_game.onDraw(null);
			m_engine.endFrame();
			m_handler.postDelayed(this, m_engine.getFrameDelay());
		}
	};

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Game onLoadGame();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			m_versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			m_versionName = "";
		}
		m_engine = onLoadEngine();
		onLoadResources();
		m_game = onLoadGame();
		m_game.m_engine = m_engine;
		View view = new GameView(this);
		setContentView(view);
		view.requestFocus();
		getBillingService();
	}

	/** The game's billing, created once for this activity. */
	public DalbeLioBilling getBillingService() {
		if (m_billing == null) {
			m_billing = new DalbeLioBilling(this);
		}
		return m_billing;
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_game.onResume();
		if (!m_running) {
			m_running = true;
			m_handler.post(m_frame);
		}
	}

	@Override
	protected void onPause() {
		m_running = false;
		m_handler.removeCallbacks(m_frame);
		m_game.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		m_game.onDispose();
		super.onDestroy();
	}

	private class GameView extends View {
		GameView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			m_game.onTouch(event);
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (m_game.onKeyDown(keyCode, event)) {
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
	}
}
