/*
 * A tappable toolbar icon. The constructor places it in a row of 64-pixel slots near the bottom,
 * and Load takes its size from the sprite. Click hit-tests that rectangle and starts the tap
 * highlight, Update shortens the highlight, and Draw paints the shared tap sprite under the icon
 * while it lasts.
 */
package com.dalbelio.doodledevil_pay.toolbar;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.rendered.Rendered;
import com.dalbelio.doodledevil_pay.utils.Constants;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class ToolbarButton extends Rendered implements Constants
{
    int mButton;
    Sprite mImage;
    float mTapTimeout;
    public ToolbarButton(int aButton, int aNum)
    {
        mButton = aButton;
        mTapTimeout = 0;
        // Slot 0 sits 160 px left of centre. With SCR_W 480, slot 0 is at x 80 and slot 2 at 208.
        x = MyGame.getInstance().SCR_W/2 - 160 + aNum*64;
        y = MyGame.getInstance().SCR_H - 64;
        
		if (MyGame.getInstance().getEngine().m_useHD)
		{
			y = MyGame.getInstance().SCR_H - 80;
		}
    }
    
    void Load (String file)
    {
    	mImage = MyGame.getInstance().getEngine().createSprite(file); 
        w = mImage.getWidth();
        h = mImage.getHeight();
    }

    void Draw(GL10 gl)
    {
    	// The tap image is drawn first so the icon covers it.
    	if(mTapTimeout > 0)
    	{
    		MyGame.m_instance.m_toolbar.imageTap.onDraw(gl, x, y);
    	}
        mImage.onDraw(gl, x, y);
    }
    
    void Update()
    {
        // one frame at 60 fps
        if(mTapTimeout > 0) mTapTimeout -= 0.016666668f;
    }
    
    boolean Click(int cx, int cy)
    {
        // Edges are inclusive, so a tap exactly on x + w still hits.
        if((cx >= x)&&(cx<=x+w)&&(cy>=y)&&(cy<=y+h))
        {
            mTapTimeout = Toolbar.TAP_TIMEOUT;
            return true;
        }
        return false;
    }
}
