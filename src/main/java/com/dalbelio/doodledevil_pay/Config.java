/*
 * Mirrors player options, hint counters, timestamps, episode progress, purchase flags and given
 * awards between the default SharedPreferences and fields on MyGame, its toolbar and this object.
 * LoadConfig reads each key into its field and SaveConfig writes the same set under the same keys,
 * so a key added to one must be added to the other with the same type. DownloadServerConfig starts
 * a background Request, and its answer comes back through newResponse on the main thread. The
 * Award methods grant hints at most once per award, or once per id for banners, except in-app
 * purchases, which grant on every call.
 */
package com.dalbelio.doodledevil_pay;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalbelio.doodledevil_pay.feature.FeatureBanner;

import java.net.HttpURLConnection;
import java.util.Vector;

/**
 * Keeps the options, counters, progress flags and given awards in the default SharedPreferences,
 * under keys made like MyGame.Save's: MainMenu.SAVE_CONFIG_FILE plus "_", for example
 * "config.txt_sound". Also asks the server config and grants the award hints.
 */
public class Config implements NetListener {

    /**
     * System property that replaces GameConfig.SERVER_CONFIG_URL, so runs and tests can point the
     * request at a server on this machine, for example
     * -Ddoodledevil.config.url=http://127.0.0.1:8080/config-android
     */
    public static final String CONFIG_URL_PROPERTY = "doodledevil.config.url";

    static final int AWARD_REVIEW_HINTS = 5;
    static final int AWARD_PLAYHAVEN_HINTS = 5;
    /**
     * Extra hints bought with the DalbeLioPurchaseObserver.IN_APP_HINTS_1 product.
     */
    static final int IN_APP_HINTS_1_HINTS = 10;

    MyGame m_game;
    /**
     * Set once the review or PlayHaven award is given. Both are stored so a later start never
     * grants them again.
     */
    boolean mAwardReview = false;
    boolean mAwardPlayHaven = false;
    /**
     * Ids of the banners whose reward was already given.
     */
    Vector<String> mAwardBanners = new Vector<String>();

    public Config() {
        m_game = MyGame.getInstance();
    }

    public void LoadConfig() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(m_game.getEngine().getContext());

        String name = m_game.m_mainMenu.SAVE_CONFIG_FILE + "_";

        // Missing keys keep the current values, so a first start keeps the defaults.
        m_game.mSound = settings.getBoolean(name + "sound", m_game.mSound);
        m_game.mMusic = settings.getBoolean(name + "music", m_game.mMusic);
        m_game.mVoice = settings.getBoolean(name + "voice", m_game.mVoice);
        m_game.mKidsSafe = settings.getBoolean(name + "kids_safe", m_game.mKidsSafe);
        m_game.mPinCode = settings.getInt(name + "pin_code", m_game.mPinCode);

        m_game.mExtraHints = settings.getInt(name + "extra_hints", m_game.mExtraHints);
        m_game.m_toolbar.mHintTimeout = settings.getInt(name + "hint_timeout", m_game.m_toolbar.mHintTimeout);
        m_game.m_toolbar.mHintNum = settings.getInt(name + "hint_num", m_game.m_toolbar.mHintNum);
        m_game.m_toolbar.mErrorsNum = settings.getInt(name + "errors_num", m_game.m_toolbar.mErrorsNum);
        // Timestamps are read with getLong to match putLong in SaveConfig. Reading a key with a
        // different type than it was written with throws ClassCastException.
        m_game.m_toolbar.mLastDailyRecharge = settings.getLong(name + "last_daily_recharge",
                m_game.m_toolbar.mLastDailyRecharge);
        m_game.m_toolbar.mLastReset = settings.getLong(name + "last_reset", m_game.m_toolbar.mLastReset);

        m_game.mEpisode = settings.getInt(name + "episode", m_game.mEpisode);
        m_game.mMaxEpisode = settings.getInt(name + "max_episode", m_game.mMaxEpisode);
        m_game.mHasFanPass = settings.getBoolean(name + "has_fan_pass", m_game.mHasFanPass);
        m_game.mHasDonateButton = settings.getBoolean(name + "has_donate_button", m_game.mHasDonateButton);
        m_game.mHasGames = settings.getBoolean(name + "has_games", m_game.mHasGames);
        m_game.mTimeCheater = settings.getBoolean(name + "time_cheater", m_game.mTimeCheater);
        m_game.mTapPoints = settings.getInt(name + "tap_points", m_game.mTapPoints);

        mAwardReview = settings.getBoolean(name + "award_review", mAwardReview);
        mAwardPlayHaven = settings.getBoolean(name + "award_playhaven", mAwardPlayHaven);
        // The list is replaced rather than merged, so a second LoadConfig leaves no duplicates. A
        // missing count loads no ids.
        mAwardBanners.clear();
        int count = settings.getInt(name + "award_banner_count", 0);
        for (int i = 0; i < count; i++) {
            mAwardBanners.add(settings.getString(name + "award_banner_" + i, ""));
        }
    }

    /**
     * Everything goes through one editor, so all the fields that LoadConfig reads land together on
     * commit.
     */
    public void SaveConfig() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(m_game.getEngine().getContext());
        SharedPreferences.Editor editor = settings.edit();

        String name = m_game.m_mainMenu.SAVE_CONFIG_FILE + "_";

        editor.putBoolean(name + "sound", m_game.mSound);
        editor.putBoolean(name + "music", m_game.mMusic);
        editor.putBoolean(name + "voice", m_game.mVoice);
        editor.putBoolean(name + "kids_safe", m_game.mKidsSafe);
        editor.putInt(name + "pin_code", m_game.mPinCode);

        editor.putInt(name + "extra_hints", m_game.mExtraHints);
        editor.putInt(name + "hint_timeout", m_game.m_toolbar.mHintTimeout);
        editor.putInt(name + "hint_num", m_game.m_toolbar.mHintNum);
        editor.putInt(name + "errors_num", m_game.m_toolbar.mErrorsNum);
        editor.putLong(name + "last_daily_recharge", m_game.m_toolbar.mLastDailyRecharge);
        editor.putLong(name + "last_reset", m_game.m_toolbar.mLastReset);

        editor.putInt(name + "episode", m_game.mEpisode);
        editor.putInt(name + "max_episode", m_game.mMaxEpisode);
        editor.putBoolean(name + "has_fan_pass", m_game.mHasFanPass);
        editor.putBoolean(name + "has_donate_button", m_game.mHasDonateButton);
        editor.putBoolean(name + "has_games", m_game.mHasGames);
        editor.putBoolean(name + "time_cheater", m_game.mTimeCheater);
        editor.putInt(name + "tap_points", m_game.mTapPoints);

        editor.putBoolean(name + "award_review", mAwardReview);
        editor.putBoolean(name + "award_playhaven", mAwardPlayHaven);
        editor.putInt(name + "award_banner_count", mAwardBanners.size());
        // Ids are only appended, so each index keeps the same id from save to save.
        for (int i = 0; i < mAwardBanners.size(); i++) {
            editor.putString(name + "award_banner_" + i, mAwardBanners.elementAt(i));
        }

        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public void DownloadServerConfig() {
        // The property, when set, overrides GameConfig.SERVER_CONFIG_URL. Request makes the
        // network call off this thread and reports back to newResponse.
        String url = System.getProperty(CONFIG_URL_PROPERTY, GameConfig.SERVER_CONFIG_URL);
        new Request(url, this).start();
    }

    /**
     * Only a successful answer reaches the feature list; a failed request changes nothing.
     */
    @Override
    public void newResponse(Request.Response r, int resultCode) {
        // Request only fills the body on status 200. Any other status, such as 404, is treated
        // like RESULT_FAILED.
        if (resultCode == HttpURLConnection.HTTP_OK) {
            m_game.m_feature.UpdateFeatureXML(r.body);
        }
    }

    public void ClickBanner(String id) {
        m_game.m_feature.FeatureClick(id);
    }

    /**
     * The current banner's own reward, once per banner id.
     */
    public void AwardBanner() {
        // Uses whichever banner the feature list holds at the time of the call. Example: with ids
        // [a] and banner b, the player gets b.reward hints and the list becomes [a, b]; a second
        // call for b returns early.
        FeatureBanner b = m_game.m_feature.mFeatureBanner;
        if (mAwardBanners.contains(b.id)) {
            return;
        }
        mAwardBanners.add(b.id);
        Award(b.reward);
    }

    public void AwardPlayHaven() {
        if (mAwardPlayHaven) {
            return;
        }
        // The flag is set before Award so the save inside Award stores it as already given.
        mAwardPlayHaven = true;
        Award(AWARD_PLAYHAVEN_HINTS);
    }

    public void AwardReview() {
        if (mAwardReview) {
            return;
        }
        // The flag is set before Award for the same reason as in AwardPlayHaven.
        mAwardReview = true;
        Award(AWARD_REVIEW_HINTS);
    }

    /**
     * Granted on every call: each call is one purchase.
     */
    public void AwardInApp() {
        Award(IN_APP_HINTS_1_HINTS);
    }

    /**
     * Example: Award(5) adds 5 extra hints through the toolbar and shows "You got 5 extra hints!".
     */
    void Award(int hints) {
        // AddExtraHints saves the config, and with it the award just marked as given.
        m_game.m_toolbar.AddExtraHints(hints);
        m_game.m_mainMenu.ShowDlg("You got " + hints + " extra hints!");
    }
}
