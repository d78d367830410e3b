/*
 * Options screen built on the animations kept in m_settings, each index tied to a control: 1
 * sound, 2 music, 7 voice, 8 kids-safe and pin, 5 a draggable item, 4 its drop target, 3 an item
 * that fades during a drag. update copies game state into their active flags and swings items 4
 * and 5. click toggles settings and saves the config. A drag of item 5 released over item 4 resets
 * the game to episode 1.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.utils.Utils;

import javax.microedition.khronos.opengles.GL10;

public class LayoutSettings extends LayoutBase {

    /**
     * Phases shared by all instances, advanced on every update to drive the swing of items 5 and
     * 4.
     */
    static float rp = 0;
    static float rh = 0;
    float mDragX;
    float mDragY;
    boolean mDrag;
    MyGame m_game;

    public LayoutSettings(MyGame game) {
        m_game = game;
    }

    @Override
    public void setup(int aLayout) {
        m_game.m_settings.InitSettings();
    }

    @Override
    public void draw(GL10 gl) {
        for (int i = 0; i < m_game.m_settings.anims_settings.size(); i++) {
            m_game.m_settings.anims_settings.elementAt(i).Draw(gl);
        }
    }

    @Override
    public void update() {
        m_game.mFacebook = m_game.m_mainMenu.facebookIsConnected();

        // Button states follow game state each frame: music shows on only when mMusic is set and
        // isAudioPlaying is false, and item 7 is always shown off.
        m_game.m_settings.anims_settings.elementAt(1).mActive = m_game.mSound;
        m_game.m_settings.anims_settings.elementAt(2).mActive = m_game.mMusic && !m_game.m_soundEng.isAudioPlaying();
        m_game.m_settings.anims_settings.elementAt(7).mActive = false;
        m_game.m_settings.anims_settings.elementAt(8).mActive = m_game.mKidsSafe;

        for (int i = 0; i < m_game.m_settings.anims_settings.size(); i++)
            m_game.m_settings.anims_settings.elementAt(i).Update();

        rp += 0.1f;
        rh += 0.06f;
        // sin and cos keep both swings between -1 and 1.
        m_game.m_settings.anims_settings.elementAt(5).rot = (float) Math.sin(rp);
        m_game.m_settings.anims_settings.elementAt(4).rot = (float) Math.cos(rh);

        // a is the finger's horizontal distance from screen centre divided by 100, clamped to
        // 0..1. At 50 px off centre a is 0.5, so item 3 gets alpha 127.5 and item 5's swing grows
        // 5 times. At centre item 3 vanishes and the swing is 10 times; at 100 px or more the
        // swing stops.
        if (mDrag) {
            float a = m_game.ofClamp(Utils.ofDist(mDragX, 0, m_game.SCR_W / 2, 0) / 100, 0, 1);
            m_game.m_settings.anims_settings.elementAt(3).alpha = a * 255;
            m_game.m_settings.anims_settings.elementAt(5).rot *= 10 * (1 - a);
        } else {
            m_game.m_settings.anims_settings.elementAt(3).alpha = 255;
        }
    }

    @Override
    public boolean click(int x, int y) {
        if (m_game.m_settings.anims_settings.elementAt(1).Pick(x, y)) {
            m_game.mSound = !m_game.mSound;
            m_game.m_config.SaveConfig();
            m_game.m_soundEng.PlaySnd(0);

        } else if (m_game.m_settings.anims_settings.elementAt(2).Pick(x, y)) {
            // While isAudioPlaying is true, the tap only stops that audio and leaves mMusic and
            // the config unchanged.
            if (m_game.m_soundEng.isAudioPlaying()) {
                m_game.m_soundEng.StopMusic();
            } else {
                m_game.mMusic = !m_game.mMusic;
                if (!m_game.mMusic) {
                    m_game.m_soundEng.StopMusic();
                } else {
                    m_game.m_soundEng.StartMusic(17);
                }

                m_game.m_config.SaveConfig();
            }
            m_game.m_soundEng.PlaySnd(0);

        }
        else if (m_game.m_settings.anims_settings.elementAt(7).Pick(x, y)) {
            m_game.mVoice = !m_game.mVoice;
            m_game.m_config.SaveConfig();
            m_game.m_soundEng.PlayVoice(14);
        }

        else if (m_game.m_settings.anims_settings.elementAt(8).Pick(x, y)) {
            m_game.ChangeLayout(Layout.LAYOUT_PIN);
            m_game.m_soundEng.PlaySnd(0);
        }

        // Any tap ends a drag.
        mDrag = false;

        return true;
    }

    @Override
    public boolean StartDrag(int x, int y) {
        // A drag starts only when the press lands on item 5; the return value tells the caller
        // whether it was taken.
        mDrag = false;
        if (m_game.m_settings.anims_settings.elementAt(5).Pick(x, y))
            mDrag = true;

        return mDrag;
    }

    @Override
    public boolean Drag(int x, int y) {
        // Item 5 follows the finger horizontally, centred on it; the position is recorded even
        // when no drag is active.
        if (mDrag)
            m_game.m_settings.anims_settings.elementAt(5).x = x - m_game.m_settings.anims_settings.elementAt(5).w / 2.0f;
        mDragX = x;
        mDragY = y;
        return mDrag;
    }

    @Override
    public boolean EndDrag(int x, int y) {
        if (mDrag) {
            // On release item 5 snaps back to x 5. Releasing over item 4 logs the reset, stamps
            // mLastReset from Utils.time(0) and restarts at episode 1 through the teaser.
            m_game.m_settings.anims_settings.elementAt(5).x = 5;
            if (m_game.m_settings.anims_settings.elementAt(4).Pick(x, y)) {
                m_game.LogEvent("Reset");

                m_game.m_toolbar.mLastReset = Utils.time(0);
                m_game.Reset(1);
                m_game.ChangeLayout(Layout.LAYOUT_TEASER);
            }
            mDrag = false;
            return true;
        }
        mDrag = false;

        return false;
    }

    @Override
    public String getTitle() {
        return "Options:";
    }

    @Override
    public int getLayout() {
        return Layout.LAYOUT_SETTINGS;
    }

    @Override
    public boolean HasOnlyBackButton() {
        return true;
    }
}
