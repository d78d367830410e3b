/*
 * The base of the placed objects. The copy constructor lets subclasses duplicate a placement field
 * by field.
 */
package com.dalbelio.doodledevil_pay.rendered;

/**
 * Something placed on the virtual screen: position, size and scale.
 */
public class Rendered {
	public float x = 0;
	public float y = 0;
	public float w = 0;
	public float h = 0;
	/**
	 * A scale of 1 means the object is drawn at its own size.
	 */
	public float sx = 1;
	public float sy = 1;

	public Rendered() {
	}

	public Rendered(Rendered r) {
		x = r.x;
		y = r.y;
		w = r.w;
		h = r.h;
		sx = r.sx;
		sy = r.sy;
	}
}
