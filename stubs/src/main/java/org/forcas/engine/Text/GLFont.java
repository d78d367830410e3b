package org.forcas.engine.Text;

import android.content.Context;
import android.graphics.Typeface;

import com.dalbelio.doodledevil_pay.ofRectangle;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.Game;

/**
 * Stand-in for the engine's bitmap font (org.forcas.engine, not in this repository). It measures
 * with the JDK's java.awt.Font (headless) in "DejaVu Sans", of which the game's asset fonts are
 * copies (a Typeface here does not tell its file), at the given size, bold when asked, and keeps
 * labels (laid-out text) per string; nothing is painted: drawLabel and drawString add
 * "text <x> <y> <line>" to the engine's current frame, one entry per line.
 */
public class GLFont {
	private final Game m_game;
	private final Font m_font;
	private final FontMetrics m_metrics;
	private final FontRenderContext m_frc;
	private float m_lineHeight;
	private final Map<String, Label> m_labels = new HashMap<String, Label>();
	private float m_r = 255, m_g = 255, m_b = 255, m_a = 255;

	private class Label {
		List<String> lines = new ArrayList<String>();
		float width;
		float lineHeight;
		boolean centred;
		float rotation;
		float centerX, centerY;
	}

	/**
	 * @param bold    drawn bold
	 * @param smooth  anti-aliased
	 * @param filter  texture filtering (nothing to filter here)
	 * @param spacing line spacing factor
	 */
	public GLFont(Game game, Typeface typeface, Context context, int size, boolean bold,
			boolean smooth, boolean filter, float spacing) {
		m_game = game;
		m_font = new Font("DejaVu Sans", bold ? Font.BOLD : Font.PLAIN, size);
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, smooth
				? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		m_metrics = g.getFontMetrics(m_font);
		m_frc = g.getFontRenderContext();
		g.dispose();
		m_lineHeight = m_metrics.getHeight() * spacing;
	}

	public void setLineHeight(float h) {
		m_lineHeight = h;
	}

	public void setColor(int rgb) {
		setColor((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff);
	}

	public void setColor(float r, float g, float b) {
		setColor(r, g, b, m_a);
	}

	public void setColor(float r, float g, float b, float a) {
		m_r = r;
		m_g = g;
		m_b = b;
		m_a = a;
	}

	public float stringWidth(String s) {
		return m_metrics.stringWidth(s);
	}

	/** Inked pixels of s on one line, relative to the start of its baseline. */
	private Rectangle2D inked(String s) {
		return m_font.createGlyphVector(m_frc, s).getVisualBounds();
	}

	/** Width of the inked pixels of s. */
	public float stringWidth2(String s) {
		return (float) inked(s).getWidth();
	}

	/** Height of the inked pixels of s. */
	public float stringHeight(String s) {
		return (float) inked(s).getHeight();
	}

	/** Inked box of s on one line, relative to the start of its baseline. */
	public ofRectangle getStringBoundingBox(String s) {
		Rectangle2D r = inked(s);
		return new ofRectangle((float) r.getX(), (float) r.getY(), (float) r.getWidth(), (float) r.getHeight());
	}

	/** Box of s laid out in lines (split at '\n'): widest line by line height times lines. */
	public ofRectangle getStringBoundingBox2(String s) {
		String[] lines = s.split("\n", -1);
		float w = 0;
		for (String line : lines) {
			w = Math.max(w, stringWidth(line));
		}
		return new ofRectangle(0, 0, w, lines.length * m_lineHeight);
	}

	public void initLabel(GL10 gl, String s) {
		initLabel(gl, s, 0, false);
	}

	public void initLabel(GL10 gl, String s, boolean centred) {
		initLabel(gl, s, 0, centred);
	}

	/** A width above 0 wraps the text at spaces to lines no wider than it. */
	public void initLabel(GL10 gl, String s, int width, boolean centred) {
		initLabel(gl, s, width, centred, m_lineHeight);
	}

	public void initLabel(GL10 gl, String s, int width, boolean centred, float lineHeight) {
		Label l = new Label();
		l.centred = centred;
		l.lineHeight = lineHeight;
		for (String para : s.split("\n", -1)) {
			String line = "";
			for (String word : para.split(" ", -1)) {
				String next = line.length() == 0 ? word : line + " " + word;
				if (width > 0 && line.length() > 0 && stringWidth(next) > width) {
					l.lines.add(line);
					line = word;
				} else {
					line = next;
				}
			}
			l.lines.add(line);
		}
		for (String line : l.lines) {
			l.width = Math.max(l.width, stringWidth(line));
		}
		m_labels.put(s, l);
	}

	public void deleteLabel(String s) {
		m_labels.remove(s);
	}

	private Label label(String s) {
		Label l = m_labels.get(s);
		if (l == null) {
			initLabel(null, s);
			l = m_labels.get(s);
		}
		return l;
	}

	public int getLabelWidth(String s) {
		return Math.round(label(s).width);
	}

	public int getLabelHeight(String s) {
		Label l = label(s);
		return Math.round(l.lines.size() * l.lineHeight);
	}

	public int getLabelLineCount(String s) {
		return label(s).lines.size();
	}

	public void setRotationCenter(String s, float x, float y) {
		Label l = label(s);
		l.centerX = x;
		l.centerY = y;
	}

	/** Degrees, about the label's rotation centre. */
	public void rotation(String s, float degrees) {
		label(s).rotation = degrees;
	}

	public void drawLabel(GL10 gl, String s, float x, float y) {
		Label l = label(s);
		for (int i = 0; i < l.lines.size(); i++) {
			String line = l.lines.get(i);
			float dx = l.centred ? (l.width - stringWidth(line)) / 2 : 0;
			record(x + dx, y + i * l.lineHeight, line);
		}
	}

	public void drawLabel(GL10 gl, String s, float x, float y, float rotation) {
		rotation(s, rotation);
		drawLabel(gl, s, x, y);
	}

	public void drawString(GL10 gl, String s, float x, float y) {
		String[] lines = s.split("\n", -1);
		for (int i = 0; i < lines.length; i++) {
			record(x, y + i * m_lineHeight, lines[i]);
		}
	}

	private void record(float x, float y, String line) {
		m_game.getEngine().record("text " + Math.round(x) + " " + Math.round(y) + " " + line);
	}
}
