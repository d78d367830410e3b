/*
 * Builds and runs the group picker: groups marked found and visible are placed as a centered grid,
 * and up to two opened groups are pinned half off a screen edge with their visible elements
 * stacked beside them. setup stores the mode and rebuilds everything through SetupGroups, which
 * calls SetupElements for each open cluster. update animates hover scaling, and draw paints the
 * clusters and then the grid. click builds a copy of this screen in the next mode, stores it in
 * the matching game field and calls ChangeLayout; the copy constructor carries the open names,
 * mode and tiles across.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.GroupData;
import com.dalbelio.doodledevil_pay.rendered.RenderedCluster;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Group-picker screen. mLayout selects the mode: 1 (LAYOUT_GROUPS) shows only the group grid,
 * 2 (LAYOUT_LEFT) adds the left cluster, 3 (LAYOUT_RIGHT) adds the right cluster, 4 (LAYOUT_BOTH)
 * shows both clusters and no grid.
 */
public class LayoutGroups extends LayoutBase implements Constants {

	/**
	 * Grid tiles, cleared and refilled on every SetupGroups call and left empty in LAYOUT_BOTH.
	 */
	Vector<RenderedGroup> mGroups;
	/**
	 * Mode from the class comment; it decides which of the two clusters and the grid are laid out,
	 * drawn, clicked and reported.
	 */
	int mLayout;
	
	/**
	 * Key into gGroups of the left cluster's group, whose tile SetupGroups places at the right
	 * screen edge; an empty string means that side is closed for click.
	 */
	public String mLeftOpen;
	/**
	 * Key of the right cluster's group, whose tile sits half past the left screen edge; an empty
	 * string means closed.
	 */
	public String mRightOpen;
	
	/**
	 * Both constructors give non-null clusters, so later code reads c.g and c.elements without
	 * checks.
	 */
	RenderedCluster mRenderedLeft;
	RenderedCluster mRenderedRight;
	
	MyGame m_game;
	
	/**
	 * mLayout stays 0 until setup or the copy constructor sets it.
	 */
	public LayoutGroups(MyGame game) {
		m_game = game;
		mLeftOpen = "";
		mRightOpen = "";
		mGroups = new Vector<RenderedGroup>();
		mRenderedLeft = new RenderedCluster();
		mRenderedRight = new RenderedCluster();
	}
	
	/**
	 * Builds new RenderedGroup and RenderedCluster objects from the source's rather than sharing
	 * its vectors, so rebuilding the copy leaves the source's lists alone.
	 */
	public LayoutGroups(LayoutGroups g, MyGame game) {
		m_game = game;
		mLeftOpen = g.mLeftOpen;
		mRightOpen = g.mRightOpen;
		mLayout = g.mLayout;
		mGroups = new Vector<RenderedGroup>();
		
		int count = g.mGroups.size();
		for (int i = 0; i < count; i++) {		
			mGroups.add(new RenderedGroup(g.mGroups.elementAt(i)));
		}
		
		// A null source cluster falls back to an empty one, keeping the non-null rule.
		if (g.mRenderedLeft != null)
			mRenderedLeft = new RenderedCluster(g.mRenderedLeft);
		else
			mRenderedLeft = new RenderedCluster();
		
		if (g.mRenderedRight != null)
			mRenderedRight = new RenderedCluster(g.mRenderedRight); 
		else
			mRenderedRight = new RenderedCluster();
	}

	/**
	 * Fills c with a RenderedElement for each visible element whose group name matches c's group,
	 * in gElements iteration order, then places them as ELEMENT_SZ squares. With align 0 the first
	 * column starts at the group tile's right edge and later columns step left; with align 1 it
	 * starts one tile left of the group tile and later columns step right.
	 */
	void SetupElements(RenderedCluster c, int align) {
		// c.g.group must already be set (SetupGroups does this); a null group fails at the name
		// comparison below.
		GroupData g = c.g.group;
		c.elements.clear();
		
		Iterator<Map.Entry<String, ElementData>> it = m_game.gElements.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, ElementData> en = it.next();
			ElementData e = en.getValue();

			if (e.Visible() && e.group.equals(g.name)) {
				c.elements.add(new RenderedElement(e));
			}
		}
		
		int count = c.elements.size();
		float scale = 1.0f;
		float w = m_game.ELEMENT_SZ * scale;
        
        // Six or fewer elements use one column; more use two.
        int num_cols = (count <= 6) ? 1 : 2;
		float x = align == 0 ? c.g.x + c.g.w : c.g.x - w;
		
		int i = 0;
		for (int col = 0; col < num_cols; col++) {
			// Count drops by each column's rows, so 9 elements give 6 rows and then 3.
			int num_rows = Math.min(count, 6);
			// The first column is centered on MAX_H/2 + 16, the group tile's center, e.g. 4 rows
			// start 2 tiles above it; the second column starts GROUP_SZ/2 plus two tiles above
			// that center.
			float y = col == 0 
				? m_game.MAX_H / 2 + 16 - num_rows * w / 2.0f
				: m_game.MAX_H / 2 + 16 - m_game.GROUP_SZ / 2 - m_game.ELEMENT_SZ * 2;
			
			for (int row = 0; row < num_rows; row++) {
				RenderedElement r = c.elements.elementAt(i);
				
				r.x = x;
				r.y = y;
				r.h = r.w = w;
				y += w;
				
				// After the eighth element (the second tile of column two) the gap of GROUP_SZ
				// skips the group tile's height, so two tiles sit above the group and the rest
				// below it.
				if (i == 7)
					y += m_game.GROUP_SZ;
				
				i++;
			}
			
			// Step matches align: leftward for 0, rightward for 1.
			if (align == 0)
				x -= w;
			else
				x += w;
			
			count -= num_rows;
		}
	}
	
	/**
	 * Collects found and visible groups, picks tile scale and column count from their number,
	 * positions the open clusters, then fills the grid column by column.
	 */
	void SetupGroups() {
		mGroups.clear();
		mRenderedLeft.elements.clear();
		mRenderedRight.elements.clear();
		
		Vector <GroupData> groups = new Vector <GroupData>();
		
		Iterator<Map.Entry<String, GroupData>> it = m_game.gGroups.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, GroupData> en = it.next();
			GroupData g = en.getValue();
			
			if (g.found && g.Visible())
				groups.add(g);
		}

		int num = groups.size();
		
		// Defaults to one column at .70 for up to 4 groups; 5–10 use two at .60, 11–12 two at .50,
		// 13–18 three at .50, and more three at .42.
		float scale = .70f;
		int num_cols = 1;
		
		if (num > 4) {
			if (num <= 10) {
				scale = .60f;
				num_cols = 2;
			} else if (num <= 12) {
				scale = .50f;
				num_cols = 2;
			} else if (num <= 18) {
				scale = .50f;
				num_cols = 3;
			} else {
				scale = .42f;
				num_cols = 3;
			}		
		}

		// Grid-only mode has no cluster taking space, so it widens: 9–15 groups use three columns
		// at .60, 16–18 four at .60, and 19 or more four at .50; fewer than 9 keep the table
		// above.
		if (mLayout == Layout.LAYOUT_GROUPS) {
			if (num >= 19) {
				scale = .50f;
				num_cols = 4;
			} else if (num >= 16) {
				scale = .60f;
				num_cols = 4;
			} else if (num >= 9) {
				scale = .60f;
				num_cols = 3;
			}
		}
		
		float w = m_game.GROUP_SZ * scale;
		// Centers the grid; e.g. 2 columns start one tile width left of MAX_W/2.
		float x = m_game.MAX_W / 2 - num_cols * w / 2.0f;
		
		// mLeftOpen must be a key in gGroups, because a null group fails in SetupElements; the
		// grid is then pushed to x = 0.
		if (mLayout == Layout.LAYOUT_LEFT || mLayout == Layout.LAYOUT_BOTH) {
			GroupData g = m_game.gGroups.get(mLeftOpen);
			RenderedGroup r = mRenderedLeft.g;
			r.group = g;
			float px = m_game.MAX_W - m_game.GROUP_SZ / 2;
			float py = m_game.MAX_H / 2 - m_game.GROUP_SZ / 2 + 16;
			
			r.x = px;
			r.y = py;
			r.h = r.w = m_game.GROUP_SZ;
			x = 0;
			
			SetupElements(mRenderedLeft, 1);
		}
		
		// Mirrors the left case: tile half past x = 0, grid right-aligned at MAX_W - num_cols * w.
		if (mLayout == Layout.LAYOUT_RIGHT || mLayout == Layout.LAYOUT_BOTH) {
			GroupData g = m_game.gGroups.get(mRightOpen);
			RenderedGroup r = mRenderedRight.g;
			r.group = g;
			float px = 0 - m_game.GROUP_SZ / 2;
			float py = m_game.MAX_H / 2 - m_game.GROUP_SZ / 2 + 16;
			
			r.x = px;
			r.y = py;
			r.h = r.w = m_game.GROUP_SZ;
			x = m_game.MAX_W - num_cols * w;
			
			SetupElements(mRenderedRight, 0);
		}

		// No grid in LAYOUT_BOTH; groups is drained from the front, so tile order follows gGroups
		// iteration.
		if (mLayout != Layout.LAYOUT_BOTH) {
			int count = num; 
			for (int col = 0; col < num_cols; col++) {
				// Rows per column are ceil(num / num_cols) capped by what remains, e.g. 7 groups
				// in 2 columns give 4 then 3, and each column is centered vertically on its own.
				int num_rows = Math.min(count, (int)Math.ceil((float)num / (float)num_cols));
				float y = m_game.MAX_H / 2 + 16 - num_rows * w / 2.0f;
				for (int row = 0; row < num_rows && groups.size() != 0; row++) {
					GroupData g = groups.firstElement();
					groups.remove(0);
					
					RenderedGroup r = new RenderedGroup();
					r.x = x;
					r.y = y;
					r.h = r.w = w;
					r.group = g;
					mGroups.add(r);
					y += w;
				}
				x += w;
				
				count -= num_rows;
			}
		}
	}
	
	/**
	 * mLayout is set first because every branch of SetupGroups reads it.
	 */
	public void setup(int aLayout) {
		mLayout = aLayout;
		SetupGroups();
	}
	
	/**
	 * Hovered tiles grow 0.02 per call up to 1.2 and others shrink to 1.0, so a full grow takes 10
	 * calls; sy mirrors sx.
	 */
	public void update() {
		try {
		int cg = mGroups.size();
		for (int i = 0; i < cg; i++) {			
			RenderedGroup r = mGroups.elementAt(i);
			
			r.sx = (r.hover) ? r.sx + .02f : r.sx - .02f;
			r.sx = (r.sx < 1.0f) ? 1.0f : (r.sx > 1.2f) ? 1.2f : r.sx;
			r.sy = r.sx;
		}
		} catch (Exception e) {			
		}

		// The flag is cleared before testNewInApp, so each request runs the check once.
		if (m_game.m_needTestInApp) {
			m_game.m_needTestInApp = false;
			m_game.testNewInApp();
		}
	}
	
	/**
	 * Clusters are drawn before grid tiles; LAYOUT_BOTH draws no grid.
	 */
	public void draw(GL10 gl) {
		try {
        if (mLayout == Layout.LAYOUT_LEFT || mLayout == Layout.LAYOUT_BOTH) {
    		m_game.m_layout.DrawCluster(gl, mRenderedLeft);
        }
        
        if (mLayout == Layout.LAYOUT_RIGHT || mLayout == Layout.LAYOUT_BOTH) {
    		m_game.m_layout.DrawCluster(gl, mRenderedRight);
        }
        
		if (mLayout == Layout.LAYOUT_GROUPS || mLayout == Layout.LAYOUT_RIGHT || mLayout == Layout.LAYOUT_LEFT) {
			int gcount = mGroups.size();
			for (int i = 0; i < gcount; i++) {			
	    		m_game.m_layout.drawGroup(gl, mGroups.elementAt(i));
			}
		}
		} catch (Exception e) {			
		}
	}
	
	/**
	 * Tests the left cluster first and the right only when the left returns null, passing size 0.
	 */
	public RenderedElement PickElement(int x, int y) {
		RenderedElement result = m_game.m_layout.PickRenderedElement(x, y, mRenderedLeft, 0);
	
		if (result == null)
			result = m_game.m_layout.PickRenderedElement(x, y, mRenderedRight, 0);
		
		return result;
	}
	
	/**
	 * Same order as above, forwarding sz to the hit test.
	 */
	public RenderedElement PickElement(int x, int y, int sz) {
		RenderedElement result = m_game.m_layout.PickRenderedElement(x, y, mRenderedLeft, sz);
	
		if (result == null)
			result = m_game.m_layout.PickRenderedElement(x, y, mRenderedRight, sz);
		
		return result;
	}
	
	/**
	 * A grid hit plays sound 7 and opens that group in a copy of this screen. In grid-only mode,
	 * taps right of SCR_W/2 open it as the left cluster and others as the right; with one side
	 * open, the tile fills the other side and the mode becomes LAYOUT_BOTH. The break stops at the
	 * first hit tile.
	 */
	public boolean click(int x, int y) {
		int aNewLayout = 0;
        
		for (int i = 0; i < mGroups.size(); i++) {
			GroupData g = m_game.m_layout.ClickRenderedGroup(x, y, mGroups.elementAt(i)); 
			if (g != null) {
                
                m_game.m_soundEng.PlaySnd(7);
                
				if (mLayout == Layout.LAYOUT_GROUPS) {
	            	if (x > m_game.SCR_W / 2) {
	            		m_game.layoutLeft = new LayoutGroups(this, m_game);
	            		m_game.layoutLeft.mLayout = Layout.LAYOUT_LEFT;
	            		m_game.layoutLeft.mLeftOpen = g.name;
	            		aNewLayout = Layout.LAYOUT_LEFT;
	            	} else {
	            		m_game.layoutRight = new LayoutGroups(this, m_game);
	            		m_game.layoutRight.mLayout = Layout.LAYOUT_RIGHT;
	                	m_game.layoutRight.mRightOpen = g.name;
	                	aNewLayout = Layout.LAYOUT_RIGHT;
	            	}
				} else if (mLayout == Layout.LAYOUT_LEFT) {
					m_game.layoutBoth = new LayoutGroups(this, m_game);
					m_game.layoutBoth.mLayout = Layout.LAYOUT_BOTH;
					m_game.layoutBoth.mRightOpen = g.name;
					aNewLayout = Layout.LAYOUT_BOTH;
				} else if (mLayout == Layout.LAYOUT_RIGHT) {
					m_game.layoutBoth = new LayoutGroups(this, m_game);
					m_game.layoutBoth.mLayout = Layout.LAYOUT_BOTH;
					m_game.layoutBoth.mLeftOpen = g.name;
					aNewLayout = Layout.LAYOUT_BOTH;
				}
				
				break;
			}
		} 
		
		// The new screen is already stored in its game field when ChangeLayout runs.
		if (aNewLayout != 0) {
			m_game.ChangeLayout(aNewLayout);
			return true;
		}			
		else {
			// With no grid hit, tapping an open cluster's group tile closes that side: a one-sided
			// mode returns to the grid, and LAYOUT_BOTH keeps the other side open.
			if (mLeftOpen.length() > 0) {
				GroupData g = m_game.m_layout.ClickRenderedGroup(x, y, mRenderedLeft.g);
				if (g != null) {
	                
	                m_game.m_soundEng.PlaySnd(7);
	                
					if (mLayout == Layout.LAYOUT_LEFT) {
						m_game.layoutGroups = new LayoutGroups(this, m_game);
						m_game.layoutGroups.mLayout = Layout.LAYOUT_GROUPS;
						// Clearing the name makes the copy's click skip this side as closed.
						m_game.layoutGroups.mLeftOpen = "";
						
						aNewLayout = Layout.LAYOUT_GROUPS;	
					}
					else if (mLayout == Layout.LAYOUT_BOTH) {
						m_game.layoutRight = new LayoutGroups(this, m_game);
						m_game.layoutRight.mLayout = Layout.LAYOUT_RIGHT;
						m_game.layoutRight.mLeftOpen = "";
						
						aNewLayout = Layout.LAYOUT_RIGHT;
					}
				}
			}
			if (mRightOpen.length() > 0) {
				GroupData g = m_game.m_layout.ClickRenderedGroup(x, y, mRenderedRight.g);
				if (g != null) {
	                
	                m_game.m_soundEng.PlaySnd(7);
	                
					if (mLayout == Layout.LAYOUT_RIGHT) {
						m_game.layoutGroups = new LayoutGroups(this, m_game);
						m_game.layoutGroups.mLayout = Layout.LAYOUT_GROUPS;
						m_game.layoutGroups.mRightOpen = "";

						aNewLayout = Layout.LAYOUT_GROUPS;
					} else if (mLayout == Layout.LAYOUT_BOTH) {
						m_game.layoutLeft = new LayoutGroups(this, m_game);
						m_game.layoutLeft.mLayout = Layout.LAYOUT_LEFT;
						m_game.layoutLeft.mRightOpen = "";

						aNewLayout = Layout.LAYOUT_LEFT;
					}
				}
			}
			
			if (aNewLayout != 0) {
				m_game.ChangeLayout(aNewLayout);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Sets every grid tile's hover flag from the hit test; it returns false in every case.
	 */
	public boolean hover(int x, int y) {
		for (int i = 0; i < mGroups.size(); i++) {
			GroupData g = m_game.m_layout.ClickRenderedGroup(x, y, mGroups.elementAt(i)); 
			if (g != null) {
                
				mGroups.elementAt(i).hover = true;
			} else {

				mGroups.elementAt(i).hover = false;
			}
		}
		
		return false;
	}
	
	@Override
	public int getLayout() {
		return mLayout;
	}
	
	@Override
	public void getRenderedGroups(Vector<RenderedGroup> arr) {
		// Order is left cluster, right cluster, then grid tiles; a cluster whose group is still
		// null (before SetupGroups) is skipped.
		if ((mLayout == Layout.LAYOUT_LEFT || mLayout == Layout.LAYOUT_BOTH) && mRenderedLeft.g.group != null) {
			arr.add(new RenderedGroup(mRenderedLeft.g));
		}

		if ((mLayout == Layout.LAYOUT_RIGHT || mLayout == Layout.LAYOUT_BOTH) && mRenderedRight.g.group != null) {
			arr.add(new RenderedGroup(mRenderedRight.g));
		}
		
		if (mLayout == Layout.LAYOUT_GROUPS || mLayout == Layout.LAYOUT_RIGHT || mLayout == Layout.LAYOUT_LEFT) {		
			for (int i = 0; i < mGroups.size(); i++) {
				arr.add(new RenderedGroup(mGroups.elementAt(i)));
			}
		}
	}
	
	@Override
	public void getRenderedElements(Vector<RenderedElement> arr) {
		// Only elements of open clusters with a group are reported; the grid has no elements.
		if ((mLayout == Layout.LAYOUT_LEFT || mLayout == Layout.LAYOUT_BOTH) && mRenderedLeft.g.group != null) {
			int count = mRenderedLeft.elements.size();
			for (int i = 0; i < count; i++) {
				arr.add(new RenderedElement(mRenderedLeft.elements.elementAt(i)));
			}
		}
		
		if ((mLayout == Layout.LAYOUT_RIGHT || mLayout == Layout.LAYOUT_BOTH) && mRenderedRight.g.group != null) {
			int count = mRenderedRight.elements.size();
			for (int i = 0; i < count; i++) {
				arr.add(new RenderedElement(mRenderedRight.elements.elementAt(i)));
			}
		}
	}
	
}
