package org.forcas.engine;

import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;
import org.forcas.engine.texture.Texture;

/**
 * Stand-in for the game's OpenGL engine (org.forcas.engine, not in this repository). It keeps the
 * virtual screen size, the real size from the display, creates sprites from assets and keeps
 * what the last frame drew; nothing is painted.
 */
public class Engine {
	public int m_widthPad;
	public int m_heightPad;
	public boolean m_useHD = false;

	private final GameActivity m_activity;
	private final FPSCounter m_fpsCounter = new FPSCounter();
	private final List<Sprite> m_sprites = new ArrayList<Sprite>();
	private List<String> m_frame = new ArrayList<String>();
	private List<String> m_lastFrame = new ArrayList<String>();
	private int m_refreshMode = 0;
	private int m_preferredFPS = 60;

	public Engine(GameActivity activity, int width, int height) {
		m_activity = activity;
		m_widthPad = width;
		m_heightPad = height;
	}

	public GameActivity getContext() {
		return m_activity;
	}

	public float getRealWidth() {
		return m_activity.getResources().getDisplayMetrics().widthPixels;
	}

	public float getRealHeight() {
		return m_activity.getResources().getDisplayMetrics().heightPixels;
	}

	public void requestFullScreen() {
		m_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void requestPortrait() {
		m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public Sprite createSprite(String path) {
		Sprite s = new Sprite(this, path);
		m_sprites.add(s);
		return s;
	}

	public Sprite createSprite(String path, Texture.Option option) {
		return createSprite(path);
	}

	public Sprite createSprite(GL10 gl, String path, boolean now) {
		return createSprite(path);
	}

	public void deleteSprite(Sprite sprite) {
		m_sprites.remove(sprite);
	}

	public void deleteSprite(Sprite sprite, boolean now) {
		deleteSprite(sprite);
	}

	public void setRefreshMode(int mode) {
		m_refreshMode = mode;
	}

	public void setPreferredFPS(int fps) {
		m_preferredFPS = fps;
	}

	/** Milliseconds between frames at the preferred rate. */
	int getFrameDelay() {
		return 1000 / m_preferredFPS;
	}

	public FPSCounter getFPSCounter() {
		return m_fpsCounter;
	}

	/** Adds one entry to the frame being drawn. */
	public void record(String entry) {
		m_frame.add(entry);
	}

	void beginFrame() {
		m_fpsCounter.frame();
		m_frame = new ArrayList<String>();
	}

	void endFrame() {
		m_lastFrame = m_frame;
	}

	/** What the last completed frame drew, in order. */
	public List<String> getLastFrame() {
		return new ArrayList<String>(m_lastFrame);
	}
}
