/*
 * Main menu layout that only reports its mode id; drawing and group and element reporting do
 * nothing.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutMainMenu extends LayoutBase implements Constants {
	
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_MAIN_MENU;
	}
	
	public void draw(GL10 gl) {
	}
	
	public void getRenderedGroups(Vector<RenderedGroup> arr) {	
	}

	public void getRenderedElements(Vector<RenderedElement> arr) {		
	}
}
