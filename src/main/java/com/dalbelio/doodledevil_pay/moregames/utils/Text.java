/*
 * WriteWordWrapped splits the text into paragraphs and then words. It grows each line while the
 * font measures it within the rect width, draws a line once the next word would overflow, and
 * reports the widest width, last width and line count through the one-element arrays.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.Text.GLFont;

public class Text {

	/**
	 * Draws the first len characters of text inside rect, breaking lines at "\n" and at the last
	 * space that keeps a line within rect.width; a word wider than that gets a line of its own.
	 * The first line is drawn at rect.y and each next one lineSpacing pixels lower.
	 * justification 0 centers each line in the rect, any other value puts it at rect.x.
	 * Writes the widest line's width to maxWidth[0], the last line's width to lastWidth[0] and
	 * the number of lines to lineCount[0] (lineCount may be null).
	 */
	public static void WriteWordWrapped(GL10 gl, GLFont font, ofRectangle rect, String text,
			int lineSpacing, int justification, int[] maxWidth, int len, int[] lastWidth, int[] lineCount) {
		// The -1 limit keeps trailing empty strings, so a text ending in "\n" still draws an empty
		// last line and counts it.
		String[] paragraphs = text.substring(0, len).split("\n", -1);
		int lines = 0;
		int widest = 0;
		int w = 0;
		for (int p = 0; p < paragraphs.length; p++) {
			String[] words = paragraphs[p].split(" ", -1);
			String line = words[0];
			for (int i = 1; i <= words.length; i++) {
				// At i == words.length, next is null. This forces the line still being built to be
				// drawn, which closes the paragraph.
				String next = i < words.length ? (line.length() == 0 ? words[i] : line + " " + words[i]) : null;
				// An empty line takes the next word whatever its width, which is how an over-wide
				// word ends up on a line of its own.
				if (next != null && (line.length() == 0 || font.stringWidth(next) <= rect.width)) {
					line = next;
					continue;
				}
				w = (int) font.stringWidth(line);
				float x = justification == 0 ? rect.x + (rect.width - w) / 2 : rect.x;
				font.drawString(gl, line, x, rect.y + lines * lineSpacing);
				lines++;
				if (w > widest)
					widest = w;
				// An overflowing word starts the next line. For "ab cd", when only "ab" fits: "ab"
				// is drawn, line becomes "cd", and at i == 2 the null next makes "cd" be drawn
				// too.
				if (next != null)
					line = words[i];
			}
		}
		maxWidth[0] = widest;
		// w holds the width of the last line drawn. If len is 0, one empty line is still measured
		// and drawn.
		lastWidth[0] = w;
		if (lineCount != null)
			lineCount[0] = lines;
	}
}
