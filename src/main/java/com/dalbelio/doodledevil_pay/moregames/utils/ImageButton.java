/*
 * Shows a normal sprite, and after Press it shows a pressed sprite for a set time (0.2 s unless
 * given) before update switches back.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import org.forcas.engine.sprite.Sprite;

public class ImageButton extends BaseRenderedImage {
    Sprite pimage;
    Sprite pimagePressed;
    Sprite curImage;

    float mPressTime;

    float mTimeToUnpress;

    public ImageButton(Sprite pIm, Sprite pImPressed) {
        pimage = pIm;
        pimagePressed = pImPressed;
        curImage = pIm;
        mPressTime = 0.2f;
        mTimeToUnpress = 0.0f;

        color = new ofColor(255, 255, 255, 255);
    }

    public ImageButton(Sprite pIm, Sprite pImPressed, float pressTime) {
        pimage = pIm;
        pimagePressed = pImPressed;
        curImage = pIm;
        mPressTime = pressTime;
        mTimeToUnpress = 0.0f;

        color = new ofColor(255, 255, 255, 255);
    }

    Sprite getImage() {
        return curImage;
    }

    public void Press() {
        curImage = pimagePressed;
        // Pressing again while already pressed restarts the countdown.
        mTimeToUnpress = mPressTime;
    }

    public void update(float delta) {
        updateEffectors(delta);
        // The sprite reverts on the update that brings the countdown to zero or below, so 0.2 s
        // with deltas of 0.1 reverts on the second update.
        if (mTimeToUnpress > 0) {
            mTimeToUnpress -= delta;
            if (mTimeToUnpress <= 0)
                curImage = pimage;
        }
    }
}
