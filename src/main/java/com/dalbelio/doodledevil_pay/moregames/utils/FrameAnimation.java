/*
 * Cycles a list of sprites at a fixed frame rate for a limited time; BaseRenderedImage draws
 * whichever frame is current, and when the time runs out the frame stays where it stopped.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import java.util.Vector;

import org.forcas.engine.sprite.Sprite;

public class FrameAnimation extends BaseRenderedImage {

    Vector<Sprite> images;
    int mCurFrame;
    float mFrameTime;
    float mToNextFrame;
    float mAnimTimeLeft;

    public FrameAnimation() {
    	images = new Vector<Sprite>();
        mCurFrame = 0;
        mFrameTime = 1.0f;
        mToNextFrame = 1.0f;
        mAnimTimeLeft = 0;

        color = new ofColor(255, 255, 255, 255);
    }

    Sprite getImage() {
        return images.isEmpty() ? null : images.elementAt(mCurFrame);
    }

    public void AddFrame(Sprite img) {
        if (img != null)
            images.add(img);
    }

    public void StartAnimByFrameCount(float fps, int numFramesToAnimate) {
        // With 10 fps and 5 frames this gives about 0.499 s, just under the 0.5 s those frames
        // span.
        StartAnim(fps, (float)(numFramesToAnimate * (1.0f / fps) - 0.001));
    }

    public void StartAnim(float fps, float animTime) {
        mCurFrame = 0;
        mFrameTime = 1.0f / fps;
        mToNextFrame = mFrameTime;
        mAnimTimeLeft = animTime;
    }

    public void ResetAnim() {
        mCurFrame = 0;
        mAnimTimeLeft = 0;
    }

    public boolean IsAnimated() {
        return mAnimTimeLeft > 0;
    }

    public void update(float delta) {
        if (IsAnimated()) {
            mAnimTimeLeft -= delta;
            mToNextFrame -= delta;
            // The loop advances several frames when one delta spans more than a frame time, and it
            // wraps to the first frame after the last.
            while (mToNextFrame <= 0) {
                mToNextFrame += mFrameTime;
                ++mCurFrame;
                if (mCurFrame >= images.size())
                    mCurFrame = 0;
            }
        }

        // Effectors run whether or not the frames are animating.
        updateEffectors(delta);
    }
}
