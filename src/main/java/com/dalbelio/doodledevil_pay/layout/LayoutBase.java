/*
 * Gives screens their default behaviour: input handlers return false and picks return null. The
 * query methods describe a plain screen with background and toolbar and no extra buttons, so
 * subclasses override only what differs. Only draw must be implemented.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

abstract public class LayoutBase 
{
	public void setup(int aLayout)
	{
	}
 
	public void DeActivate()
	{
	}
	
	public void update() {
	}
	
	public abstract void draw(GL10 gl);
	
	public boolean StartDrag(int x, int y)
	{
		return false;
	}
	
	public boolean Drag(int x, int y)
	{
		return false;
	}

	public boolean EndDrag(int x, int y)
	{
		return false;
	}
	
	public boolean click(int x, int y)
	{
		return false;
	}
	
	public boolean hover(int x, int y)
	{
		return false;
	}
	
	public RenderedElement PickElement(int x, int y)
	{
		return null;
	}
	
	public RenderedElement PickElement(int x, int y, int sz)
	{
		return null;
	}
	
	/**
	 * The default adds nothing to arr.
	 */
	public void getRenderedGroups(Vector<RenderedGroup> arr)
	{
	}

	
	public void getRenderedElements(Vector<RenderedElement> arr)
	{
	}
	
	/**
	 * LAYOUT_NONE unless a screen reports its own id from Layout.
	 */
	public int getLayout()
	{
		return Layout.LAYOUT_NONE;
	}
	
	public String getTitle()
	{
		return "";
	}
	
	// sets if we use smallFont for title
	public boolean UseSmallFontForTitle()
	{
		return false;
	}
	
	public boolean NeedDrawBg()
	{
		return true;
	}

	public boolean HasToolbar()
	{
		return true;
	}
	
	public boolean HasOnlyBackButton()
	{
		return false;
	}
	
	public boolean HasThanksButton()
	{
		return false;
	}
	
	public boolean HasExtrasButton()
	{
		return false;
	}	
	
	public boolean HasCreditsButton()
	{
		return false;
	}
	
}
