/*
 * Drives an element-combining game on the engine's OpenGL loop. onUpdate first runs the loading
 * steps one at a time; after that, each update and draw goes to the main menu or to the current
 * layout object plus the current animation. Touch events are converted to logical coordinates and
 * drive dragging, tap-to-select and the reaction lookup. A successful reaction marks its results
 * as found, saves progress to shared preferences and plays the flash animation before the reaction
 * screen. The element, group and reaction collections, mCurrentLayout and mCurrentAnim are shared
 * by every method. Purchase records and offer points are turned into hints and a donation reward.
 */
package com.dalbelio.doodledevil_pay;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.flurry.android.FlurryAgent;
import com.dalbelio.doodledevil_pay.animation.AnimationBase;
import com.dalbelio.doodledevil_pay.animation.AnimationCollide;
import com.dalbelio.doodledevil_pay.animation.AnimationFlash;
import com.dalbelio.doodledevil_pay.animation.AnimationMoveGroups;
import com.dalbelio.doodledevil_pay.animation.AnimationNoMoney;
import com.dalbelio.doodledevil_pay.animation.AnimationNoReaction;
import com.dalbelio.doodledevil_pay.animation.AnimationShake;
import com.dalbelio.doodledevil_pay.billing.DalbeLioBilling;
import com.dalbelio.doodledevil_pay.billing.DalbeLioPurchaseObserver;
import com.dalbelio.doodledevil_pay.feature.Feature;
import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.GroupData;
import com.dalbelio.doodledevil_pay.gamemodel.Quote;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.gamemodel.Tables;
import com.dalbelio.doodledevil_pay.layout.Layout;
import com.dalbelio.doodledevil_pay.layout.LayoutBase;
import com.dalbelio.doodledevil_pay.layout.LayoutBuyCredits;
import com.dalbelio.doodledevil_pay.layout.LayoutCredits;
import com.dalbelio.doodledevil_pay.layout.LayoutDonate;
import com.dalbelio.doodledevil_pay.layout.LayoutExtraHints;
import com.dalbelio.doodledevil_pay.layout.LayoutGameover;
import com.dalbelio.doodledevil_pay.layout.LayoutGroups;
import com.dalbelio.doodledevil_pay.layout.LayoutHelp;
import com.dalbelio.doodledevil_pay.layout.LayoutHint;
import com.dalbelio.doodledevil_pay.layout.LayoutLog;
import com.dalbelio.doodledevil_pay.layout.LayoutMainMenu;
import com.dalbelio.doodledevil_pay.layout.LayoutMap;
import com.dalbelio.doodledevil_pay.layout.LayoutNewElements;
import com.dalbelio.doodledevil_pay.layout.LayoutPin;
import com.dalbelio.doodledevil_pay.layout.LayoutReaction;
import com.dalbelio.doodledevil_pay.layout.LayoutReset;
import com.dalbelio.doodledevil_pay.layout.LayoutSettings;
import com.dalbelio.doodledevil_pay.layout.LayoutTeaser;
import com.dalbelio.doodledevil_pay.layout.LayoutTeaser2;
import com.dalbelio.doodledevil_pay.layout.LayoutTeaser3;
import com.dalbelio.doodledevil_pay.layout.LayoutThanks;
import com.dalbelio.doodledevil_pay.layout.LayoutWallpapers;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.toolbar.Toolbar;
import com.dalbelio.doodledevil_pay.utils.Constants;
import com.dalbelio.doodledevil_pay.utils.Utils;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.ui.Dashboard;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.Game;
import org.forcas.engine.GameActivity;
import org.forcas.engine.Text.GLFont;
import org.forcas.engine.sprite.Sprite;
import org.forcas.engine.texture.Texture;
import org.forcas.engine.util.BitmapUtil;
import org.forcas.engine.util.Debug;

/**
 * Main game logic: loading, layouts, reactions, saving and purchases.
 */
public class MyGame extends Game implements Constants, TapjoyNotifier {

    /**
     * Counts new elements found in a row. FindElement adds one for each newly found element when
     * news counting is on, while a failed DoReaction and Reset set it back to zero. Reaching 5
     * grants the "Lucky Strike" achievement.
     */
    static int sNumElementsWithousMistake = 0;
    /**
     * Counter for voice cues, seeded from Utils.rand modulo 10 plus 5 and re-rolled the same way
     * in DoReaction after every successful reaction.
     */
    static int voice_no_cnt = Utils.rand(65535) % 10 + 5;
    static boolean aaa = false;
    /**
     * Tracks which background is loaded into mBkg, with -1 meaning none. UpdateBkg creates the
     * sprite only while this is not 0, so the background is built once until loading step 2 sets
     * it back to -1.
     */
    static int sCurBkg = -1;
    static int save_timeout = 600;
    static float rot_counter = 0.0f;
    static final int SAVE_INTERVAL = 600;
    /**
     * Lifetime of a SetTitle message. UpdateElements_ subtracts 1/60 per update, so 3.0 lasts
     * about 180 updates.
     */
    static final float TEXT_TIMEOUT = 3.0f;
    /**
     * Set by the constructor and returned by getInstance; the loading steps hand it to the layouts
     * and helpers they create.
     */
    public static MyGame m_instance;
    /**
     * One-shot requests: the next UpdateElements_ turns a true value into a 1.0 flicker timer and
     * clears the flag again; Load_new clears both after restoring a save.
     */
    public boolean mNewElement;
    public boolean mNewGroup;
    public Sprite imageReactionLightFirst;
    public Sprite imageReactionLightOver;
    public Sprite imageReactionLightSecond;
    public Sprite mBkg;
    public Sprite imageNewElement;
    public GLFont mCreditsFont;
    public Sprite imageCandle;
    public Sprite imageEqual;
    public Sprite imageGroupSelect;
    public Sprite imageRechargeScr;
    public Sprite imagePlus;
    public Sprite imageScroller;
    public Sprite imageBuyCredits;
    public Sprite imageUnderPentagram;
    public Sprite[] imagePentagram;
    public Sprite imageQuestion;
    /**
     * Either QUEST_MAIN or QUEST_SAVE_PRINCESS; it selects the save key prefix in GetSaveFile and
     * the fixed totals in GetTotalElements and GetTotalGroups.
     */
    public int mQuest;
    /**
     * Fraction from 0 to 1 computed by UpdateCounters for non-main quests only; DrawCounters shows
     * it as a whole percentage.
     */
    public float mQuestProgress;
    public boolean m_drawADHelp = true;
    public String m_versionName = "";
    int m_versionCode = 1;
    boolean m_webOpen = false;
    /**
     * Logical screen size, 320x480 until loading step 0 replaces it with the engine's padded size.
     * onTouch divides raw coordinates by m_scaleW and m_scaleH so that input lands in this space.
     */
    public int SCR_H = 480;
    public int SCR_W = 320;
    /**
     * Height left after removing 16 and 40 units, for example 480 - 56 = 424. The 40 matches the
     * bottom band that StartDragElements keeps away from layout drags.
     */
    public int MAX_H = SCR_H - 16 - 40;
    public int MAX_W = SCR_W;
    /**
     * Ratio of real pixels to logical units, set in loading step 0.
     */
    public float m_scaleW = 1, m_scaleH = 1;
    public GLFont elem_font;
    public MenuAnim animBuyCredits;
    public SettingsAnim animSaleHighlight;
    public MenuAnim animCandleFire;
    public Sprite m_litlePaper;
    public Achievements m_achievements;
    public Tutorial m_tutorial;
    public int mNumOpenElements;
    public int mEpisode = 1;
    /**
     * 128 and 64 by default, raised to 192 and 85 in loading step 0 when HD is used. ELEMENT_SZ
     * also sets the dragged image size and the drop tolerance in EndDragElements.
     */
    public int GROUP_SZ = 128;
    public int ELEMENT_SZ = 64;
    public int mMaxEpisode = 1;
    public Layout m_layout;
    public Settings m_settings;
    public Episodes m_episodes;
    public Quote m_quotes;
    public Reactions m_reactions;
    public LayoutTeaser layoutTeaser;
    public LayoutTeaser2 layoutTeaser2;
    public LayoutTeaser3 layoutTeaser3;
    public LayoutReset layoutReset;
    LayoutBuyCredits layoutBuyCredits;
    LayoutCredits layoutCredits;
    LayoutDonate layoutDonate;
    LayoutExtraHints layoutExtraHints;
    LayoutHelp layoutHelp;
    LayoutHint layoutHint;
    LayoutLog layoutLog;
    LayoutMainMenu layoutMainMenu;
    LayoutMap layoutMap;
    LayoutNewElements layoutNewElements;
    LayoutPin layoutPin;
    LayoutReaction layoutReaction;
    LayoutThanks layoutThanks;
    LayoutWallpapers layoutWallpapers;
    AnimationCollide animCollide;
    AnimationFlash animFlash;
    AnimationMoveGroups animMoveGroups;
    AnimationNoMoney animNoMoney;
    AnimationNoReaction animNoReaction;
    AnimationShake animShake;
    Sprite fc;
    int gFirstDraw;
    String mText;
    public int m_nextLayout = -1;
    public GLFont fontAuthor;
    boolean mTainted = true;
    String mPromoURL = "";
    /**
     * Layout that successPurchaseCredits returns to after a credit purchase; LAYOUT_NONE means the
     * screen stays where it is.
     */
    public int mToolbarBackLayout = Layout.LAYOUT_NONE;
    /**
     * Display price labels for the six packs, shown until they are replaced.
     */
    public String mLocPrice0 = "$0.99";
    public String mLocPrice1 = "$2.99";
    public String mLocPrice2 = "$5.99";
    public String mLocPrice3 = "$9.99";
    public String mLocPrice4 = "$19.99";
    public String mLocPrice5 = "$49.99";
    public GLFont fontSmall;
    public GLFont fontSmall_;
    public GLFont font;
    public LayoutGroups layoutGroups;
    public LayoutGroups layoutLeft;
    public LayoutGroups layoutRight;
    public LayoutGroups layoutBoth;
    public Toolbar m_toolbar;
    // --- IMAGES
    public Sprite m_imageBlank;
    public LogDG m_logDG;
    public Sound m_soundEng;
    public boolean mShowSlotsWarning = true;
    public boolean mShowSlotsTip = true;
    public boolean mShowSlotsIntro = true;
    public boolean mShowMainMenuIntro = true;
    public boolean mShowCashTip1 = true;
    public boolean mShowCashTip2 = true;
    public boolean mPaidHint = true;
    public GLFont fontMedium;
    public Feature m_feature;
    public Sprite imageGod;
    public Sprite m_elementsBkg;
    public MainMenu m_mainMenu;
    public Config m_config;
    public final static int QUEST_MAIN = 0;
    public final static int QUEST_SAVE_PRINCESS = 1;
    public final static int WALLPAPER_1_SMALL = 0;
    public final static int WALLPAPER_2_SMALL = 1;
    public final static int WALLPAPER_1_BIG = 2;
    public final static int WALLPAPER_2_BIG = 3;
    /**
     * Animation that runs over the current layout. While it is non-null and refuses input, drags
     * and layout clicks are ignored; when it finishes, the id returned by its done() becomes the
     * next layout.
     */
    AnimationBase mCurrentAnim;
    /**
     * Object behind the id in layout; ChangeLayout assigns both together.
     */
    public LayoutBase mCurrentLayout;
    LayoutGameover layoutGameover;
    LayoutSettings layoutSettings;
    /**
     * Maps a product id to the purchase quantity last acted on. loadInapps fills it at startup and
     * testNewInApp compares the billing database against it.
     */
    Map<String, Integer> m_inapps = new HashMap<String, Integer>();
    public boolean m_needTestInApp = true;
    boolean mPromoShown = false;
    /**
     * Holds -1 before the first update, 0 while loading and 1 once running. switchState copies
     * m_nextAppState at the end of onUpdate, so the very first onUpdate does nothing and then
     * moves to state 0.
     */
    private int m_appState = -1;
    private int m_nextAppState = 0;
    private volatile int m_loadStep = 0;
    /**
     * Keyed by element or group name. Their found flags are the player's progress and are what
     * Save writes; gReactions is searched in order by DoReaction, ShowHint and FindNextElement.
     */
    public Map<String, GroupData> gGroups = new HashMap<String, GroupData>();
    public Map<String, ElementData> gElements = new HashMap<String, ElementData>();
    public Vector<ReactionData> gReactions = new Vector<ReactionData>();
    public int mNumOpenGroups = 0;
    /**
     * Blink timers that count down by 1/60 per update in UpdateElements_; while one is positive,
     * the matching counter or title alternates between red and white.
     */
    float mFlickerNewElement = 0.0f;
    float mFlickerNewGroup = 0.0f;
    float mFlickerTitle = 0.0f;
    /**
     * Current layout id, kept equal to the id last passed to ChangeLayout.
     */
    public int layout = Layout.LAYOUT_MAIN_MENU;
    /**
     * Element picked on touch down and released on touch up; DrawElements draws it under the
     * finger at mDragX and mDragY.
     */
    RenderedElement mDraggedElement = null;
    int mDragX = 0;
    int mDragY = 0;
    /**
     * Element chosen by tapping it once; the next different element touched or dropped on is
     * combined with it.
     */
    RenderedElement mSelectedElement = null;
    /**
     * True when a touch went down on no element while nothing was selected.
     */
    boolean mEmptyDrag = false;
    int mStartDragX = 0;
    int mStartDragY = 0;
    /**
     * Double-tap detection on empty space: a short empty tap sets the count and a 1.0 window, and
     * UpdateElements_ zeroes the count once the window runs out.
     */
    int mNumEmptyClicks = 0;
    float mEmptyClickTimeout = 0.0f;
    float mTextTimeout = 0.0f;
    /**
     * Stays false until loading finishes; onTouch, onKeyDown and the drag handlers ignore input
     * while it is false.
     */
    public volatile boolean gElementsInit = false;
    public Sprite imageHint1 = null;
    public Sprite imageHint2 = null;
    public boolean mSound = true;
    public boolean mMusic = true;
    public boolean mVoice = true;
    public boolean mKidsSafe = false;
    public int mPinCode = -1;
    public int mExtraHints = 5;
    boolean mHasGames = false;
    boolean mHasFanPass = false;
    boolean mHasDonateButton = true;
    public boolean mProcessingDonate = false;
    public boolean mProcessingPayment = false;
    /**
     * donate price string
     */
    public String mDonatePrice = "$4.99";
    boolean mPassedSavePrincess = false;
    String mCommingSoon = "Comming soon.";
    String mFeaturedURL = "https://market.android.com/details?id=dalbelio.doodlegod&feature=search_result";
    String mFeaturedImage = "featured/dg.png";
    String mFeaturedTitle = "MarketDoodleGod";
    String mFeaturedBannerID = "dga";
    boolean mKickCheaters = false;
    boolean mKickPirates = false;
    boolean mTimeCheater = false;
    /**
     * Last points total reported by getUpdatePoints; only a rise above it grants hints.
     */
    int mTapPoints = 0;
    /**
     * Raised on resume and consumed by onDraw on the first frame after sprites are loaded.
     */
    boolean m_needUpdateTapjoy = true;
    long lastD = System.currentTimeMillis();
    int fps = 0;
    int fps_ = 0;
    /**
     * Index of the next loading() step; UpdateElements advances it on each update where loading
     * returns false.
     */
    int m_loadingStep = 0;
    /**
     * Used as the prefix of shared-preference keys, not as a file path, for example
     * "found_elements_save.txt_el_count".
     */
    String SAVE_FILE = "found_elements_save.txt";
    String SAVE_Q1_FILE = "found_elements_save_q1.txt";
    String SAVE_Q2_FILE = "found_elements_save_q2.txt";
    String SAVE_Q3_FILE = "found_elements_save_q3.txt";
    /**
     * Text of the cached counter labels, so that DrawCounters rebuilds a label only when its text
     * changes.
     */
    String m_lastElementCountersStr = "";
    String m_lastGroupCountersStr = "";
    /**
     * Totals stored by GetTotalGroups and GetTotalElements in the main quest and drawn by
     * DrawCounters.
     */
    int m_totalGroups = 0;
    public int m_totalElements = 0;

    /**
     * Only reserves three pentagram sprite slots and registers the singleton; every other object
     * is built by loading().
     */
    public MyGame() {
        imagePentagram = new Sprite[3];

        m_instance = this;
    }

    public static MyGame getInstance() {
        return m_instance;
    }

    @Override
    public void onPause() {
        // Raises the inherited texture reload flag; game state is left untouched.
        m_needReloadTexture = true;
    }

    @Override
    public void onResume() {
        // Schedules a points refresh, which onDraw performs once sprites are ready.
        m_needUpdateTapjoy = true;
    }


    @Override
    public void onDispose() {
        // Static fields outlive the game object, so the Tables reference is cleared here.
        Tables.m_instance = null;
    }

    @Override
    public void onDraw(GL10 gl) {
        // State 0 draws the main menu once loading step 1 has created it. State 1 shows the
        // loading overlay until m_waitLoadingSprites reaches TEX_IS_LOAD, then draws the game.
        switch (m_appState) {
            case 0:
                if (m_mainMenu != null) {
                    m_mainMenu.DrawMainMenu(gl);
                }

                break;
            case 1:
                if (m_waitLoadingSprites != TEX_IS_LOAD) {
                    // Dims the background with the grey blank sprite, centers the paper, and
                    // places "Loading..." horizontally centered 50 units below the paper's top.
                    if (mBkg != null) {
                        mBkg.onDraw(gl, 0, 0);
                        m_imageBlank.setColor(100, 100, 100, 100);
                        m_imageBlank.onDraw(gl, 0, 0, SCR_W, SCR_H);
                    }
                    float x = (SCR_W - m_litlePaper.getWidth()) / 2.0f;
                    float y = (SCR_H - m_litlePaper.getHeight()) / 2.0f;
                    m_litlePaper.onDraw(gl, x, y);
                    String s = "Loading...";
                    font.initLabel(gl, s);
                    font.setColor(0, 0, 0);
                    float wt = font.getLabelWidth(s);
                    font.drawLabel(gl, s,
                            x + (m_litlePaper.getWidth() - wt) / 2.0f, y + 50);
                    Debug.i("loading sprites");

                    break;
                } else {
                    // The points refresh waits for the first full frame after loading or resume.
                    if(m_needUpdateTapjoy){
                        tapjoyUpdate();
                        m_needUpdateTapjoy = false;
                    }

                    DrawElements(gl);

                    drawFPS(gl);

                }

                break;
            default:
                break;
        }

        if (Debug.debugEnable) {
            drawFPS(gl);
        }
    }

    /**
     * on debug draw fps
     *
     * @param gl GL
     */
    void drawFPS(GL10 gl) {
        if (Debug.debugEnable) {
            if (font == null) {
                return;
            }
            // Drawn at (5, 40) with the main font, and skipped if fonts are not loaded yet.
            font.drawString(gl, "fps: " + getEngine().getFPSCounter().getFPS(),
                    5, 40);
        }
    }

    @Override
    public void onUpdate(GL10 gl) {
        // The update runs before the state switch, so a newly reached state gets its first update
        // on the next tick.
        UpdateElements(gl);
        if (m_appState != m_nextAppState) {
            switchState();
        }
    }

    private void switchState() {
        m_appState = m_nextAppState;
    }

    @Override
    public boolean onTouch(final MotionEvent event) {

        if (!gElementsInit) {
            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // For example, with a real width of 640 and m_scaleW of 2, a touch at x 300 becomes 150.
        x = (int) (x / m_scaleW);
        y = (int) (y / m_scaleH);

        // Only move, down and up are handled; any other action returns false.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.DragElements(x, y);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.StartDragElements(x, y);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.EndDragElements(x, y);
            return true;
        }

        return false;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

        if (!gElementsInit) {
            return false;
        }

        // On the main menu, and for other keys, false is returned so the caller handles the key.
        // Elsewhere, Back is turned into a toolbar back tap so both paths share one navigation
        // route.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Debug.i("keyCode == KeyEvent.KEYCODE_BACK");
            if (layout != Layout.LAYOUT_MAIN_MENU) {
                // simulate a tap on the toolbar back button
                int tapX = (int) (m_toolbar.btnBack.x + 5);
                int tapY = (int) (m_toolbar.btnBack.y + 5);
                m_toolbar.ClickToolbar(tapX, tapY);
                return true;
            }
        }

        return false;
    }

    void startLoadingRes() {
        // Runs only the current step; UpdateElements drives the remaining steps.
        loading();
    }

    /**
     * step by step loading all of app data's like sprites, xml tables, etc.
     *
     * @return true when finish load
     */
    boolean loading() {
        // Each call runs the single step chosen by m_loadingStep. Steps 0 to 5 return false and
        // UpdateElements then advances the step, so loading spreads over seven updates; step 6 and
        // any higher index return true.
        switch (m_loadingStep) {
            case 0: {
                // report devices without IMEI
                if (getEngine().getContext().m_hameIMEI == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put(" MANUFACTURER ", Build.MANUFACTURER);
                    map.put(" MODEL  ", Build.MODEL);
                    map.put(" VERSION   ", getEngine().getContext().m_versionName);
                    FlurryAgent.onEvent("IMEI IS NULL", map);
                }
                getEngine().getContext().m_hameIMEI = true;

                // HD scales against the padded size; otherwise the base is 320x480. For example, a
                // 480x800 screen without HD gives 1.5 and about 1.667.
                if (getEngine().m_useHD) {
                    m_scaleW = getEngine().getRealWidth() / getEngine().m_widthPad;
                    m_scaleH = getEngine().getRealHeight() / getEngine().m_heightPad;
                } else {
                    m_scaleW = getEngine().getRealWidth() / 320f;
                    m_scaleH = getEngine().getRealHeight() / 480f;
                }

                // Logical size and derived limits are taken from the engine once the scale is
                // known.
                SCR_W = getEngine().m_widthPad;
                SCR_H = getEngine().m_heightPad;

                MAX_H = SCR_H - 16 - 40;
                MAX_W = SCR_W;

                if (getEngine().m_useHD) {
                    GROUP_SZ = 192;
                    ELEMENT_SZ = 85;
                }

                Debug.i("m_scaleW: " + m_scaleW + "  m_scaleH: " + m_scaleH);

                Typeface tf = Typeface.createFromAsset(getEngine().getContext()
                        .getAssets(), "fonts/font.ttf");
                fontMedium = new GLFont(this, tf,
                        getEngine().getContext(), 22, true, true, true, 1.f);

                break;
            }
            case 1:

                // The element background sprite exists only in HD; other code must not expect it
                // otherwise.
                if (getEngine().m_useHD) {
                    m_elementsBkg = getEngine().createSprite(
                            "elements/elements_bkg.png");
                }

                // Builds the config, main menu and toolbar; from this step on the main menu
                // exists, which onDraw's state 0 checks for.
                m_feature = new Feature(this);
                m_config = new Config();
                m_mainMenu = new MainMenu();

                m_toolbar = new Toolbar(m_instance);
                m_mainMenu.InitMainMenu(m_instance);

                break;
            case 2: {
                // initToolbar depends on the toolbar constructed in step 1, so the two steps must
                // keep this order.
                m_toolbar.initToolbar();
                m_settings = new Settings();
                sCurBkg = -1;

                Typeface tf = Typeface.createFromAsset(getEngine().getContext()
                        .getAssets(), "fonts/font.ttf");

                font = new GLFont(this, tf,
                        getEngine().getContext(), 20, false, true, true, 1f);

                fontAuthor = new GLFont(this, tf, getEngine().getContext(), 15,
                        true, true, true, 1.f);

                Typeface tfs = Typeface.createFromAsset(getEngine().getContext()
                        .getAssets(), "fonts/small.ttf");

                // The small font uses a 9-unit size and a line height to match.
                fontSmall = new GLFont(this, tfs,
                        getEngine().getContext(), 9, false, true, true, 1.f);
                fontSmall.setLineHeight(9f);

                Typeface tfMC = Typeface.createFromAsset(getEngine().getContext()
                        .getAssets(), "fonts/MICROGME.TTF");

                mCreditsFont = new GLFont(this, tfMC,
                        getEngine().getContext(), 20, true, true, true, 1f);

                Typeface tf2 = Typeface.create("Arial", Typeface.NORMAL);
                elem_font = new GLFont(this, tf2,
                        getEngine().getContext(), 14, false, false, true, 0.9f);

                // Interface sprites shared by the layouts are created here, before any layout
                // object exists.
                m_imageBlank = getEngine().createSprite(
                        "interface/blank.png");
                imageGroupSelect = getEngine().createSprite(
                        "interface/group_select.png");
                imagePlus = getEngine()
                        .createSprite("interface/plus.png");
                imageEqual = getEngine().createSprite(
                        "interface/equal.png");
                imageScroller = getEngine().createSprite(
                        "interface/scroller.png");
                imageNewElement = getEngine().createSprite(
                        "interface/new_element.png");
                imageQuestion = getEngine().createSprite(
                        "toolbar/help.png");

                imageGod = getEngine().createSprite("teaser/eye.png");
                m_litlePaper = getEngine().createSprite(
                        "interface/litle_paper.png");
                // The coins screen (40) draws the pack list and updates the sale highlight.
                imageBuyCredits = getEngine().createSprite(
                        "interface/buy_credits.png");
                animSaleHighlight = new SettingsAnim(3, 122);

                break;
            }
            case 3:
                getEngine().getContext();
                // Loads the tables, then builds reactions, episodes, the log and the four group
                // layouts (groups, left, right and both) that ChangeLayout switches between.
                Tables.getInstance();
                m_reactions = new Reactions();
                m_episodes = new Episodes();

                m_logDG = new LogDG(m_instance);

                m_layout = new Layout(m_instance);
                layoutGroups = new LayoutGroups(m_instance);
                layoutLeft = new LayoutGroups(m_instance);
                layoutRight = new LayoutGroups(m_instance);
                layoutBoth = new LayoutGroups(m_instance);

                break;
            case 4:
                // Steps 4 and 5 only construct layout objects; their setup happens in
                // ChangeLayout.
                layoutReaction = new LayoutReaction(m_instance);
                layoutNewElements = new LayoutNewElements(m_instance);
                layoutLog = new LayoutLog(m_instance);
                layoutHelp = new LayoutHelp(m_instance);
                layoutMap = new LayoutMap(this);
                layoutMainMenu = new LayoutMainMenu();

                break;
            case 5:
                layoutTeaser = new LayoutTeaser(m_instance);
                layoutTeaser2 = new LayoutTeaser2(this);
                layoutTeaser3 = new LayoutTeaser3(this);
                layoutGameover = new LayoutGameover(this);
                layoutSettings = new LayoutSettings(this);

                break;
            case 6:
                layoutCredits = new LayoutCredits(this);
                layoutHint = new LayoutHint(this);
                layoutReset = new LayoutReset(this);
                layoutPin = new LayoutPin(this);
                layoutDonate = new LayoutDonate(this);
                layoutThanks = new LayoutThanks(this);
                layoutExtraHints = new LayoutExtraHints(this);
                layoutWallpapers = new LayoutWallpapers();
                layoutBuyCredits = new LayoutBuyCredits(this);

                // Creates the animations, achievements, quotes, sound and tutorial before
                // InitElements, which sets each of them up. mCurrentLayout points at the main menu
                // before the game data is built.
                animFlash = new AnimationFlash(m_instance);
                animNoReaction = new AnimationNoReaction(m_instance);
                animMoveGroups = new AnimationMoveGroups(m_instance);
                animShake = new AnimationShake(m_instance);
                animCollide = new AnimationCollide(m_instance);
                animNoMoney = new AnimationNoMoney(this);
                m_achievements = new Achievements(m_instance);
                m_logDG = new LogDG(m_instance);
                m_quotes = new Quote(m_instance);
                m_soundEng = new Sound(m_instance);
                m_soundEng.InitSounds();

                m_soundEng.isAudioPlaying_();

                m_tutorial = new Tutorial(m_instance);

                mCurrentLayout = layoutMainMenu;

                loadServices();
                InitElements();
                loadInapps();

                gElementsInit = true;

                return true;
            default:
                return true;

        }

        return false;
    }

    /**
     * initiate all main data, also load stats
     */
    void InitElements() {
        // Guarded so that the whole build runs once.
        if (!gElementsInit) {
            // Elements and reactions are built before localization and achievements, then the save
            // is loaded. With no saved elements the game resets to episode 1 and passes true to
            // setPayVersion, which stores the value only on its first call ever.
            m_reactions.CreateElements();
            m_reactions.InitReactions();

            Localize.getInstance().InitLocalize();
            m_achievements.InitAchievements();
            if (!Load()) {
                Reset(1);
                setPayVersion(true);
            } else {
                setPayVersion(false);
            }
            // Clears every group's news counter after a load.
            Iterator<Map.Entry<String, GroupData>> it = gGroups.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry<String, GroupData> en = it.next();
                GroupData g = en.getValue();
                g.news = 0;
            }

            // Counters are computed before the layouts and animations are set up, and the groups
            // layout is prepared for its own id.
            UpdateCounters();
            m_layout.initLayouts();
            animFlash.setup();
            animNoReaction.setup();
            animMoveGroups.setup();
            animShake.setup();
            animCollide.setup();
            animNoMoney.setup();
            layoutGroups.setup(Layout.LAYOUT_GROUPS);
            m_tutorial.InitTutorial();

            gElementsInit = true;
        }
    }

    /**
     * The background sprite is replaced only when sCurBkg differs from 0, so repeated calls reuse
     * the loaded sprite.
     */
    void UpdateBkg() {
        if (layout >= Layout.LAYOUT_GROUPS && layout <= Layout.LAYOUT_REACTION) {
        }

        if (sCurBkg != 0) {
            getEngine().deleteSprite(mBkg);
            mBkg = getEngine().createSprite("interface/bkg.png",
                    Texture.Option.FAST);
        }
        sCurBkg = 0;
    }

    /**
     * Clamp float
     *
     * @param v   Value
     * @param min MIN
     * @param max MAX
     */
    public float ofClamp(float v, float min, float max) {
        // For example, ofClamp(5, 0, 3) returns 3 and ofClamp(-1, 0, 3) returns 0.
        if (v < min) {
            return min;
        } else if (v > max) {
            return max;
        } else {
            return v;
        }
    }

    public int getLayout() {
        return layout;
    }

    boolean CheckElementNotYetFound(String element) {
        // An empty name marks an unused reaction result slot and counts as already found.
        if (element.length() == 0) {
            return false;
        } else {
            ElementData e = gElements.get(element);
            return e.found ? false : true;
        }
    }

    void SetTitle(String t) {
        // While the timeout is positive, DrawElements shows this text instead of the layout title,
        // and the title blinks for the first 0.5.
        mText = t;
        mTextTimeout = TEXT_TIMEOUT;
        mFlickerTitle = FLICKER_TITLE;
    }

    /**
     * Plays the no-extra-hints animation; it ends on the coins screen, whose back button returns
     * here.
     */
    public void PlayNoMoney() {
        animNoMoney.layout = layout;
        animNoMoney.reset();
        mCurrentAnim = animNoMoney;
    }

    public void ShowHint(int aType) {
        // With everything found there is nothing to hint, so the game-over layout opens instead.
        if (mNumOpenElements == GetTotalElements()) {
            ChangeLayout(Layout.LAYOUT_GAMEOVER);
            return;
        }

        Vector<ReactionData> pool = new Vector<ReactionData>();

        // A reaction qualifies when both inputs are found and at least one result is missing. The
        // scan stops after 10 matches, so hints come from the earliest qualifying entries in
        // gReactions order.
        for (int i = 0; i < gReactions.size(); i++) {
            ReactionData r = gReactions.elementAt(i);
            if (!(gElements.get(r.e1).found && gElements.get(r.e2).found)) {
                continue;
            }

            if (CheckElementNotYetFound(r.r1) || CheckElementNotYetFound(r.r2)
                    || CheckElementNotYetFound(r.r3)) {

                pool.add(r);

                if (pool.size() >= 10) {
                    break;
                }
            }

        }
        // An empty pool does nothing: no layout change, no sound and no hint count.
        if (pool.size() > 0) {
            ReactionData r;
            int m = pool.size() - 1;
            if (m > 0) {
                r = pool.elementAt(Utils.rand(m));
            } else {
                r = pool.elementAt(0);
            }

            // Type 1 opens the both-groups view with each input's group and a prompt title. Any
            // other type opens the hint layout for the first missing result, checking r1, then r2,
            // then r3.
            if (aType == 1) {
                layoutBoth.mLeftOpen = gElements.get(r.e1).group;
                layoutBoth.mRightOpen = gElements.get(r.e2).group;

                ChangeLayout(Layout.LAYOUT_BOTH);
                SetTitle("Some of these elements may react:");
            } else {
                if (CheckElementNotYetFound(r.r1)) {
                    layoutHint.mElement = r.r1;
                } else if (CheckElementNotYetFound(r.r2)) {
                    layoutHint.mElement = r.r2;
                } else if (CheckElementNotYetFound(r.r3)) {
                    layoutHint.mElement = r.r3;
                }

                ChangeLayout(Layout.LAYOUT_HINT);
            }
            // The sound plays and the toolbar hint count rises only when a hint was actually
            // shown.
            m_soundEng.PlaySnd(1);
            m_toolbar.mHintNum++;
        }
    }

    /**
     * Check if exist file
     *
     * @param file file
     * @return true and false
     */
    boolean ifFileExist(String file) {
        File f = new File(file);

        return f.exists();
    }

    /**
     * Save file
     *
     * @param fname    file name
     * @param bytebuf  bytes to save in file
     * @return true and false
     */
    public boolean saveFile(String fname, byte[] bytebuf) {

        boolean flag = false;

        // The stream is closed by try-with-resources in both outcomes; true is returned only after
        // the whole buffer has been written.
        try (FileOutputStream out = new FileOutputStream(fname)) {
            out.write(bytebuf, 0, bytebuf.length);
            flag = true;
        } catch (Exception e) {

            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public String getDocPath() {
        return "data/data/com.dalbelio.doodledevil_pay/files/more_games/";
    }

    public String getDocPath2() {
        return "data/data/com.dalbelio.doodledevil_pay/files/featuredImage/";
    }

    /**
     * Counting number of groups & elements
     */
    public void UpdateCounters() {
        // Counts are rebuilt from the found flags on every call, and UpdateElements_ calls this on
        // every update outside the main menu.
        mNumOpenGroups = 0;
        mNumOpenElements = 0;
        Iterator<Map.Entry<String, GroupData>> it = gGroups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, GroupData> en = it.next();
            GroupData g = en.getValue();

            if (g.found) {
                mNumOpenGroups++;
            }
        }
        Iterator<Map.Entry<String, ElementData>> elIt = gElements.entrySet().iterator();
        while (elIt.hasNext()) {
            Map.Entry<String, ElementData> en = elIt.next();
            ElementData el = en.getValue();

            if (el.found) {
                mNumOpenElements++;
            }
        }

        // The quest starts with 10 elements. For example, with 31 total and 20 open, the progress
        // is (20 - 10) / (31 - 10), about 0.476.
        if (mQuest != QUEST_MAIN) {
            int aNumStartElements = 10;
            float aCur = mNumOpenElements - aNumStartElements;
            float aMax = GetTotalElements() - aNumStartElements;
            mQuestProgress = aCur / aMax;
        }
    }

    /**
     * @param layout layout's id
     */
    public void ChangeLayout(int layout) {

        Debug.i("ChangeLayout: " + layout);

        // The old layout is deactivated only on a real change, and leaving the main menu also
        // releases its resources.
        if (layout != this.layout && mCurrentLayout != null) {
            mCurrentLayout.DeActivate();
        }
        if (layout != this.layout && mCurrentLayout != null && this.layout == Layout.LAYOUT_MAIN_MENU) {
            m_mainMenu.release();
        }

        //previous layout
        animMoveGroups.setSrcLayout(mCurrentLayout);
        //current layout
        this.layout = layout;

        // animMoveGroups already holds the old layout object as its source. An id with no case
        // here leaves mCurrentLayout unchanged while layout holds the new id.
        switch (layout) {
            case Layout.LAYOUT_LEFT:
                mCurrentLayout = layoutLeft;
                break;

            case Layout.LAYOUT_RIGHT:
                mCurrentLayout = layoutRight;
                break;

            case Layout.LAYOUT_BOTH:
                mCurrentLayout = layoutBoth;
                break;

            case Layout.LAYOUT_GROUPS:
                mCurrentLayout = layoutGroups;
                break;

            case Layout.LAYOUT_NEW_ELEMENTS:
                mCurrentLayout = layoutNewElements;
                break;

            case Layout.LAYOUT_REACTION:
                mCurrentLayout = layoutReaction;
                break;

            case Layout.LAYOUT_LOG:
                mCurrentLayout = layoutLog;
                break;

            case Layout.LAYOUT_HELP:
                mCurrentLayout = layoutHelp;
                break;

            case Layout.LAYOUT_MAP:
                mCurrentLayout = layoutMap;
                break;

            case Layout.LAYOUT_MAIN_MENU:
                mCurrentLayout = layoutMainMenu;
                // Entering the main menu also refreshes the offer points total.
                m_mainMenu.OnEnterMainMenu();
                tapjoyUpdate();
                break;


            case Layout.LAYOUT_GAMEOVER:
                mCurrentLayout = layoutGameover;
                break;

            case Layout.LAYOUT_SETTINGS:
                mCurrentLayout = layoutSettings;
                break;

            case Layout.LAYOUT_CREDITS:
                mCurrentLayout = layoutCredits;
                break;

            case Layout.LAYOUT_HINT:
                mCurrentLayout = layoutHint;
                break;

            case Layout.LAYOUT_RESET:
                mCurrentLayout = layoutReset;
                break;

            case Layout.LAYOUT_PIN:
                mCurrentLayout = layoutPin;
                break;

            case Layout.LAYOUT_DONATE:
                mCurrentLayout = layoutDonate;
                break;

            case Layout.LAYOUT_TEASER:
                mCurrentLayout = layoutTeaser;
                break;
            case Layout.LAYOUT_TEASER2:
                mCurrentLayout = layoutTeaser2;
                break;
            case Layout.LAYOUT_TEASER3:
                mCurrentLayout = layoutTeaser3;
                break;
            case Layout.LAYOUT_THANKS:
                mCurrentLayout = layoutThanks;
                break;
            case Layout.LAYOUT_EXTRA_HINTS:
                mCurrentLayout = layoutExtraHints;
                break;
            case Layout.LAYOUT_WALLPAPERS:
                mCurrentLayout = layoutWallpapers;
                break;
            case Layout.LAYOUT_BUYCREDITS:
                mCurrentLayout = layoutBuyCredits;
                break;
            default:
                break;
        }
        // Setup receives the id because the four group layouts share one class.
        mCurrentLayout.setup(layout);
        // The new-elements screen uses the flash animation with that layout's news and keyword;
        // every other change plays the move-groups transition from the old layout object to the
        // new one.
        if (layout == Layout.LAYOUT_NEW_ELEMENTS) {
            mCurrentAnim = animFlash;
            animFlash.mNews = layoutNewElements.mNews;
            animFlash.mKeyword = layoutNewElements.mKeyword;

        } else {
            mCurrentAnim = animMoveGroups;
            animMoveGroups.layout = mCurrentLayout.getLayout();
            animMoveGroups.setDstLayout(mCurrentLayout);
            animMoveGroups.reset();
        }

        // The tutorial and background checks run last, after the new layout is in place.
        m_tutorial.CheckTutorial();

        UpdateBkg();
    }


    /**
     * when open new episode with out any quests
     *
     * @param ep episode
     */
    public void Reset(int ep) {
        Reset(ep, QUEST_MAIN);
    }

    /**
     * @param ep
     * @param quest
     */
    public void Reset(int ep, int quest) {
        // Every element and group is hidden, then the starting set is revealed according to the
        // episode.
        mEpisode = ep;
        mQuest = quest;
        m_reactions.RefreshElements();

        Iterator<Map.Entry<String, ElementData>> it = gElements.entrySet()
                .iterator();
        while (it.hasNext()) {
            Map.Entry<String, ElementData> en = it.next();
            ElementData el = en.getValue();
            el.found = false;
        }
        Iterator<Map.Entry<String, GroupData>> grIt = gGroups.entrySet().iterator();
        while (grIt.hasNext()) {
            Map.Entry<String, GroupData> en = grIt.next();
            GroupData g = en.getValue();
            g.found = false;
            g.news = 0;
        }
        // Episode 1 reveals the first two initial elements and their groups and zeroes the error
        // and hint counts. Episodes 2 and 3 reveal 14 elements. Any other value reveals
        // everything, pins the episode to 3 and turns on the extra features.
        if (ep == 1) {
            for (int i = 0; i < 2; i++) {
                ElementData e = gElements.get(m_episodes.gInitialElements[i]);
                e.found = true;
                GroupData g = gGroups.get(e.group);
                g.found = true;
            }
            m_toolbar.mErrorsNum = 0;
            m_toolbar.mHintNum = 0;
        } else if (ep == 2 || ep == 3) {
            for (int i = 0; i < 14; i++) {
                ElementData e = gElements
                        .get(m_episodes.gInitialElementsE2[i]);
                e.found = true;
                GroupData g = gGroups.get(e.group);
                g.found = true;
            }
        } else {
            LogEvent("ResetEpisodeXXX");
            mEpisode = 3;
            mMaxEpisode = 3;
            mHasGames = true;
            mHasDonateButton = true;
            mHasFanPass = true;
            m_toolbar.mLastReset = 0;
            it = gElements.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ElementData> en = it.next();
                ElementData el = en.getValue();
                el.found = true;
                GroupData g = gGroups.get(el.group);
                g.found = true;
            }
        }

        // Totals are refreshed before the counters so that the stored totals match, and the new
        // state is saved at once.
        GetTotalElements();
        GetTotalGroups();
        UpdateCounters();

        Save();
        m_logDG.Clear();

        m_toolbar.InitHint();

        // The tutorial restarts at opening a group and the found-in-a-row streak restarts at zero.
        m_tutorial.mTutorialState = Tutorial.TUTORIAL_OPEN_GROUP;
        m_reactions.InitReactions();
        sNumElementsWithousMistake = 0;

        LogEvent("ResetEpisode" + mEpisode);
    }

    /**
     * call after reset, or when you try to continue with out any resetd
     */
    void StartMainQuest() {
        mQuest = QUEST_MAIN;
        m_reactions.InitReactions();
        // A missing save starts episode 1, which Reset also writes out.
        if (!Load()) {
            Reset(1);
        }
        LogEvent("Play");
        if (mKidsSafe) {
            LogEvent("KidsSafe");
        }
        if (mTimeCheater) {
            LogEvent("TimeCheater");
        }
        GetTotalElements();
        GetTotalGroups();
        UpdateCounters();
        // CheckEpisode chooses the first screen from the counters computed just above.
        CheckEpisode();
        tapjoyUpdate();
    }

    void StartQuest(int quest) {

    }

    /**
     * Unlike Reset, this also clears each element's news flag, so a load starts with no badges.
     */
    void HideAll() {
        Iterator<Map.Entry<String, ElementData>> it = gElements.entrySet()
                .iterator();
        while (it.hasNext()) {
            Map.Entry<String, ElementData> en = it.next();
            ElementData el = en.getValue();
            el.found = false;
            el.news = false;
        }
        Iterator<Map.Entry<String, GroupData>> grIt = gGroups.entrySet().iterator();
        while (grIt.hasNext()) {
            Map.Entry<String, GroupData> en = grIt.next();
            GroupData el = en.getValue();
            el.found = false;
            el.news = 0;
        }
    }

    /* SAVE */
    boolean Load() {
        return Load_new();
    }

    boolean Load_new() {
        // Reads keys "<prefix>_el_count" and "<prefix>_element_<i>", with the prefix taken from
        // GetSaveFile.
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());

        String fname = GetSaveFile();
        fname += "_";

        int eCount = settings.getInt(fname + "el_count", 0);

        // A count of 0 means no save, so false is returned and the current state is left as it is.
        if (eCount > 0) {
            HideAll();

            for (int i = 0; i < eCount; i++) {
                String name = fname + "element_" + i;

                String e = settings.getString(name, "");
                if (e.length() > 0) {
                    // Passing false marks the element and its group as found without adding news
                    // or extending the streak.
                    FindElement(e, false);
                }
            }

            mNewElement = false;
            mNewGroup = false;

            m_logDG.LoadLog();

            // Having found "Sin" in episode 1 moves the game to episode 2 and raises the maximum
            // episode to at least 2.
            if (mEpisode == 1) {
                ElementData e = gElements.get("Sin");
                if (e.found) {
                    mEpisode = 2;
                    mMaxEpisode = Math.max(2, mMaxEpisode);
                }
            }

            return true;
        }

        return false;
    }

    String GetSaveFile() {
        String save_file = SAVE_FILE;

        // Only the save-princess quest gets its own key prefix; every other quest value uses the
        // main save.
        if (mQuest == QUEST_SAVE_PRINCESS) {
            save_file = SAVE_Q1_FILE;
        }

        return save_file;
    }

    /**
     * Two passes over the same unchanged map visit elements in the same order, first counting and
     * then writing names. For example, 3 found elements give el_count 3 and element_0 to
     * element_2. Elements with empty names are skipped in both passes so that the count matches.
     */
    public void Save() {

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());
        SharedPreferences.Editor editor = settings.edit();

        String name = GetSaveFile();
        name += "_";

        {
            int i = 0;
            Iterator<Map.Entry<String, ElementData>> it = gElements.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry<String, ElementData> en = it.next();
                ElementData el = en.getValue();
                if (el.found && el.name.length() > 0) {
                    i++;
                }
            }

            editor.putInt(name + "el_count", i);

            i = 0;
            it = gElements.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ElementData> en = it.next();
                ElementData el = en.getValue();
                if (el.found && el.name.length() > 0) {
                    editor.putString(name + "element_" + i, el.name);
                    i++;
                }
            }

        }

        // commit writes synchronously, so the save is on disk when Save returns.
        editor.commit();

    }

    void UpdateElements(GL10 gl) {
        switch (m_appState) {
            case 0:
                // Each update during state 0 runs one loading step; on false the step index
                // advances for the next update.
                if (!loading()) {
                    Debug.i("loading step: " + m_loadingStep);
                    m_loadingStep++;
                } else {
                    // After loading, the engine switches to refresh mode 1 at 60 frames per
                    // second, state 1 starts on the next tick, and music 17 plays.
                    getEngine().setRefreshMode(1);
                    getEngine().setPreferredFPS(60);
                    m_nextAppState = 1;

                    m_soundEng.StartMusic(17);
                }
                break;
            case 1:
                UpdateElements_();
                break;
            default:
                break;
        }
    }

    void UpdateElements_() {

        // The main menu updates only itself; every other screen updates the toolbar, counters,
        // layout and animation in that order.
        if (layout == Layout.LAYOUT_MAIN_MENU) {
            m_mainMenu.UpdateMainMenu();
        } else {
            m_toolbar.UpdateToolbar();

            UpdateCounters();

            if (mCurrentLayout != null) {
                mCurrentLayout.update();
            }
            if (mCurrentAnim != null) {
                mCurrentAnim.update();
                if (mCurrentAnim.isDone()) {
                    // aClear is read first because ChangeLayout installs its own animation in
                    // mCurrentAnim; when it is true, the animation just installed is dropped.
                    boolean aClear = mCurrentAnim.isClearAfterFinish();
                    ChangeLayout(mCurrentAnim.done());

                    if (aClear) {
                        mCurrentAnim = null;
                    }
                }
            }

            // The flags become 1.0 timers here and are then cleared so that they fire once.
            if (mNewElement) {
                mFlickerNewElement = 1.0f;
                mNewElement = false;
            }
            if (mNewGroup) {
                mFlickerNewGroup = 1.0f;
                mNewGroup = false;
            }
            // Timers drop by 1/60 per update, so at 60 frames per second a value of 1.0 lasts
            // about one second.
            if (mFlickerNewElement > 0) {
                mFlickerNewElement -= 0.016666668f;
            }
            if (mFlickerNewGroup > 0) {
                mFlickerNewGroup -= 0.016666668f;
            }
            // Once the double-tap window runs out, the empty tap count starts again from zero.
            if (mEmptyClickTimeout > 0) {
                mEmptyClickTimeout -= 0.016666668f;
            } else {
                mNumEmptyClicks = 0;
            }

            if (mTextTimeout > 0) {
                mTextTimeout -= 0.016666668f;
            }

            if (mFlickerTitle > 0) {
                mFlickerTitle -= 0.016666668f;
            }

            m_tutorial.UpdateTutorial();
            m_achievements.UpdateAchievements();
        }

        // The dialog updates on every screen, the main menu included.
        m_mainMenu.UpdateDlg();
    }

    /**
     * A window of 1.0 gives about 60 updates for a second empty tap.
     */
    static final float EMPTY_CLICK_TIMEOUT = 1;
    static final float FLICKER_TITLE = 0.5f;

    public void DragElements(final int x, final int y) {
        if (gElementsInit) {
            if (mCurrentAnim == null || mCurrentAnim.isAcceptInput()) {
                // The layout gets the move first; if it consumes it, the drag position stays where
                // it was.
                if (mCurrentLayout.Drag(x, y)) {
                    return;
                }
                mDragX = x;
                mDragY = y;

                // Hover feedback is given only when no element is being dragged.
                if (mDraggedElement == null && mCurrentLayout != null) {

                    mCurrentLayout.hover(x, y);
                }
            }
        }
    }

    public void StartDragElements(final int x, final int y) {
        if (gElementsInit) {
            if (mCurrentAnim == null || mCurrentAnim.isAcceptInput()) {
                // The toolbar is tried first. Layout drags start only above the bottom 40 units,
                // and anything left over tries to pick an element.
                if (m_toolbar.StartDragToolbar(x, y)) {
                    return;
                }

                if (y < SCR_H - 40) {
                    if (mCurrentLayout.StartDrag(x, y)) {
                        return;
                    }
                }

                mDraggedElement = mCurrentLayout != null ? mCurrentLayout
                        .PickElement(x, y) : null;

                // With one element already selected, touching a different element combines the two
                // right away on touch down, and the drag ends there.
                if (mSelectedElement != null && mDraggedElement != null
                        && mDraggedElement != mSelectedElement) {

                    DoReaction(mDraggedElement, mSelectedElement, x, y);

                    ResetSelectedElement();

                    mDraggedElement.dragged = false;

                    mDraggedElement = null;
                }

                mDragX = x;
                mDragY = y;

                // The starting point is kept so that EndDragElements can tell a swipe from a tap.
                mStartDragX = x;
                mStartDragY = y;

                mEmptyDrag = mSelectedElement == null
                        && mDraggedElement == null;
            }
        }
    }

    public void EndDragElements(final int x, final int y) {
        if (gElementsInit) {
            // The layout gets the release first, as it did the press and the move.
            if (mCurrentLayout.EndDrag(x, y)) {
                return;
            }
            if (mDraggedElement != null) {
                try {
                    // The drop target is searched with a tolerance of a third of ELEMENT_SZ, which
                    // is 21 units by default and 28 in HD.
                    RenderedElement aTarget = mCurrentLayout != null ? mCurrentLayout
                            .PickElement(x, y, ELEMENT_SZ / 3)
                            : null;
                    if (aTarget != null) {
                        // Releasing on the same element toggles selection: it deselects it,
                        // combines it with another selected element, or selects it with sound 7.
                        if (aTarget == mDraggedElement) {
                            if (mSelectedElement != null) {
                                if (aTarget == mSelectedElement) {
                                    ResetSelectedElement();
                                } else {
                                    DoReaction(aTarget, mSelectedElement, x, y);
                                    ResetSelectedElement();
                                }
                            } else {
                                mSelectedElement = aTarget;
                                m_soundEng.PlaySnd(7);
                            }
                        } else {
                            // Dropping onto a different element combines the two.
                            DoReaction(mDraggedElement, aTarget, x, y);
                            ResetSelectedElement();
                        }
                    }

                    // The drag state is cleared whether or not a target was found.
                    mDraggedElement.dragged = false;
                    mDraggedElement = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    e.toString();
                }
            } else {
                // With no element dragged, click handling comes first; only an unhandled click is
                // treated as a gesture.
                if (!ClickElements(x, y)) {
                    try {

                        // Squared distance from the press point to the last drag point, so no
                        // square root is needed.
                        float d = (mDragX - mStartDragX)
                                * (mDragX - mStartDragX)
                                + (mDragY - mStartDragY)
                                * (mDragY - mStartDragY);

                        // A move of more than 100 units that started on empty space returns to the
                        // groups view. For example, from (50, 50) to (170, 60) gives 14500 >
                        // 10000. A move under 10 units ending on empty space counts as a tap.
                        if ((d > 100 * 100)
                                && (mCurrentLayout.PickElement(mStartDragX,
                                mStartDragY) == null)) {
                            ChangeLayout(Layout.LAYOUT_GROUPS);
                        } else if (d < 100 && mCurrentLayout.PickElement(x, y) == null) {
                            // double tap on empty space goes back to groups
                            if (mEmptyClickTimeout > 0 && mNumEmptyClicks > 0) {
                                ChangeLayout(Layout.LAYOUT_GROUPS);
                                mNumEmptyClicks = 0;
                            }

                            // Each short empty tap counts and restarts the window. After a double
                            // tap the count is zeroed and then set to 1 here, so a third quick tap
                            // also triggers.
                            ++mNumEmptyClicks;
                            mEmptyClickTimeout = EMPTY_CLICK_TIMEOUT;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                }
            }
            return;
        }
    }

    public boolean ClickElements(final int x, final int y) {
        // Priority runs from an open dialog, then the main menu, the animation's own click, the
        // toolbar, a blocking animation, and finally the layout.
        if (m_mainMenu.IsDlg()) {
            m_mainMenu.ClickDlg(x, y);
            return true;
        }

        if (Debug.debugEnable) {
            if (layout == Layout.LAYOUT_GROUPS) {
                // With debugging on, a tap in the top-right 50x50 corner of the groups view finds
                // the next element.
                if (x > SCR_W - 50 && y < 50) {
                    FindNextElement();
                    return true;
                }
            }
        }

        if (layout == Layout.LAYOUT_MAIN_MENU) {
            if (m_mainMenu != null) {
                m_mainMenu.ClickMainMenu(x, y);
            }
            return true;
        }
        if (mCurrentAnim != null && mCurrentAnim.click(x, y)) {
            return true;
        }
        if (m_toolbar.ClickToolbar(x, y)) {
            return true;
        }
        if (mCurrentAnim != null && !mCurrentAnim.isAcceptInput()) {
            return true;
        }
        if (mCurrentLayout != null) {
            // A layout click always clears the selection and counts as handled.
            mCurrentLayout.click(x, y);

            ResetSelectedElement();
            return true;
        }
        return false;
    }

    void ResetSelectedElement() {
        if (mSelectedElement != null) {
            mSelectedElement.selected = false;
            mSelectedElement = null;
        }
    }

    /**
     * Checks that an element exists and is allowed in the current kids-safe mode.
     *
     * @param name chaeck element for it
     * @return boolean value false or true
     */
    boolean CheckValid(String name) {
        ElementData it = gElements.get(name);
        if (it == null) {
            return false;
        }
        // Valid means the element exists and is not an adult element while kids-safe mode is on.
        return (!it.adult || !mKidsSafe);
    }

    boolean DoReaction(RenderedElement r1, RenderedElement r2, int x, int y) {

        ElementData e1 = r1.e;
        ElementData e2 = r2.e;

        // Pairs match in either order, so A+B and B+A find the same reaction.
        for (int i = 0; i < gReactions.size(); i++) {
            ReactionData r = gReactions.elementAt(i);

            if ((r.e1.equals(e1.name) && r.e2.equals(e2.name))
                    || (r.e2.equals(e1.name) && r.e1.equals(e2.name))) {
                // Only the first result is checked; when it is not allowed, the search continues
                // with later reactions.
                if (!CheckValid(r.r1)) {
                    continue;
                }

                // Success builds the results, plays the collide animation and sound 8, re-rolls
                // the voice counter and logs progress.
                CreateElements(r, x, y);
                animCollide.Init(r1, r2);
                animCollide.reset();
                mCurrentAnim = animCollide;
                m_soundEng.PlaySnd(8);

                voice_no_cnt = Utils.rand(256) % 10 + 5;

                LogElements();

                return true;
            }
        }
        // No allowed match breaks the streak, shakes both elements, plays sound 6 and counts an
        // error.
        sNumElementsWithousMistake = 0;
        animShake.Init(r1, r2);
        animShake.layout = mCurrentLayout.getLayout();
        animShake.reset();
        mCurrentAnim = animShake;
        m_soundEng.PlaySnd(6);

        m_toolbar.mErrorsNum++;

        return false;
    }

    public void CreateElements(ReactionData r, int x, int y) {
        layoutReaction.mRenderedReaction.clear();

        // Only the first result's count is incremented.
        if (r.r1.length() > 0) {

            layoutReaction.mRenderedReaction.add(new RenderedElement(
                    FindElement(r.r1)));
            gElements.get(r.r1).count++;
        }

        if (r.r2.length() > 0) {
            layoutReaction.mRenderedReaction
                    .add(new RenderedElement(FindElement(r.r2)));
        }

        if (r.r3.length() > 0) {
            layoutReaction.mRenderedReaction
                    .add(new RenderedElement(FindElement(r.r3)));
        }
        layoutReaction.mReaction = new ReactionData(r);

        // The new-elements layout gets its own copy of the list, holding the same element objects.
        layoutNewElements.mRenderedReaction = (Vector<RenderedElement>) layoutReaction.mRenderedReaction
                .clone();

        mCurrentLayout.getLayout();
        // ChangeLayout(5) installs animFlash and copies the news and keyword from
        // layoutNewElements into it. The reset and mLayout assignment must come after that call.
        ChangeLayout(Layout.LAYOUT_NEW_ELEMENTS);

        animFlash.reset();
        animFlash.mLayout = Layout.LAYOUT_REACTION;

        // Special reactions are not added to the log.
        if (!r.special) {
            m_logDG.AddLog(r);
        }

        // Every successful reaction updates the counters and saves at once.
        UpdateCounters();
        Save();

        m_toolbar.SwitchToolbarForReaction(r);

        m_achievements.CheckAchievements();
    }

    ElementData FindElement(String name) {
        return FindElement(name, true);
    }

    ElementData FindElement(String name, boolean bAddNews) {
        ElementData e = gElements.get(name);

        boolean aNew = false;
        // The new flag is taken before found is set, which is what makes news mark first
        // discoveries only.
        if (!e.found) {
            aNew = true;
        }

        GroupData data = gGroups.get(e.group);

        // open becomes true only when the group had not been found before this element.
        gGroups.get(e.group).open = !gGroups.get(e.group).found;
        e.found = true;
        e.news = aNew;

        gGroups.get(e.group).found = true;
        // Group news and the streak grow only for first discoveries when bAddNews is true;
        // Load_new passes false.
        if (aNew && bAddNews) {
            gGroups.get(e.group).news++;
            sNumElementsWithousMistake++;

            if (sNumElementsWithousMistake >= 5) {
                m_achievements.AddAchievement("Lucky Strike");
            }
        }
        return e;
    }

    void FindNextElement() {

        // Takes the first reaction in gReactions order whose inputs are found, that still has a
        // missing result, and whose two inputs and their groups are all visible.
        int i;
        for (i = 0; i < gReactions.size(); i++) {
            ReactionData r = gReactions.elementAt(i);

            // ready for reaction?
            if (!(gElements.get(r.e1).found && gElements.get(r.e2).found)) {
                continue;
            }

            // results of reaction still not found?
            if (!(CheckElementNotYetFound(r.r1)
                    || CheckElementNotYetFound(r.r2) || CheckElementNotYetFound(r.r3))) {
                continue;
            }

            // reaction elements are on screen?
            if (!(gElements.get(r.e1).Visible() && gElements.get(r.e2).Visible()
                    && gGroups.get(gElements.get(r.e1).group).Visible() && gGroups
                    .get(gElements.get(r.e2).group).Visible())) {
                continue;
            }

            // Bare rendered elements carrying only the data are enough for DoReaction; the
            // reaction position is (0, 0).
            RenderedElement r1 = new RenderedElement();
            RenderedElement r2 = new RenderedElement();

            r1.e = gElements.get(r.e1);
            r2.e = gElements.get(r.e2);

            DoReaction(r1, r2, 0, 0);
            break;
        }
    }

    void DrawElements(GL10 gl) {

        gFirstDraw++;

        // Drawing order is background, layout, dragged element, animation, toolbar, then title or
        // counters, with the dialog on top of everything.
        if (layout == Layout.LAYOUT_MAIN_MENU) {
            if (m_mainMenu != null) {
                m_mainMenu.DrawMainMenu(gl);
            }
        } else {
            if (mCurrentLayout != null && mCurrentLayout.NeedDrawBg()) {
                mBkg.onDraw(gl, 0, 0, SCR_W, SCR_H);
            }
            // An animation can hide the layout; when it does, the drag and selection marks are not
            // refreshed either.
            if (mCurrentAnim == null || mCurrentAnim.isDrawLayout()) {
                if (mDraggedElement != null) {
                    // Squared distance from the finger to the dragged element's center, stored on
                    // the element for the layout to use.
                    float x = mDraggedElement.x + mDraggedElement.w / 2.0f;
                    float y = mDraggedElement.y + mDraggedElement.h / 2.0f;
                    mDraggedElement.dist = (mDragX - x) * (mDragX - x)
                            + (mDragY - y) * (mDragY - y);
                    mDraggedElement.dragged = true;
                }
                if (mSelectedElement != null) {
                    mSelectedElement.selected = true;
                }

                if (mCurrentLayout != null) {
                    mCurrentLayout.draw(gl);
                }
                if (mDraggedElement != null) {
                    DrawDraggedElement(gl);
                }

            }
            if (mCurrentAnim != null) {
                mCurrentAnim.draw(gl);
            }

            m_toolbar.DrawToolbar(gl);

            String title;

            // A SetTitle message takes precedence over the layout's own title while its timeout
            // runs.
            if (mTextTimeout > 0) {
                title = mText;
            } else {
                title = mCurrentLayout.getTitle();
            }

            // An achievement banner replaces both the title and the counters; an empty title shows
            // the counters.
            if (m_achievements.IsDrawAchievements()) {
                m_achievements.DrawAchievements(gl);
            } else if (title.length() > 0) {

                if (mFlickerTitle > 0) {
                    // The color switches every 0.05 of the timer. For example, at 0.5, (int)(10) %
                    // 2 = 0 gives red, and at 0.45 the value 9 gives white.
                    int blink = (int) (mFlickerTitle * 20) % 2;
                    font.setColor(blink > 0 ? 0xffffff : 0xff0000);
                } else {
                    font.setColor(0xffffff);
                }

                if (mCurrentLayout.UseSmallFontForTitle()) {
                    float w = fontAuthor.stringWidth(title);
                    fontAuthor.drawString(gl, title, SCR_W / 2 - w / 2, 20);

                } else {
                    float w = font.stringWidth(title);
                    int xt = (int) (SCR_W / 2 - w / 2);

                    font.initLabel(gl, title);
                    font.drawLabel(gl, title, xt, 25);
                }
            } else {
                DrawCounters(gl);
            }
            // The tutorial is drawn only when no animation is running.
            if (mCurrentAnim == null) {
                m_tutorial.DrawTutorial(gl);
            }
        }
        m_mainMenu.DrawDlg(gl);
    }

    void DrawDraggedElement(GL10 gl) {
        // The dragged image is 1.2 times the element size, centered on the finger; for example 64
        // * 1.2 = 76.8 units.
        float scale = 1.2f;
        float w = ELEMENT_SZ * scale;
        if (!getEngine().m_useHD) {
            mDraggedElement.e.image.onDraw(gl, mDragX - (w) / 2, mDragY
                    - (w) / 2, w, w);
        } else {
            m_layout.DrawElement_(gl, mDraggedElement.e, mDragX - (w) / 2,
                    mDragY - (w) / 2, w, w, false, 255);
        }
    }

    void DrawCounters(GL10 gl) {
        String buf;
        if (mQuest != QUEST_MAIN) {
            float x = 10;
            float y = 25;

            // The percentage is truncated, so a progress of 0.476 shows as 47%.
            int aPercent = (int) (mQuestProgress * 100.0f);

            buf = "Quest Progress: " + aPercent + "%";
            float w = font.stringWidth(buf);

            x = SCR_W / 2 - w / 2;

            buf = "Quest Progress: ";
            w = font.stringWidth(buf);

            font.initLabel(gl, buf);
            font.drawLabel(gl, buf, x, y);
            x += w;

            if (mFlickerNewElement > 0) {
                int blink = (int) (mFlickerNewElement * 100) % 2;
                font.setColor(blink > 0 ? 0xffffff : 0xff0000);
            } else {
                font.setColor(0xffffff);
            }

            buf = "" + aPercent + "%";
            w = font.stringWidth(buf);

            font.drawString(gl, buf, x, y);
            font.setColor(0xffffff);
        } else {
            float x = 10;
            float y = 25;

            buf = "Elements: ";

            int cc;
            float w;

            // While flickering, the parts are drawn separately so that only the number changes
            // color; the number and total use drawString instead of the cached label.
            if (mFlickerNewElement > 0) {

                font.initLabel(gl, buf);
                font.setColor(0xffffff);
                font.drawLabel(gl, buf, x, y);
                w = font.getLabelWidth(buf);

                x += w;

                cc = (int) (mFlickerNewElement * 100) % 2;
                font.setColor(cc > 0 ? 0xffffff : 0xff0000);

                buf = "" + mNumOpenElements;
                font.drawString(gl, buf, x, y);
                font.setColor(0xffffff);
                w = font.stringWidth(buf);

                x += w;

                buf = "/";
                buf += m_totalElements;

                font.drawString(gl, buf, x, y);

            } else {

                font.setColor(0xffffff);
                // Without flicker, the whole line is one cached label that is rebuilt only when
                // its text changes.
                buf += mNumOpenElements + "/" + m_totalElements;

                // rebuild the cached label only when the text changes
                if (m_lastElementCountersStr.compareToIgnoreCase(buf) != 0) {
                    Debug.i("delete element counter str: "
                            + m_lastElementCountersStr);
                    font.deleteLabel(m_lastElementCountersStr);
                    m_lastElementCountersStr = buf;
                    font.initLabel(gl, buf);
                    Debug.i("new element counter str: "
                            + m_lastElementCountersStr);
                }
                font.drawLabel(gl, buf, x, y);
            }

            if (mQuest == QUEST_MAIN) {

                // The group counter is right-aligned at SCR_W - 14, so its parts are drawn from
                // right to left, each one shifting x left by its width.
                x = SCR_W - 14;
                y = 25;

                if (mFlickerNewGroup > 0) {
                    font.setColor(0xffffff);

                    buf = "/" + m_totalGroups;

                    w = font.stringWidth(buf);
                    font.drawString(gl, buf, x - w, y);
                    x -= w;

                    cc = (int) (mFlickerNewGroup * 100) % 2;
                    font.setColor(cc > 0 ? 0xffffff : 0xff0000);

                    buf = "" + mNumOpenGroups;
                    w = font.stringWidth(buf);
                    font.drawString(gl, buf, x - w, y);
                    x -= w;

                    font.setColor(0xffffff);

                    buf = "Groups: ";

                    font.initLabel(gl, buf);

                    w = font.getLabelWidth(buf);

                    font.drawLabel(gl, buf, x - w, y);

                } else {

                    font.setColor(0xffffff);

                    // The group line uses the same caching as the element line, with its own cache
                    // string.
                    buf = "Groups: " + mNumOpenGroups + "/"
                            + m_totalGroups;
                    if (m_lastGroupCountersStr.compareToIgnoreCase(buf) != 0) {
                        Debug.i("delete group counter str: "
                                + m_lastGroupCountersStr);
                        font.deleteLabel(m_lastGroupCountersStr);
                        m_lastGroupCountersStr = buf;
                        font.initLabel(gl, buf);
                        Debug.i("new group counter str: "
                                + m_lastGroupCountersStr);
                    }
                    w = font.getLabelWidth(m_lastGroupCountersStr);
                    x -= w;

                    font.drawLabel(gl, buf, x, y);
                }
            }
        }
    }

    void CheckEpisode() {
        CheckEpisode(false);
    }

    public void CheckEpisode(boolean news) {
        // Checks run in order and the first match wins. The game-over layout is reached only when
        // news is true.
        if (mNumOpenElements == 2) {
            // With 2 open elements, as right after Reset(1), the first teaser opens.
            ChangeLayout(Layout.LAYOUT_TEASER);
        } else if (mNumOpenElements == 4
                && !gElements.get("Man").found) {
            ChangeLayout(Layout.LAYOUT_TEASER2);
        } else if (mEpisode == 2 && gElements.get("War").found) {
            ChangeLayout(Layout.LAYOUT_TEASER3);
        } else if (mNumOpenElements == GetTotalElements() && news) {
            ChangeLayout(Layout.LAYOUT_GAMEOVER);
            LogEvent("Finish");
        } else {
            ChangeLayout(Layout.LAYOUT_GROUPS);
        }

        // Finding every element enables the donate button and saves the config whether or not news
        // was true.
        if (mNumOpenElements == GetTotalElements()) {
            mHasDonateButton = true;
            m_config.SaveConfig();
        }
    }

    /**
     * Returns the first matching stage. For example, 150 elements outside kids-safe mode with
     * "Void" found and "Commandments" missing gives 3; with "Void" still missing it gives 2.
     */
    int getCurrEp() {
        int ep = 0;
        if (mNumOpenElements == 4) {
            ep = 1;
        } else if (mNumOpenElements >= 100 && !gElements.get("Void").found) {
            ep = 2;
        } else if (((mNumOpenElements >= 140 && !mKidsSafe) || (mNumOpenElements >= 133 && mKidsSafe))
                && !gElements.get("Commandments").found) {
            ep = 3;
        } else if (((mNumOpenElements >= 196 && !mKidsSafe) || (mNumOpenElements >= 176 && mKidsSafe))
                && !gElements.get("Magic").found) {
            ep = 4;
        }
        return ep;
    }

    public int GetTotalGroups() {
        int cnt;
        // The save-princess quest uses a fixed total and does not update m_totalGroups.
        if (mQuest == QUEST_SAVE_PRINCESS) {
            cnt = 13;
        } else {
            cnt = 0;
            Iterator<Map.Entry<String, GroupData>> it = gGroups.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry<String, GroupData> en = it.next();
                GroupData e = en.getValue();

                // Kids-safe mode leaves adult groups out of the total.
                if (mKidsSafe && e.adult) {
                    continue;
                }

                ++cnt;
            }
            m_totalGroups = cnt;
        }
        return cnt;
    }

    public int GetTotalElements() {
        int cnt;
        // The save-princess quest uses a fixed total; otherwise each element decides through
        // IsCountedInTotal, and the result is stored for DrawCounters.
        if (mQuest == QUEST_SAVE_PRINCESS) {
            cnt = 31;
        } else {
            cnt = 0;
            Iterator<Map.Entry<String, ElementData>> it = gElements.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry<String, ElementData> en = it.next();
                ElementData e = en.getValue();

                if (e.IsCountedInTotal()) {
                    ++cnt;
                }
            }
            m_totalElements = cnt;
        }

        return cnt;
    }

    public void DrawGod(GL10 gl) {
        // The eye is centered horizontally 50 units from the top, with the rotating glow centered
        // half the eye's width from its top-left corner.
        float x = SCR_W / 2 - imageGod.getWidth() / 2.0f;
        float y = 50;
        float a = 1.0f;
        float xx = x + imageGod.getWidth() / 2.0f;
        float yy = y + imageGod.getWidth() / 2.0f;
        float w = imageNewElement.getWidth();
        float h = imageNewElement.getHeight();
        // With a at 1.0, the glow is drawn at 1.5 times its sprite size.
        w += w * a / 2;
        h += h * a / 2;

        imageNewElement.setRotationCenter(w / 2, h / 2);
        imageNewElement.rotate(rot_counter);
        imageNewElement.onDraw(gl, xx - w / 2, yy - h / 2, w, h);
        // Rotation is set back to 0 so that other users of the sprite draw it unrotated.
        imageNewElement.rotate(0);

        // The angle grows by 1 on each draw, so the spin speed follows the frame rate.
        rot_counter += 1;
        imageGod.onDraw(gl, x, y);
    }

    /**
     * Open URL
     *
     * @param s String with URL
     */
    public void openURL(String s) {
        // Opens the page in the app's own web view activity, passing the address as an extra.
        m_webOpen = true;
        Intent intent = new Intent();
        intent.setClass(getEngine().getContext(), WebPageView.class);
        intent.putExtra(WebPageView.PAGE_URL, s);
        getEngine().getContext().startActivity(intent);
    }

    public void playYouTube(String videoid) {
    }

    public void playVideo(String name) {
    }

    /**
     * Log evens for flurry
     *
     * @param event name of event
     */
    public void LogEvent(String event) {
        Debug.i(event);
        // Analytics failures are caught and printed so that they never interrupt the game.
        try {
            FlurryAgent.logEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the app circle catalog.
     */
    public void showPlayHaven() {
        // The context flag is set before the catalog opens.
        getEngine().getContext().m_showAppCircle = true;
        getEngine().getContext().appCircle.openCatalog(getEngine().getContext(), "test");
    }

    /**
     * just open openfeint
     */
    void openfeintOpen() {
        // Sends an event with a fixed parameter map, then opens the dashboard.
        Map<String, String> map = new HashMap<String, String>();
        map.put(" 2824 ", " 2319 ");
        map.put(" 27  ", " 1 ");
        map.put(" 1511   ", " 27 ");
        map.put(" 1  ", " 756 ");
        FlurryAgent.onEvent("OpenFeint", map);
        Dashboard.open();
    }

    /**
     * OpenFeint
     * add achivement
     *
     * @param achievementID id of achievement in OpenFeint
     */
    public void openfeintAddAchievement(String achievementID) {

        Achievement aAchievement = new Achievement(achievementID);

        // Both callbacks ignore the result, so unlock failures go unnoticed.
        aAchievement.unlock(new Achievement.UnlockCB() {
            @Override
            public void onSuccess(boolean newUnlock) {
            }

            @Override
            public void onFailure(String exceptionMessage) {
            }
        });
    }

    void loadServices() {
    }

    public boolean mFacebook = false;

    public void facebookShare(ReactionData result) {
    }

    public void twitterShare(ReactionData result) {
    }

    /**
     *
     * @param w
     * <p>possible value:
     * <p>1.MyGame.WALLPAPER_1_SMALL
     * <p>2.MyGame.WALLPAPER_2_SMALL
     * <p>3.MyGame.WALLPAPER_1_BIG
     * <p>4.MyGame.WALLPAPER_2_BIG
     */
    public void saveWallpaper(int w) {

        Bitmap bitmap = null;
        // Each constant selects one bundled image, and other values leave the bitmap null.
        switch (w) {
            case WALLPAPER_1_SMALL:
                bitmap = BitmapUtil.getBitmapFromAsset("low/wallpaper_lock_01_small.jpg", getEngine().getContext());
                break;
            case WALLPAPER_2_SMALL:
                bitmap = BitmapUtil.getBitmapFromAsset("low/wallpaper_lock_02_small.jpg", getEngine().getContext());
                break;
            case WALLPAPER_1_BIG:
                bitmap = BitmapUtil.getBitmapFromAsset("low/wallpaper_lock_01.jpg", getEngine().getContext());
                break;
            case WALLPAPER_2_BIG:
                bitmap = BitmapUtil.getBitmapFromAsset("low/wallpaper_lock_02.jpg", getEngine().getContext());
                break;
            default:
                break;
        }
        // The image goes into the system gallery, and its row id is the number after the last
        // slash of the returned address.
        String sUri =
                MediaStore.Images.Media.insertImage(getEngine().getContext().getContentResolver(), bitmap, "DoodleGod", "DoodleGod");

        int imgId = Integer.parseInt(sUri.substring(sUri.lastIndexOf("/") + 1));

        Uri thumbUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] projection = {
                "_id",
                "image_id",
                "kind"
        };
        // Looks up the thumbnail rows of kind 1 that belong to the new image.
        String selection = "kind = 1 AND image_id = " + imgId;

        Cursor c = getEngine().getContext().managedQuery(thumbUri, projection, selection, null, null);
        c.moveToFirst();

        Debug.i("Save Cursor = " + c.getCount());

        // The first matching thumbnail's id is written into the image row's "picasa_id" column.
        int thumbId = c.getInt(c.getColumnIndexOrThrow("_id"));

        // -- Add the Picasa Thumbnail Data
        ContentResolver cr = getEngine().getContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("picasa_id", Integer.valueOf(thumbId));
        cr.update(Uri.parse(sUri), values, "", null);
    }

    public void facebookLogout() {
    }

    public void facebookConnect() {
    }

    public void openReviewPage() {
        // Opens this app's own store page.
        openReviewPage("market://details?id=com.dalbelio.doodledevil_pay");
    }

    public void openReviewPage(String l) {
        // Failures to start the store activity, such as no app handling the address, are caught
        // and printed.
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(l));
            getEngine().getContext().startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openReviewPageDG() {
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dalbelio.doodlegod"));
            getEngine().getContext().startActivity(goToMarket);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tapjoyShowOffers() {
        getEngine().getContext();
        // The points total is requested right after the offer wall opens.
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
        tapjoyUpdate();

    }

    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        Debug.i("-----------------------------------");
        Debug.i("getUpdatePoints");
        Debug.i("currencyName: " + currencyName);
        Debug.i("pointTotal: " + pointTotal);
        int cur_points = pointTotal;
        try {
            int diff = cur_points - mTapPoints;
            if (diff > 0) {
                mTapPoints = cur_points;
                m_toolbar.AddExtraHints(diff);

                LogEvent("TapPoints");
            }
        } catch (Exception e) {

        }
        Debug.i("-----------------------------------");
    }

    @Override
    public void getUpdatePointsFailed(String error) {
        Debug.i("-----------------------------------");
        Debug.i("getUpdatePointsFailed");
        Debug.i(error);
        Debug.i("-----------------------------------");
    }

    void tapjoyUpdate() {
        Debug.i("-----------------------------------");
        Debug.i("tapjoyUpdate");
        getEngine().getContext();
        // Registers this object as the notifier, so the reply arrives in getUpdatePoints or
        // getUpdatePointsFailed.
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
        Debug.i("-----------------------------------");

    }

    void playhavenPromoOffer() {
        ChangeLayout(Layout.LAYOUT_PROMO);
    }

    public void playhavenGoPromo() {
        // Opens the stored promotion address in the web view.
        openURL(mPromoURL);
    }

    public void makeDonation() {
        // The donation flag stays on until successDonate or stopProcessDonate clears it.
        mProcessingDonate = true;
        inApp(DalbeLioPurchaseObserver.IN_APP_DONATE);
    }

    public void successDonate() {
        // Reached from testInApp and awardInapp once a donation purchase is recorded.
        mProcessingDonate = false;
        didDonation();
    }

    public void stopProcessDonate() {
        mProcessingDonate = false;
    }

    /**
     * handling inApp purchase of Donation!
     */
    void didDonation() {
        // flag for show fan pass
        mHasFanPass = true;
        // The fan pass is saved with the config before the thanks screen opens, and 20 extra hints
        // are added.
        m_config.SaveConfig();
        ChangeLayout(Layout.LAYOUT_THANKS);
        LogEvent("Donate");
        m_toolbar.AddExtraHints(20);
    }

    /**
     * inApp purchase of items
     *
     * @param item product id of item
     */
    public void inApp(String item) {
        GameActivity a = getEngine().getContext();
        DalbeLioBilling billing = a.getBillingService();
        // A request the billing service refuses clears both processing flags at once.
        if (!billing.mBillingService.requestPurchase(item, "")) {
            mProcessingPayment = false;
            stopProcessDonate();
        }
    }

    public void openfeintSetScore(String leaderboardID, int score) {
    }

    public void openfeintOpenLeaderBoard(String leaderboard) {
    }

    void setPayVersion(boolean pay) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());
        // The first call ever stores its value together with a marker, and later calls change
        // nothing.
        boolean p = settings.getBoolean("savedIsPayVersion", false);
        if (!p) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("isPayVersion", pay);
            editor.putBoolean("savedIsPayVersion", true);
            editor.commit();
        }
    }

    boolean contentIsAvaible(int ep, int q) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());

        boolean a;
        if (q == QUEST_MAIN) {
            // Unlocks are stored as "episode_<ep>" for the main quest and "quest_<q>" otherwise,
            // both defaulting to false.
            a = settings.getBoolean("episode_" + ep, false);
        } else {
            a = settings.getBoolean("quest_" + q, false);
        }
        return a;
    }

    public void payContent(int ep, int q) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());
        SharedPreferences.Editor editor = settings.edit();

        if (q == QUEST_MAIN) {
            // Buying a main episode also starts the main quest right away.
            editor.putBoolean("episode_" + ep, true);
            editor.commit();
            StartMainQuest();
        } else {
            editor.putBoolean("quest_" + q, true);
            editor.commit();

        }
    }

    public void preloadAppStore() {

    }

    public void purchaseCredits(int idx) {
        // The index selects the product, and testInApp grants the matching entry of CREDITS under
        // the same index.
        inApp(DalbeLioPurchaseObserver.IN_APP_CREDITS[idx]);
    }

    public void testInApp() {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());
        String inapp = "";
        inapp = settings.getString("inapp1", inapp);
        // The pending purchase stored under "inapp1" is cleared before it is handled, so it is
        // acted on only once.
        if (inapp.length() > 0) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("inapp1", "");
            editor.commit();

            Debug.i("have inapp: " + inapp);

            // A donation records success, clears the time-cheater flag and refreshes the stored
            // purchase list from the database.
            if (inapp.equals(DalbeLioPurchaseObserver.IN_APP_DONATE)) {
                MyGame.getInstance().successDonate();
                mTimeCheater = false;
                m_config.SaveConfig();
                readInAppFromDB(m_inapps);
                saveInapps(m_inapps);
            }


            // A credit pack adds its number of hints and returns to the layout in
            // mToolbarBackLayout.
            for (int i = 0; i < DalbeLioPurchaseObserver.IN_APP_CREDITS.length; i++) {
                if (inapp.equals(DalbeLioPurchaseObserver.IN_APP_CREDITS[i])) {
                    LogEvent("BuyCredits:" + DalbeLioPurchaseObserver.IN_APP_CREDITS[i]);
                    m_toolbar.AddExtraHints(DalbeLioPurchaseObserver.CREDITS[i]);
                    successPurchaseCredits();
                    mTimeCheater = false;
                    m_config.SaveConfig();
                    readInAppFromDB(m_inapps);
                    saveInapps(m_inapps);
                }
            }
        }
    }

    void successPurchaseCredits() {
        Debug.i("successPurchaseCredits!");
        mProcessingPayment = false;
        // The screen changes only when a return layout was recorded.
        if (mToolbarBackLayout != Layout.LAYOUT_NONE) {
            ChangeLayout(mToolbarBackLayout);
        }
    }

    void failedPurchaseCredits() {
        mProcessingPayment = false;
    }

    void LogElements() {
        // Fires only at multiples of 10 open elements, with hints and errors rounded down to tens;
        // for example, 37 hints are reported as 30.
        if (mNumOpenElements % 10 <= 0) {
            int num = mNumOpenElements / 10 * 10;
            int hints = m_toolbar.mHintNum / 10 * 10;
            int err = m_toolbar.mErrorsNum / 10 * 10;

            Map<String, String> map = new HashMap<String, String>();
            map.put(" mNumOpenElements ", "" + num);
            map.put(" mHintNum  ", "" + hints);
            map.put(" mErrorsNum   ", "" + err);
            FlurryAgent.onEvent("Progress", map);
        }
    }

    void readInAppFromDB(Map<String, Integer> inapps) {
        Debug.i("readInAppFromDB()");
        GameActivity a = getEngine().getContext();
        DalbeLioBilling billing = a.getBillingService();
        SQLiteDatabase db = billing.mPurchaseDatabase.getDB();
        // Each row of the "purchased" table gives the product id in column 0 and the quantity in
        // column 1.
        Cursor c = db.query("purchased", new String[]{"*"}, null, null, null, null, null);

        if (c != null) {

            boolean haveRec = c.moveToFirst();
            if (haveRec) {

                do {
                    Debug.i("--------------------------------------------------");

                    String productId = c.getString(0);
                    int q = c.getInt(1);
                    Debug.i("productId: " + productId + "  QUANTITY: " + q);

                    // A product id that appears again overwrites the earlier quantity in the map.
                    inapps.put(productId, q);

                } while (c.moveToNext());
            }

        }
    }

    void saveInapps(Map<String, Integer> inapps) {

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());
        SharedPreferences.Editor editor = settings.edit();

        // Stores the map as a count plus indexed id and quantity keys, which loadInapps reads back
        // in the same layout.
        int c = inapps.size();
        editor.putInt("inapps_counttt", c);

        Iterator<Map.Entry<String, Integer>> it = inapps.entrySet().iterator();

        int i = 0;
        while (it.hasNext()) {

            Map.Entry<String, Integer> en = it.next();

            String productId = en.getKey();
            Integer count = en.getValue();

            editor.putString("inapps_pr_id" + i, productId);
            editor.putInt("inapps_pr_count" + i, count);

            i++;

        }
        editor.commit();

    }

    public void testNewInApp() {
        Debug.i("testNewInApp()");
        Map<String, Integer> inappsDB = new HashMap<String, Integer>();
        readInAppFromDB(inappsDB);

        // Compares each product's database quantity with the quantity last acted on.
        Iterator<Map.Entry<String, Integer>> it = inappsDB.entrySet().iterator();

        boolean save = false;
        while (it.hasNext()) {

            Map.Entry<String, Integer> en = it.next();

            String productId = en.getKey();
            Integer countDB = en.getValue();

            Integer known = m_inapps.get(productId);
            int cc = known != null ? known : 0;

            // Any rise triggers a single award, whatever its size; for example, a known quantity
            // of 1 against 3 in the database awards once.
            if (cc < countDB) {
                awardInapp(productId);
                save = true;
            }
        }

        if (save) {
            // Only after an award is the database snapshot saved and adopted as the new known
            // state.
            saveInapps(inappsDB);
            m_inapps = inappsDB;
        }

    }

    void awardInapp(String productId) {
        Debug.i("awardInapp: " + productId);

        // Donations go through successDonate, one hint product goes to the config, and any other
        // product is only logged.
        if (productId.equals(DalbeLioPurchaseObserver.IN_APP_DONATE)) {
            MyGame.getInstance().successDonate();
        } else if (productId.equals(DalbeLioPurchaseObserver.IN_APP_HINTS_1)) {
            MyGame.getInstance().m_config.AwardInApp();
        }


    }

    void loadInapps() {
        Debug.i("loadInapps()");

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getEngine().getContext());

        int c = settings.getInt("inapps_counttt", 0);

        // With nothing stored yet, the current database contents are taken as already handled and
        // saved without any award.
        if (c == 0) {
            m_inapps.clear();
            readInAppFromDB(m_inapps);
            saveInapps(m_inapps);

        } else {
            for (int i = 0; i < c; i++) {

                String productId = settings.getString("inapps_pr_id" + i, "");
                Integer count = settings.getInt("inapps_pr_count" + i, 0);

                // Entries with an empty product id are skipped.
                if (productId.length() > 0) {
                    m_inapps.put(productId, count);
                    Debug.i("productId: "+productId+"  QUANTITY: "+count);
                }
            }
        }
    }
}
