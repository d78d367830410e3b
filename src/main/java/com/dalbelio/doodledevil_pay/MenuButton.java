/*
 * Draws a toolbar button from one sprite at a fixed position and reports taps inside its bounds.
 * Click starts a short pressed state; Draw shows it by stretching the image, and Update counts it
 * down by 1/60 per call.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.rendered.Rendered;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class MenuButton extends Rendered
{
    Sprite mImage;

    int mButton;
    /**
     * Seconds left of the pressed look; 0 means idle.
     */
    float mTapTimeout;

    MenuButton(int aButton, String file, float _x, float _y)
    {
        mButton = aButton;
        mTapTimeout = 0;
        mImage = MyGame.getInstance().getEngine().createSprite(file);
        w = mImage.getWidth();
        h = mImage.getHeight();
        x = _x;
        y = _y;
    }

    // ----------------------------------------------------------------------------------------------------------------------------------------

    void Draw(GL10 gl)
    {
        if(mTapTimeout > 0)
        {
            // Pressed look: the image is drawn one pixel left and up, two pixels wider and at the
            // same height.
            mImage.onDraw(gl, x - 1, y - 1, w + 2, h + 0);
        }
        else
            mImage.onDraw(gl, x, y);
    }

    // ----------------------------------------------------------------------------------------------------------------------------------------

    void Update()
    {
        if(mTapTimeout > 0)
        {
            mTapTimeout -= 1.0f / 60.0f;
            if(mTapTimeout < 0)
                mTapTimeout = 0;
        }
    }

    // ----------------------------------------------------------------------------------------------------------------------------------------

    boolean Click(int cx, int cy)
    {
        // Bounds are inclusive on all sides; a hit restarts the pressed timer at TAP_MENU_TIMEOUT.
        if(cx >= x && cx <= x + w && cy >= y && cy <= y + h)
        {
            mTapTimeout = MainMenu.TAP_MENU_TIMEOUT;
            return true;
        }
        return false;
    }

    // ----------------------------------------------------------------------------------------------------------------------------------------
}
