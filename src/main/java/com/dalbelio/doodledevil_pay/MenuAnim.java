/*
 * Holds the frames of a looping sprite animation drawn at a fixed position. Load creates up to
 * five frame sprites through the engine, with or without a GL context, appends them and takes the
 * width and height from the first one. Update then steps the current frame every
 * ANIM_FRAME_TIMEOUT calls, and Draw renders that frame. By default playback bounces between the
 * first and the last frame. pick and getDist test points against the rectangle formed by the
 * position and the first frame's size.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.rendered.Rendered;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class MenuAnim extends Rendered
{
public MenuAnim(float _x, float _y)
{
    x = _x;
    y = _y;
}
    
    /**
     * Frames in load order; Update and Draw index into this with mFrame.
     */
    Vector<Sprite> anim = new Vector<Sprite>();

    int mLoop = MainMenu.ANIM_LOOPS;
    int mFrame = 0;
    /**
     * Updates left before the next frame step.
     */
    int mTimeout = MainMenu.ANIM_FRAME_TIMEOUT;
    boolean mForward = true;
    boolean mActive = true;
    
    int mTimeoutDef = MainMenu.ANIM_FRAME_TIMEOUT;
    
    boolean mVisible = true;
    /**
     * True bounces back from the last frame; false wraps to frame 0.
     */
    boolean mPingPong = true;
     
    /**
     * With three frames in ping-pong mode the frames run 0, 1, 2, 1, 0, 1, 2, each held for six
     * updates. Stepping past the end turns back to size - 2, and stepping below 0 turns forward
     * again at frame 1. Nothing changes while mActive is false.
     */
    public void Update()
    {
        if(mActive)
        {
            if(--mTimeout == 0)
            {
                
                mFrame = mForward ? ( mFrame + 1) : (mFrame - 1);
                
                if(mFrame < 0)
                {
                    mFrame = 1;
                    mForward = true;
                }
                else
                    if(mFrame == anim.size())
                {
                    if(mPingPong)
                    {
                        mForward = false;
                        mFrame = anim.size() - 2;
                    }
                    else
                    {
                        mFrame = 0;
                    }
                }
                mTimeout = MainMenu.ANIM_FRAME_TIMEOUT;
            }
        }
    }
    
    public void Draw(GL10 gl)
    {
        anim.elementAt(mFrame).onDraw(gl, x, y);
    }
    
    /**
     * Draws at the given position in place of the stored one, and only while mVisible is set.
     */
    public void Draw(GL10 gl, int xx, int yy)
    {
        if(mVisible)
        {
            anim.elementAt(mFrame).onDraw(gl, xx, yy);
        }
    }
    
    /**
     * The shorter overloads pass empty names, which the five-name Load skips.
     */
    void Load(String file1, String file2, GL10 gl)
    {
        Load(file1, file2, "", "", "", gl);
    }

    public void Load(String file1, String file2, String file3, GL10 gl)
    {
        Load(file1, file2, file3, "", "", gl);
    }

    void Load(String file1, String file2, String file3, String file4, GL10 gl)
    {
        Load(file1, file2, file3, file4, "", gl);
    }

    /**
     * Each non-empty name becomes a sprite that is appended in order: a null gl selects the
     * engine's createSprite(String), otherwise createSprite(gl, name, true) is used. w and h are
     * set only when file1 is non-empty.
     */
    void Load(String file1, String file2, String file3, String file4, String file5, GL10 gl)
    {
        Sprite sprite1 = null;
        if(file1.length() > 0)
        {
            if(gl != null)
            {
                sprite1 = MyGame.getInstance().getEngine().createSprite(gl, file1, true);
            }
            else
            {
                sprite1 = MyGame.getInstance().getEngine().createSprite(file1);
            }
            anim.add(sprite1);
            
        }
        if(file2.length() > 0)
        {
            Sprite sprite2;
            if(gl != null)
            {
                sprite2 = MyGame.getInstance().getEngine().createSprite(gl, file2, true);
            }
            else
            {
                sprite2 = MyGame.getInstance().getEngine().createSprite(file2);
            }
            anim.add(sprite2);
        }
        if(file3.length() > 0)
        {
            Sprite sprite3;
            if(gl != null)
            {
                sprite3 = MyGame.getInstance().getEngine().createSprite(gl, file3, true);
            }
            else
            {
                sprite3 = MyGame.getInstance().getEngine().createSprite(file3);
            }
            anim.add(sprite3);
        }
        if(file4.length() > 0)
        {
            Sprite sprite4;
            if(gl != null)
            {
                sprite4 = MyGame.getInstance().getEngine().createSprite(gl, file4, true);
            }
            else
            {
                sprite4 = MyGame.getInstance().getEngine().createSprite(file4);
            }
            anim.add(sprite4);
        }
        if(file5.length() > 0)
        {
            Sprite sprite5;
            if(gl != null)
            {
                sprite5 = MyGame.getInstance().getEngine().createSprite(gl, file5, true);
            }
            else
            {
                sprite5 = MyGame.getInstance().getEngine().createSprite(file5);
            }
            anim.add(sprite5);
        }
        
        if(sprite1 != null)
        {
            w = sprite1.getWidth();
            h = sprite1.getHeight();
        }
    }

    /**
     * All edges count as inside.
     */
    public boolean pick(float _x, float _y)
     {
         return (x <= _x && y <= _y && x + w >= _x && y + h >= _y);
     }

    /**
     * Returns -1 for a point outside the rectangle, otherwise the distance to its centre; with x
     * 0, y 0, w 10, h 10, the point (8, 9) is 3 and 4 away from (5, 5), giving 5.
     */
    float getDist(float _x, float _y)
    {
        if(x > _x || y > _y || x + w < _x || y + h < _y)
        {
            return -1.0f;
        }

        return ofDist(_x, _y, x + w / 2.0f, y + h / 2.0f);
    }

    float ofDist(float x1, float y1, float x2, float y2)
    {
        return (float)Math.sqrt( (x1-x2)*(x1-x2) + (y1-y2)*(y1-y2) );
    }
    
    /**
     * Deletes each frame sprite through the engine and empties the list, so Draw must not run
     * again before another Load.
     */
    public void unload()
    {
        for(Sprite spr : anim)
        {
            MyGame.getInstance().getEngine().deleteSprite(spr);
        }
        anim.clear();
    }
}
