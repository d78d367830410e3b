/*
 * Draws the game's groups and element tiles with OpenGL and resolves taps on them. DrawCluster
 * draws a group through drawGroup, which adds a news badge through DrawNews, and then each element
 * through the DrawElement overloads. Those overloads pick the HD path DrawElement_ or a plain
 * sprite draw from the engine's m_useHD flag. Sprites and fonts held by MyGame are shared, so each
 * rotation or alpha change made for one draw is undone afterwards. initLayouts must run before any
 * badge is drawn.
 */
package com.dalbelio.doodledevil_pay.layout;

import android.graphics.drawable.BitmapDrawable;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.GroupData;
import com.dalbelio.doodledevil_pay.rendered.RenderedCluster;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;
import org.forcas.engine.util.Debug;

public class Layout  implements Constants
{
	MyGame m_game;
	private BitmapDrawable imagebg;
	/**
	 * Badge sprites indexed by news count minus one; null until initLayouts fills them.
	 */
	private Sprite imageNew[];
	
	static final int MAX_NEW = 3;
	
	/**
	 * Screen ids returned by each screen's getLayout.
	 */
	public static final int LAYOUT_NONE=0;
	public static final int LAYOUT_GROUPS=1;
	public static final int LAYOUT_LEFT=2;
	public static final int LAYOUT_RIGHT=3;
	public static final int LAYOUT_BOTH=4;
	public static final int LAYOUT_NEW_ELEMENTS=5;
	public static final int LAYOUT_REACTION=6;
	public static final int LAYOUT_LOG=7;
	public static final int LAYOUT_TROPHY=8;	
	public static final int LAYOUT_HELP=9;	
	public static final int LAYOUT_MAP=10;		
	public static final int LAYOUT_PRESENTS=11;		
	public static final int LAYOUT_SCALES=12;	
	public static final int LAYOUT_MAIN_MENU=13;		
	public static final int LAYOUT_TEASER=14;	
	public static final int LAYOUT_TEASER2=15;	
	public static final int LAYOUT_TEASER3=16;	
	public static final int LAYOUT_TEASER4=17;	
	public static final int LAYOUT_TEASER_PRINCESS=18;	
	public static final int LAYOUT_TEASER_PRINCESS_END=19;	
	public static final int LAYOUT_TEASER_SANTA=20;

	public static final int LAYOUT_TEASER_VIRTUES=21;
	
	public static final int LAYOUT_GAMEOVER=22;
	public static final int LAYOUT_SETTINGS=23;
	public static final int LAYOUT_CREDITS=24;
	public static final int LAYOUT_HINT=25;	
	public static final int LAYOUT_RESET=26;	
	
	public static final int LAYOUT_PIN=27;	
	public static final int LAYOUT_DONATE=28;	
	public static final int LAYOUT_PROMO = 29;

	public static final int LAYOUT_EXTRA_HINTS = 30;		
	public static final int LAYOUT_NEWS = 31;		
	public static final int LAYOUT_EXTRAS = 32;	
	
	public static final int LAYOUT_THANKS = 33;	
			
	public static final int LAYOUT_TETRIX = 34;	
	public static final int LAYOUT_MOREGAMES = 35;	
	public static final int LAYOUT_SWAPMATCH = 36;	
	public static final int LAYOUT_MATCHDIRECT = 37;		
	public static final int LAYOUT_WALLPAPERS = 38;		
	public static final int LAYOUT_RECHARGE = 39;		
	public static final int LAYOUT_BUYCREDITS = 40;		
	
	/**
	 * Side constants; LayoutCredits passes ALIGN_UP to DrawTapV.
	 */
	public static final int ALIGN_LEFT=0;
	public static final int ALIGN_RIGHT=1;
	public static final int ALIGN_UP=2;
	public static final int ALIGN_DOWN=3;
	
	public Layout(MyGame game)
	{
		m_game = game;
	}
	
	public void initLayouts()
	{
		imageNew = new Sprite[MAX_NEW];
		imageNew[0] = m_game.getEngine().createSprite("interface/new1.png");		
		imageNew[1] = m_game.getEngine().createSprite("interface/new2.png");		
		imageNew[2] = m_game.getEngine().createSprite("interface/new3.png");		
	}
	
	public void drawGroup(GL10 gl, RenderedGroup r)
	{			 
		// Past 80% of GROUP_SZ a tinted halo is drawn behind the group. Its opacity 255-alpha
		// grows from 0 at 80% to 255 at full size: with GROUP_SZ 100 and w 90, alpha is 127 and
		// opacity 128.
		if (r.w>m_game.GROUP_SZ*0.8f)
		{
			int c = r.group.color<<8;
	        int red   = (c >> 16) & 0xFF;
	        int green = (c >> 8) & 0xFF;
	        int blue  = (c >> 0) & 0xFF;			
	        int alpha = (int)(255.0f*(m_game.GROUP_SZ-r.w)/(m_game.GROUP_SZ-m_game.GROUP_SZ*0.8f));
			
	        int w = (int)m_game.imageGroupSelect.getWidth();
	        int h = (int)m_game.imageGroupSelect.getHeight();
	        m_game.imageGroupSelect.setColor(r.group.color, 255-alpha);
	        
	        int x = (int)(r.x+r.w/2 - m_game.imageGroupSelect.getWidth()/2);
	        int y = (int)(r.y+r.h/2 - m_game.imageGroupSelect.getHeight()/2);
	        m_game.imageGroupSelect.onDraw(gl, x, y);  
	        
			// Restore white and opaque, since imageGroupSelect is shared.
			m_game.imageGroupSelect.setColor(0x00FFFFFF, 255);
		}
		
		// Scales around the group's centre: w 100 and sx 1.2 give dx 10, so the image spans r.x-10
		// to r.x+110.
		float dx = (r.w*r.sx-r.w)/2;
		float dy = (r.h*r.sy-r.h)/2;
		
		float x = r.x-dx;
		float y = r.y-dy;
		float w = r.w*r.sx;
		float h = r.h*r.sy;
		
		if (r.group.image[0]!=null)
		{
			r.group.image[0].onDraw(gl, x,y,w,h);		
		}
		else
		{
			Debug.e("is null " + r.group.res);
		}
						
        // Badge scale follows the drawn width relative to GROUP_SZ; DrawNews clamps it and puts
        // the badge at the top right corner.
        float c = w/m_game.GROUP_SZ;
        DrawNews(gl, r.group.news, x+w, y, c);
	}
	
	 /************************************************************************************************************************
	  * 																			DRAW ELEMENT
	  ************************************************************************************************************************
	  */
	
	static float rot_counter = 0;
    /**
     * Draws the background tile, the icon centred horizontally 8 px below the tile top, and the
     * name label. When sel is set all three wobble by one angle, reset to 0 afterwards because the
     * sprites are shared.
     */
    public void DrawElement_(GL10 gl, ElementData ed, float _x, float _y, float _w, float _h, boolean sel, float alpha )
    {
		// draw element background
    	float ww_b = m_game.m_elementsBkg.getWidth(); 
		float ww_s = ed.image.getWidth();

		float xx= _x + (ww_b - ww_s)/2;
		float yy= _y + 8;
		
		String name;
		// A non-negative m_resID selects a string resource; otherwise the stored name is used.
		if (ed.m_resID >= 0){
			name = m_game.getEngine().getContext().getString(ed.m_resID);
		} else {
			name = ed.name;
		}
		
		float wt=0;
		
		m_game.elem_font.initLabel(gl, name, 70, true, 11);
		
		wt = m_game.elem_font.getLabelWidth(name);
		float labelHeight = m_game.elem_font.getLabelHeight(name);;
		int lineCount = m_game.elem_font.getLabelLineCount(name);

		
		float xc = _x+(ww_b - wt)/2;	
		
		// Label offset is 75 for one line and is raised by 9 for two lines or 16 for three, so
		// longer names stay on the tile.
		int hh = 76 - 1;
		
		if (lineCount == 2){
			hh -= 9;			
		} else if (lineCount == 3){
			hh -= 16;
		}
		
		// Used with wt/2 as the label's rotation centre so the label turns together with the tile.
		float yc = ww_b-hh;
		
		m_game.elem_font.setColor(0, 0, 0, (int) alpha);

		m_game.m_elementsBkg.setAlpha(alpha);
		ed.image.setAlpha(alpha);

		
		if (!sel)
		{
			m_game.m_elementsBkg.onDraw(gl, _x, _y);		
			ed.image.onDraw(gl, xx, yy);		
			
			m_game.elem_font.drawLabel(gl, name, xc, _y+hh);
			
		} else  {
			// Angle swings between -5 and 5. rot_counter is static and advances once per selected
			// draw, so all wobbling elements share one phase.
			float alfa = 5.0f*(float)Math.sin(rot_counter);
			rot_counter++;

			m_game.m_elementsBkg.rotate(alfa);
			ed.image.rotate(alfa);
			
			m_game.m_elementsBkg.onDraw(gl, _x, _y);		
			ed.image.onDraw(gl, xx, yy);		

			m_game.elem_font.setRotationCenter(name, wt/2f, -yc);
			m_game.elem_font.drawLabel(gl, name, xc, _y+hh, alfa);
			m_game.elem_font.rotation(name, 0);
			
			m_game.m_elementsBkg.rotate(0);
			ed.image.rotate(0);
		}
		
    }
    
    public void DrawElement(GL10 gl, RenderedElement r)		
    {
    	DrawElement(gl, r, false);
    }
    
    public void DrawElement(GL10 gl, RenderedElement r, boolean noFade)		
    {
		// ww is ELEMENT_SZ squared and is compared with r.dist; a dragged element fades linearly,
		// e.g. ww 2500 and dist 1250 give alpha 127.5.
		float ww = m_game.ELEMENT_SZ*m_game.ELEMENT_SZ;
		float alpha = 255;
		if (!noFade && r.dragged && r.dist<ww)
		{
			alpha = (ww-r.dist)*255/ww;
		}
			
		// Dragged beyond ww the element loses its selection and stops wobbling.
		if (r.dragged && r.dist>ww)
		{
			r.selected = false;
		}
		
		float _x = r.x;
		float _y = r.y;	
		

		if (m_game.getEngine().m_useHD)
		{
			DrawElement_(gl,r.e, _x,_y, r.w,r.h,r.selected, alpha);		
		}
		else
		{
			
			if (r.selected)
			{
				float alfa = 5.0f*(float)Math.sin(rot_counter);
				rot_counter++;
	 
				r.e.image.rotate(alfa);
				
				// alpha is a float, so this calls the float overload, not the boolean one.
				DrawElement(gl, r, alpha);
				r.e.image.rotate(0);
			}
			else
			{
				if (r.e.image == null)
				{
					Debug.e("element spr is null: " + r.e.filename);
				}
				else
				{
					DrawElement(gl, r, alpha);
				}
			}
	
		}
		
    }


    /**
     * No wobble of its own. The non-HD path resets alpha to 255 after drawing because the sprite
     * is shared.
     */
    public void DrawElement(GL10 gl, RenderedElement r, float alpha)		
    {
		float _x = r.x;
		float _y = r.y;	
		
		if (m_game.getEngine().m_useHD)
		{
			DrawElement_(gl,r.e, _x,_y, r.w,r.h,false, alpha);		
		}
		else
		{
			
			{
				r.e.image.setAlpha(alpha);
				r.e.image.onDraw(gl, _x,_y,r.w,r.h);	
				r.e.image.setAlpha(255);						
			}
	
		}
		
    }
	
    public void DrawNews(GL10 gl, int num, float x, float y, float c)
    {
		if (num>0)
		{
			// Counts above MAX_NEW reuse the last badge, so 5 news shows new3.
			int n = (int) m_game.ofClamp(num, 1, MAX_NEW);
			
			c = m_game.ofClamp(c, 0.6f, 1.0f);
			
			Sprite img = imageNew[n-1];
			float nw = img.getWidth();
			// Square badge of side nw*c whose right edge sits at x.
			img.onDraw(gl, x-nw*c, y, nw*c, nw*c);			
		}    	
    }
     
	public void DrawCluster(GL10 gl, RenderedCluster r)
	{
		if (r==null)
		{
			Debug.e("r==null");
			return;
		}
		if (r==null || r.g==null)
		{
			Debug.e("r.g==null");
			return;
		}
		if (r.g.group==null)
		{
			Debug.e("r.g.group==null");
			return;
		}		
		// News is cleared first, so drawGroup shows no badge for a cluster's group.
		r.g.group.news=0;		
		
		drawGroup(gl, r.g);
		
        int es = r.elements.size();
        
        for (int i=0; i<es; i++)
        {        	
        	RenderedElement e = r.elements.elementAt(i);
        	DrawElement(gl, e, false);
        }	
	}
	
	public GroupData ClickRenderedGroup(int x, int y, RenderedGroup r)
	{
		// Inclusive bounds; null when the point is outside.
		if (r.x<=x && r.x+r.w>=x && r.y<=y && r.y+r.h>=y)
		{
			return r.group;
		}
		return null;
	}
	
	
	/**
	 * Among elements whose box, grown by sz on each side, holds the point, returns the one with
	 * the nearest centre. Ties keep the earlier element; null means none was hit.
	 */
	public RenderedElement PickRenderedElement(int x, int y, RenderedCluster c, int sz)
	{
		RenderedElement newElem=null;
        int es = c.elements.size();
        // A hit farther than about 3162 from a centre is never chosen.
        float d2min = 1e7f;
        for (int i=0; i<es; i++)
        {
        	RenderedElement r = c.elements.elementAt(i);

        	if (r.x-sz<=x && r.x+r.w+sz>=x && r.y-sz<=y && r.y+r.h+sz>=y)
        	{
        		float cx = r.x+r.w/2;
        		float cy = r.y+r.h/2;

        		float d2 = (x-cx)*(x-cx) + (y-cy)*(y-cy);
        		
        		if (d2<d2min)
        		{
        			newElem = r;
        			d2min = d2;
        		}
        	}        		
        }
        return newElem;
	}

}
