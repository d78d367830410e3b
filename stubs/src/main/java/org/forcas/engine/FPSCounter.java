package org.forcas.engine;

import android.os.SystemClock;

/**
 * Stand-in for the engine's frame counter (org.forcas.engine): counts the frames GameActivity
 * runs and gives the number run in the last whole second.
 */
public class FPSCounter {
	private long m_second = -1;
	private int m_frames = 0;
	private int m_fps = 0;

	void frame() {
		long now = SystemClock.uptimeMillis() / 1000;
		if (now != m_second) {
			m_fps = m_second == now - 1 ? m_frames : 0;
			m_second = now;
			m_frames = 0;
		}
		m_frames++;
	}

	public int getFPS() {
		return m_fps;
	}
}
