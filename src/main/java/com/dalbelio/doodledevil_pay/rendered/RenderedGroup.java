/*
 * Adds a GroupData reference and a hover flag to the placement. The copy keeps the same GroupData.
 */
package com.dalbelio.doodledevil_pay.rendered;

import com.dalbelio.doodledevil_pay.gamemodel.GroupData;

/**
 * A group placed on a screen. The GroupData is shared, the placement is the object's own.
 */
public class RenderedGroup extends Rendered {
	public GroupData group = null;
	public boolean hover = false;

	public RenderedGroup() {
	}

	public RenderedGroup(RenderedGroup r) {
		super(r);
		group = r.group;
		hover = r.hover;
	}
}
