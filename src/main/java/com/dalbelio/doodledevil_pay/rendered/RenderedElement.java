/*
 * Adds to the placement an ElementData reference, drag and selection flags, and the dist, dx and
 * dy values.
 */
package com.dalbelio.doodledevil_pay.rendered;

import com.dalbelio.doodledevil_pay.gamemodel.ElementData;

/**
 * An element placed on a screen. The ElementData is shared, the placement is the object's own.
 */
public class RenderedElement extends Rendered {
	public ElementData e = null;
	public boolean dragged = false;
	public boolean selected = false;
	public float dist = 0;
	public float dx = 0;
	public float dy = 0;

	public RenderedElement() {
	}

	public RenderedElement(ElementData ed) {
		e = ed;
	}

	/**
	 * A field-by-field copy. The ElementData reference is copied, not cloned.
	 */
	public RenderedElement(RenderedElement r) {
		super(r);
		e = r.e;
		dragged = r.dragged;
		selected = r.selected;
		dist = r.dist;
		dx = r.dx;
		dy = r.dy;
	}
}
