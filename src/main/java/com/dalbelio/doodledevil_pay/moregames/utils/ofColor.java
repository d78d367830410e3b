/*
 * A mutable holder of four ints. The no-argument constructor leaves all of them at 0.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

/**
 * Color with 0-255 components.
 */
public class ofColor {
	public int r, g, b, a;

	public ofColor() {
	}

	public ofColor(int _r, int _g, int _b, int _a) {
		r = _r;
		g = _g;
		b = _b;
		a = _a;
	}
}
