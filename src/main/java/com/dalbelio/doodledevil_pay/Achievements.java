/*
 * Records each achievement at most once. AddAchievement appends it to mEarned, saves the new count
 * and the newest entry to the default SharedPreferences, queues it in mShow and passes it on to
 * the game. CheckAchievements turns game progress into AddAchievement calls, and
 * UpdateAchievements counts down the front of the queue once per update. IsDrawAchievements guards
 * DrawAchievements, which shows only that front entry. InitAchievements has to run before any
 * AddAchievement so that mEarned matches the save; otherwise the saved list would be written again
 * from index 0.
 */
package com.dalbelio.doodledevil_pay;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Earned achievements. Each is earned once, kept in the default SharedPreferences (keys
 * "achievements.txt_count" and "achievements.txt_achievement_<i>", made like MyGame.Save's),
 * reported to OpenFeint, and shown for a moment in place of the title.
 */
public class Achievements {

    static final String SAVE_ACHIEVEMENTS_FILE = "achievements.txt";
    /**
     * Seconds each new achievement is shown, counted down by 1/60 per update like the title.
     */
    static final float SHOW_TIMEOUT = 3.0f;

    static final String EPISODE_1_DONE = "Forbidden Fruit";
    static final String EPISODE_2_DONE = "Warmonger";
    static final String ALL_ELEMENTS = "Master of Elements";

    MyGame m_game;
    /**
     * Achievements earned so far, in the order they were earned. Index i matches the key
     * achievement_<i>, so entries are only ever appended.
     */
    Vector<String> mEarned = new Vector<String>();
    /**
     * New achievements waiting to be shown; the first one is on screen.
     */
    Vector<String> mShow = new Vector<String>();
    float mShowTimeout = SHOW_TIMEOUT;

    public Achievements(MyGame game) {
        m_game = game;
    }

    public void InitAchievements() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(m_game.getEngine().getContext());

        String name = SAVE_ACHIEVEMENTS_FILE + "_";

        mEarned.clear();
        // A missing count reads as 0, so a first start loads nothing. A missing entry below the
        // count loads as an empty string.
        int count = settings.getInt(name + "count", 0);
        for (int i = 0; i < count; i++) {
            mEarned.add(settings.getString(name + "achievement_" + i, ""));
        }
    }

    public void AddAchievement(String achievement) {
        // A duplicate returns before anything is saved, queued or reported, so CheckAchievements
        // can call this on every reaction.
        if (mEarned.contains(achievement)) {
            return;
        }
        mEarned.add(achievement);

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(m_game.getEngine().getContext());
        SharedPreferences.Editor editor = settings.edit();
        String name = SAVE_ACHIEVEMENTS_FILE + "_";
        // Only the count and the newest entry are written, because earlier entries already sit
        // under lower indexes. Example: a third achievement writes count 3 and achievement_2.
        editor.putInt(name + "count", mEarned.size());
        editor.putString(name + "achievement_" + (mEarned.size() - 1), achievement);
        editor.commit();

        // An empty queue means nothing is on screen, so the new entry gets a full SHOW_TIMEOUT.
        // Otherwise the entry on screen keeps the time it has left.
        if (mShow.size() == 0) {
            mShowTimeout = SHOW_TIMEOUT;
        }
        mShow.add(achievement);

        m_game.openfeintAddAchievement(achievement);
        m_game.LogEvent("Achievement: " + achievement);
    }

    /**
     * Called after each reaction. Only what the game's progress already marks counts: Sin ends
     * episode 1, War ends episode 2, and every element found ends the game.
     */
    public void CheckAchievements() {
        if (m_game.gElements.get("Sin").found) {
            AddAchievement(EPISODE_1_DONE);
        }
        if (m_game.gElements.get("War").found) {
            AddAchievement(EPISODE_2_DONE);
        }
        if (m_game.mNumOpenElements == m_game.GetTotalElements()) {
            AddAchievement(ALL_ELEMENTS);
        }
    }

    public void UpdateAchievements() {
        if (mShow.size() > 0) {
            // At 3.0 and 1/60 per update, each entry stays about 180 updates. The next one then
            // takes its place with a fresh timeout.
            mShowTimeout -= 1.0f / 60.0f;
            if (mShowTimeout <= 0) {
                mShow.remove(0);
                mShowTimeout = SHOW_TIMEOUT;
            }
        }
    }

    public boolean IsDrawAchievements() {
        return mShow.size() > 0;
    }

    public void DrawAchievements(GL10 gl) {
        // firstElement throws on an empty vector, so this needs IsDrawAchievements to be true.
        String s = "Achievement: " + mShow.firstElement();
        float w = m_game.font.stringWidth(s);

        m_game.font.setColor(0xffff00);
        // Centred horizontally at y 25 in yellow. The colour goes back to white afterwards because
        // other code draws with the same m_game.font.
        m_game.font.drawString(gl, s, m_game.SCR_W / 2 - w / 2, 25);
        m_game.font.setColor(0xffffff);
    }
}
