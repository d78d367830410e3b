/*
 * Adds a six-frame overlay animation and an optional sign sprite to a toolbar button. Update plays
 * the overlay once, from frame 0 to frame 5, whenever the mTimeout countdown expires. The first
 * run starts after 500 updates and later runs every 1000. MainMenu sets mTimeout to 1 on each menu
 * entry, so a run starts on the next update.
 */
package com.dalbelio.doodledevil_pay;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class PlayHavenButton extends MenuButton {
    Vector<Sprite> mAnim = new Vector<Sprite>();

    /**
     * Starts on the last frame, so the overlay shows its final image until the first run.
     */
    int mFrame = 5;
    /**
     * Updates left before the next frame advance; 0 means no run is in progress.
     */
    int mTTL = 0;
    int mTimeout = 25 * 20;
    
    Sprite mSign;

    public PlayHavenButton(int aButton, String file, String file1, String file2, 
            String file3, String file4, String file5, String file6, float _x, float _y)
    {
        super(aButton, file, _x, _y);
        
        mAnim.add(MyGame.getInstance().getEngine().createSprite(file1));
        mAnim.add(MyGame.getInstance().getEngine().createSprite(file2));
        mAnim.add(MyGame.getInstance().getEngine().createSprite(file3));
        mAnim.add(MyGame.getInstance().getEngine().createSprite(file4));
        mAnim.add(MyGame.getInstance().getEngine().createSprite(file5));
        mAnim.add(MyGame.getInstance().getEngine().createSprite(file6));
        
        mSign = MyGame.getInstance().getEngine().createSprite("toolbar/wow_sign.png");
    }

    //----------------------------------------------------------------------------------------------------------------------------------------
    
    @Override
    void Draw(GL10 gl)
    {
        super.Draw(gl);
        
        mAnim.elementAt(mFrame).onDraw(gl, x, y);
        
        // The sign is drawn only when MainMenu's entry counter is 2 modulo 3, with its right edge
        // at x + 64.
        if(MainMenu.mDrawWowSign % 3 == 2)
        {
            mSign.onDraw(gl, x + 64.0f - mSign.getWidth(), y);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------------
    
    @Override
    void Update()
    {
        super.Update();
        
        if(mTTL > 0)
        {
            --mTTL;
            // A run sets frame 0 and mTTL 10, so frames 1 to 5 appear after 10, 20, 30, 40 and 50
            // updates; ten updates later mTTL settles at 0 and the last frame holds.
            if(mTTL <= 0 && mFrame < mAnim.size() - 1)
            {
                ++mFrame;
                mTTL = 10;
            }
        }
        if(mTimeout > 0)
        {
            --mTimeout;
            if(mTimeout <= 0)
            {
                mFrame = 0;
                mTTL = 10;
                mTimeout = 25 * 40;
            }
        }
    }
}
