/*
 * Pairs a placed group with its placed elements. The copy constructor duplicates every placement.
 */
package com.dalbelio.doodledevil_pay.rendered;

import java.util.Vector;

/**
 * An open group with its elements beside it. Neither g nor elements is ever null.
 */
public class RenderedCluster {
	public RenderedGroup g = new RenderedGroup();
	public Vector<RenderedElement> elements = new Vector<RenderedElement>();

	public RenderedCluster() {
	}

	/**
	 * The group and every element are new objects, so moving the copy leaves c in place. Only the
	 * GroupData and ElementData stay shared.
	 */
	public RenderedCluster(RenderedCluster c) {
		g = new RenderedGroup(c.g);
		for (int i = 0; i < c.elements.size(); i++) {
			elements.add(new RenderedElement(c.elements.elementAt(i)));
		}
	}
}
