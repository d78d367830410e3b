/*
 * Runs the main menu screen. InitMainMenu loads its sprites, toolbar buttons, idle animations and
 * remote banner data once. After that the host game calls UpdateMainMenu each tick, DrawMainMenu
 * each frame and ClickMainMenu on taps. Taps act only once the game's elements are initialised;
 * until then the draw shows a loading label in place of the toolbar. A featured banner beside the
 * devil art slides out and back in for a swap roughly every 900 updates, and bobs briefly at
 * intervals. A small state machine drives a message dialog that rises from the bottom. Several
 * counters are static, so they outlive any one instance, and one of them is read by the animated
 * toolbar button.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.layout.Layout;
import com.dalbelio.doodledevil_pay.utils.Constants;
import com.dalbelio.doodledevil_pay.utils.Utils;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.Game;
import org.forcas.engine.sprite.Sprite;
import org.forcas.engine.util.Debug;

public class MainMenu implements Constants
{

    static float gx = 0.0f;
 
    Sprite mMenuBkg;
    Sprite mSteam;
    Sprite mSnake;
    public Sprite mFanClubBadge;
    
    //toolbar buttons
    public static final int BUTTON_PLAY = 0;
    public static final int BUTTON_EXTRAS = 1;
    public static final int BUTTON_SETTINGS = 2;
    public static final int BUTTON_CREDITS = 3;
    public static final int BUTTON_PLAYHAVEN = 4;
    
    /**
     * Seconds a toolbar button keeps its pressed look; MenuButton.Update subtracts 1/60 per call,
     * so 0.1 lasts about six updates.
     */
    public static final float TAP_MENU_TIMEOUT = 0.1f;  //seconds
        
    public Sprite imageDlg;
    
    Sprite imageBanner, imageSocial, imageGod, imageOF, imageFacebook, imageTwitter;
    
    static int cur_num = 0;
    /**
     * Counts entries into the menu; the animated toolbar button draws its sign when this is 2
     * modulo 3, and tapping that button resets it to 0, so the sign appears on the second entry
     * after a tap, then every third entry.
     */
    static int mDrawWowSign = 0;
    
    /**
     * Also counts entries; on every even count OnEnterMainMenu restarts the banner bob.
     */
    static int mAnimateBanner = 0;
    /**
     * Banner slide position: 0 draws the banner at rectDevil.x, 1 draws it a full rectDevil.width
     * further left, and the offset grows with the square of this value, so 0.5 gives 166 × 0.25 =
     * 41.5 pixels.
     */
    static float mShowBanner = 1.0f;
    /**
     * Grows by 1/60 per update; past 15 it schedules the next banner swap and restarts from 0.
     */
    static float mTotalBannerTime = 0;
    /**
     * Updates left in the banner bob; the draw scales the bob by this over 60, so 60 gives up to 8
     * pixels, shrinking linearly to 0.
     */
    static int mAnimateBannerTime = 0;

    /**
     * Called on each entry to the menu. Before the first InitMainMenu it asks the game to preload
     * the main menu layout's textures. It places the banner fully slid out with no swap pending,
     * so it slides back in, and sets the animated button's timeout to 1 so that its next Update
     * starts the overlay animation from frame 0.
     */
    void OnEnterMainMenu()
    {
        if(!m_isInit)
        {
            m_game.m_waitLoadingSprites = Game.PRE_LOADING_TEX;
            m_game.m_loadingSpritesLayout = Layout.LAYOUT_MAIN_MENU;
        }
        mDrawWowSign++;
        mAnimateBanner++;
        
        if(buttonPlayHaven != null)
        {
            buttonPlayHaven.mTimeout = 1;
        }
        if(mAnimateBanner % 2 == 0) 
            mAnimateBannerTime = 60;
        mShowBanner = 1.0f;
        mChangeBanner = false;
    }
    
    /**
     * Guards InitMainMenu so that sprites, buttons and remote data are created only once.
     */
    boolean m_isInit = false;
    
    MyGame m_game;

    /**
     * Also held in mMenuButtons; kept here as well so that OnEnterMainMenu can reset its timer.
     */
    PlayHavenButton buttonPlayHaven = null;
    /**
     * True while the banner is sliding out for a swap; cleared once SetNextBanner succeeds.
     */
    boolean mChangeBanner = false;

    /**
     * One-time setup; a second call returns at once. Positions depend on the engine's HD flag.
     */
    public void InitMainMenu(MyGame game)
    {
        if(m_isInit) return;
        m_game = game;
        if(m_game.getEngine().m_useHD)
            mFanClubRect = new ofRectangle(313, 200, 90, 90);
        else
            mFanClubRect = new ofRectangle(213, 90, 90, 90);
        
        mMenuBkg = game.getEngine().createSprite("interface/bkg_menu.png");
        mFanClubBadge = game.getEngine().createSprite("interface/fanclub.png");
        imageDlg = game.getEngine().createSprite("interface/devil_baloon.png");
        imageSocial = game.getEngine().createSprite("interface/logo_openfeint.png");

        // A null GL context makes MenuAnim.Load use the engine's createSprite(String).
        animDeath.Load("anim/death_anim_01.png", "anim/death_anim_02.png", "anim/death_anim_03.png", null);
        animDevils.Load("anim/devils_anim_01.png", "anim/devils_anim_02.png", "anim/devils_anim_03.png", null);
        animSceleton.Load("anim/sceleton_anim_01.png", "anim/sceleton_anim_02.png", "anim/sceleton_anim_03.png", null);

        anims.add(animDeath);
        anims.add(animDevils);
        anims.add(animSceleton);
        
        // Toolbar buttons sit in one row, w apart: in SD, x is 6, 67, 128, 189, 250 at y 416; in
        // HD, x is 58, 148, 238, 328, 418 at y 722.
        float x = 6.0f;
        float y = 416;
        float w = 61.0f;
        
        if(m_game.getEngine().m_useHD)
        {
            x = 58;
            y = 722;
            w = 90.0f;
        }
        
        mMenuButtons.add(new MenuButton(BUTTON_PLAY, "toolbar/button_play.png", x, y));
        mMenuButtons.add(new MenuButton(BUTTON_EXTRAS, "toolbar/button_extras.png", w * 1 + x, y));
        mMenuButtons.add(new MenuButton(BUTTON_SETTINGS, "toolbar/button_options.png", w * 2 + x, y));
        mMenuButtons.add(new MenuButton(BUTTON_CREDITS, "toolbar/button_credits.png", w * 3 + x, y));
        mMenuButtons.add(buttonPlayHaven = new PlayHavenButton(BUTTON_PLAYHAVEN, "toolbar/button_wow.png",
                "toolbar/anim_wow/wow_01.png", "toolbar/anim_wow/wow_02.png", "toolbar/anim_wow/wow_03.png", 
                "toolbar/anim_wow/wow_04.png", "toolbar/anim_wow/wow_05.png", "toolbar/anim_wow/wow_06.png",
                w * 4 + x, y));
        
        mResetConfirm = false;
        // Loads the local config, then requests the server config and loads the featured banner
        // data that DrawMainMenu and ClickMainMenu read.
        MyGame.getInstance().m_config.LoadConfig();
        
        m_game.m_config.DownloadServerConfig();
        m_game.m_feature.LoadFeatureXML("");
        m_game.m_feature.LoadFeaturedImage();
        
        m_isInit = true;
    }
    
    /**
     * Creates the background, badge and animation frames again through the engine's GL-context
     * calls. Unlike InitMainMenu it has no m_isInit guard and leaves the toolbar buttons and the
     * dialog image as they are.
     */
    public void InitMainMenu2(GL10 gl, MyGame game)
    {
        mMenuBkg = game.getEngine().createSprite(gl, "interface/bkg_menu.png", true);
        mFanClubBadge = game.getEngine().createSprite(gl, "interface/fanclub.png", true);

        animDeath.Load("anim/death_anim_01.png", "anim/death_anim_02.png", "anim/death_anim_03.png", gl);
        animDevils.Load("anim/devils_anim_01.png", "anim/devils_anim_02.png", "anim/devils_anim_03.png", gl);
        animSceleton.Load("anim/sceleton_anim_01.png", "anim/sceleton_anim_02.png", "anim/sceleton_anim_03.png", gl);
    }

    public void release()
    {
    }

    // ==================================================================================================================

    public static final int ANIM_FRAME_TIMEOUT = 6;
    public static final int ANIM_LOOPS = 3;
    
    /**
     * Idle animations, drawn and updated in insertion order.
     */
    Vector<MenuAnim> anims = new Vector<MenuAnim>();
    Vector<MenuButton> mMenuButtons = new Vector<MenuButton>();
    
    boolean mResetConfirm = false;
    
    /**
     * Draw order is background, idle animations, social logo, banner, then either the toolbar or a
     * loading label centred 20 pixels above the bottom. Any exception is printed and the rest of
     * the frame is skipped rather than passed on.
     */
    public void DrawMainMenu(GL10 gl)
    {
        try
        {
            if(mMenuBkg != null)
                mMenuBkg.onDraw(gl, 0, 0, m_game.SCR_W, m_game.SCR_H);
            
            int i;
            for(i = 0; i < anims.size(); ++i)
            {
                anims.elementAt(i).Draw(gl);
            }
            
            imageSocial.onDraw(gl, rectSocial.x, rectSocial.y);
                        
            // animTick advances once per drawn frame and sets the bob phase, while bannerTick in
            // UpdateMainMenu times when the bob restarts.
            animTick++;
            
            if(m_game.m_feature.imageBanner != null)
            {  
                // With mShowBanner at 1 the banner's x is -32 - 166 = -198; its y swings as
                // cos(0.3 × animTick) by up to 8 pixels while mAnimateBannerTime lasts.
                m_game.m_feature.imageBanner.onDraw(gl, 
                        rectDevil.x - rectDevil.width * mShowBanner * mShowBanner,
                        (float)(rectDevil.y +  Math.cos(0.3f * animTick) * mAnimateBannerTime * 8.0 / 60.0));
            }

            if(MyGame.m_instance.gElementsInit)
            {
                for(i = 0; i < mMenuButtons.size(); ++i)
                {
                    mMenuButtons.elementAt(i).Draw(gl);
                }
            }
            else
            {
                MyGame.m_instance.fontMedium.setColor(255, 255, 255, 255);
                final String strLoading = "Loading...";
                ofRectangle r = MyGame.m_instance.fontMedium.getStringBoundingBox(strLoading);
                MyGame.m_instance.fontMedium.initLabel(gl, strLoading);
                MyGame.m_instance.fontMedium.drawLabel(gl, strLoading, 
                        MyGame.m_instance.SCR_W / 2 - r.width / 2.f, 
                        MyGame.m_instance.SCR_H - 20);
            }
        }
        catch(Exception e) { e.printStackTrace();};
    }
 
    /**
     * Advances one menu tick: the button press fades, animation frames, the banner bob, and the
     * banner slide and swap cycle. On the first tick after the elements are ready it stamps the
     * daily recharge time and logs the intro event once.
     */
    public void UpdateMainMenu()
    {
        
        // A mLastDailyRecharge of 0 marks the time as unset, so this block runs only until it is
        // stamped.
        if(m_game.gElementsInit && m_game.m_toolbar.mLastDailyRecharge == 0)
        {
            m_game.m_toolbar.mLastDailyRecharge = Utils.time(0);
            if(m_game.mShowMainMenuIntro)
            {
                m_game.mShowMainMenuIntro = false;
                m_game.LogEvent("MainMenuIntro");
            }
        }
        
        for(int i = 0; i < mMenuButtons.size(); ++i)
        {
            mMenuButtons.elementAt(i).Update();
        }
        
        boolean anyActive = false;
        for(int i = 0; i < anims.size(); ++i)
        {
            anims.elementAt(i).Update();
            if(anyActive || anims.elementAt(i).mActive)
                anyActive = true;
        }
        
        if(mAnimateBannerTime > 0) mAnimateBannerTime--;
        bannerTick++;
        // Every 600 updates the bob restarts with 60 updates left.
        if(bannerTick % 600 == 0)
        {            
            mAnimateBannerTime = 60;
        }
        
        
        // Slide-out phase: mShowBanner climbs 1/60 per update for about 60 updates, then the game
        // advances the banner; if SetNextBanner returns false the flag stays set and the swap is
        // tried again on the next update.
        if(m_game.gElementsInit && mChangeBanner)
        {
            if(mShowBanner < 1.0f)
            {
                mShowBanner += 1.0f / 60.0f;
            }
            else
            {
                mShowBanner = 1.0f;
                mChangeBanner = false;
                
                if(!m_game.m_feature.SetNextBanner())
                {
                    mChangeBanner = true;
                }
            }
                        
        }
        else
        {
            // Otherwise the banner slides back in toward 0 at the same rate and stays there.
            if(mShowBanner > 0.0f)
            {
                mShowBanner -= 1.0f / 60.0f;
            }
            else
            {
                mShowBanner = 0.0f;
            }
                        
        }
        
        mTotalBannerTime += 1.0f / 60.0f;
        // A swap is scheduled only when none is in progress; 15 at 1/60 per update is 900 updates,
        // and the counter keeps running during a swap.
        if(!mChangeBanner && mTotalBannerTime > 15.0f) {
            //show banner
            mChangeBanner = true;
            mTotalBannerTime = 0.0f;
        }
    }

    /**
     * Screen rectangles given as x, y, width, height; rectDevil is both the banner's tap area and
     * its draw anchor.
     */
    ofRectangle rectDevil = new ofRectangle(-32, 149, 166, 135);
    ofRectangle rectGod = new ofRectangle(-16, 167, 146, 139);
    ofRectangle rectSocial = new ofRectangle(140, 180, 43, 25);
    
    String SAVE_CONFIG_FILE = "config.txt";
    /**
     * Static, so the bob phase and the restart timing carry over between instances.
     */
    static int animTick = 0;
    static int bannerTick = 0;
    
    /**
     * Positions of the three idle animations; their sizes come from the first frame on Load.
     */
    MenuAnim animDeath    = new MenuAnim(189, 155);
    MenuAnim animDevils   = new MenuAnim(41, 297);
    MenuAnim animSceleton = new MenuAnim(117, 224);
    
    ofRectangle mFanClubRect;
    
    /**
     * Handles a menu tap only when the game's elements are initialised. Every toolbar button whose
     * bounds contain the point runs its action and plays sound 0. After that the social logo takes
     * priority over the banner area.
     */
    void ClickMainMenu(int x, int y)
    {
        if(MyGame.m_instance.gElementsInit)
        {
            int i;
            for(i = 0; i < mMenuButtons.size(); ++i)
            {
                if(mMenuButtons.elementAt(i).Click(x, y))
                {
                    switch(mMenuButtons.elementAt(i).mButton)
                    {
                        case BUTTON_PLAY:
                            MyGame.m_instance.StartMainQuest();
                        break;
                        
                        case BUTTON_EXTRAS:
                            m_game.ChangeLayout(Layout.LAYOUT_WALLPAPERS);
                            break;
                            
                        case BUTTON_SETTINGS:
                            MyGame.m_instance.ChangeLayout(Layout.LAYOUT_SETTINGS);
                        break;
                        
                        case BUTTON_CREDITS:
                            MyGame.getInstance().ChangeLayout(Layout.LAYOUT_CREDITS);
                        break;
                        
                        // Resets the sign counter, so the sign stays hidden until the second menu
                        // entry after this tap.
                        case BUTTON_PLAYHAVEN:
                            m_game.LogEvent("TapOMG");
                            mDrawWowSign = 0;
                            m_game.showPlayHaven();
                            Debug.i("PlayHavenMain");
                            m_game.m_config.AwardPlayHaven();
                            break;
                    }

                    m_game.m_soundEng.PlaySnd(0);
                }
            }
            

            if(rectSocial.pick(x, y))
            {
                m_game.LogEvent("OpenFeint");
                m_game.openfeintOpen();
            }
            else if(rectDevil.pick(x, y))
            {
                // The banner area acts only if the featured banner has a non-empty url: it records
                // the click by banner id, opens the url and calls AwardBanner.
                if(m_game.m_feature.mFeatureBanner.url.length() > 0)
                {
                    m_game.m_soundEng.PlaySnd(0);
                    m_game.m_config.ClickBanner(m_game.m_feature.mFeatureBanner.id);
                    m_game.openReviewPage(m_game.m_feature.mFeatureBanner.url);
                    m_game.m_config.AwardBanner();
                }
            }
               
            mResetConfirm = false;
        }
    }

    
    // BANNERS
    
    static String mLoadedFeaturedImage = "";
    boolean mNeedToReloadFeaturedImage = false;
    float t = 0.0f;
    
    // -------- MESSAGE DIALOG --------------------------

    public enum DialogStates
    {
        DLG_NONE,
        DLG_DIALOG,
        DLG_DAILY_RECHARGE
    }

    /**
     * Current dialog; IsDlg reports any state other than DLG_NONE.
     */
    DialogStates mDlg = DialogStates.DLG_NONE;
    /**
     * Dialog slide progress: 1 puts the balloon just below the screen and 0 fully raised;
     * UpdateDlg lowers it toward 0.
     */
    float mDlgAnim = 0.0f;
    
    public boolean IsDlg()                                { return mDlg != DialogStates.DLG_NONE;}
    /**
     * Draws a dimming overlay, then the balloon rising from the bottom with the text centred on
     * it. The overlay alpha is 128 × (1 - mDlgAnim), so it darkens as the balloon rises. The
     * balloon's y is SCR_H - h + h × mDlgAnim: SCR_H at 1 and SCR_H - h at 0.
     */
    public void DrawDlg(GL10 gl)
    {
        if(mDlg == DialogStates.DLG_DIALOG)
        {
            float x = 0;
            float y = m_game.SCR_H - imageDlg.getHeight() + imageDlg.getHeight() * mDlgAnim;
                        
            MyGame.m_instance.fontMedium.setColor(255, 255, 255, 255);
            m_game.m_imageBlank.setAlpha(128.0f * (1.0f - mDlgAnim));
            m_game.m_imageBlank.onDraw(gl, 0, 0, m_game.SCR_W, m_game.SCR_H);
            
            imageDlg.onDraw(gl, x, y);
            
            ofRectangle r = MyGame.m_instance.fontMedium.getStringBoundingBox2(mDlgText);
            
            x = m_game.SCR_W / 2 - r.width / 2.0f;
            // Moves the text to the balloon's vertical middle, adding half the font's string
            // height to the bounding-box offset.
            y += imageDlg.getHeight() / 2.0f - r.height / 2.0f + MyGame.m_instance.fontMedium.stringHeight(mDlgText) / 2.0f;
            MyGame.m_instance.fontMedium.initLabel(gl, mDlgText);
            MyGame.m_instance.fontMedium.drawLabel(gl, mDlgText, x, y);
            MyGame.m_instance.fontMedium.setColor(0xFFFFFF);  
        }
        else if(mDlg == DialogStates.DLG_DAILY_RECHARGE)
        {
        }
    }
    
    /**
     * Each update lowers mDlgAnim by 0.5/6, about 0.083, so the slide takes about 12 updates
     * before it clamps to 0.
     */
    public void UpdateDlg()
    {
        if(mDlg == DialogStates.DLG_DIALOG)
        {
            if(mDlgAnim > 0.0f)
                mDlgAnim -= 0.5f / 6.0f;
            else
                mDlgAnim = 0.0f;
        }
        else if(mDlg == DialogStates.DLG_DAILY_RECHARGE)
        {
        }
    }
    
    String mDlgText;
    
    /**
     * Stores the text and starts the slide from the hidden position.
     */
    public void ShowDlg(String text)
    {
        mDlgText = text;
        mDlg = DialogStates.DLG_DIALOG;
        mDlgAnim = 1.0f;
    }
    
    void ShowDailyRechargeDlg()
    {
        mDlg = DialogStates.DLG_DAILY_RECHARGE;
    }
    
    public void HideDlg()
    {
        mDlg = DialogStates.DLG_NONE;
    }
    
    /**
     * A tap closes the message dialog only after its slide has finished; taps during the slide are
     * ignored.
     */
    void ClickDlg(int x, int y)
    {
        if(mDlg == DialogStates.DLG_DIALOG)
        {
            if(mDlgAnim <= 0.0f)
                HideDlg();
        }
        else if(mDlg == DialogStates.DLG_DAILY_RECHARGE)
        {
        }
    }
    
    //--------------------------------------------------
    
    void ofEnableDocPath()
    {
    }
    
    void ofEnableDataPath()
    {
    }
    
    public boolean facebookIsConnected()
    {
        return false;
    }
    
}
