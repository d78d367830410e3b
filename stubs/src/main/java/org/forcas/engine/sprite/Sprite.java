package org.forcas.engine.sprite;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.Engine;

/**
 * Stand-in for the engine's sprite (org.forcas.engine, not in this repository). It knows the real
 * size of its asset image, its colour, alpha and rotation; nothing is painted: onDraw adds
 * "sprite <assetPath> <x> <y> <w> <h>" to the engine's current frame.
 */
public class Sprite {
	private final Engine m_engine;
	private final String m_path;
	private final float m_width;
	private final float m_height;
	private float m_r = 255, m_g = 255, m_b = 255, m_a = 255;
	private float m_rotation = 0;
	private float m_centerX = 0, m_centerY = 0;

	public Sprite(Engine engine, String path) {
		m_engine = engine;
		m_path = path;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		try {
			InputStream in = engine.getContext().getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, opts);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("sprite asset not found: " + path, e);
		}
		m_width = opts.outWidth;
		m_height = opts.outHeight;
	}

	public String getPath() {
		return m_path;
	}

	public float getWidth() {
		return m_width;
	}

	public float getHeight() {
		return m_height;
	}

	public void setColor(float r, float g, float b, float a) {
		m_r = r;
		m_g = g;
		m_b = b;
		m_a = a;
	}

	/** rgb as 0xRRGGBB. */
	public void setColor(int rgb, float a) {
		setColor((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, a);
	}

	public void setAlpha(float a) {
		m_a = a;
	}

	public float getAlpha() {
		return m_a;
	}

	/** Degrees, about the rotation centre. */
	public void rotate(float degrees) {
		m_rotation = degrees;
	}

	public void setRotationCenter(float x, float y) {
		m_centerX = x;
		m_centerY = y;
	}

	public void onDraw(GL10 gl, float x, float y) {
		onDraw(gl, x, y, m_width, m_height);
	}

	/**
	 * The recorded line holds only the path and the position and size, each rounded to a whole
	 * number; the colour, alpha, rotation and rotation centre set above are stored but never reach
	 * it, so two draws that differ only in those record the same line.
	 */
	public void onDraw(GL10 gl, float x, float y, float w, float h) {
		m_engine.record("sprite " + m_path + " " + Math.round(x) + " " + Math.round(y) + " "
				+ Math.round(w) + " " + Math.round(h));
	}
}
