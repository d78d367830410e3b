/*
 * Builds and runs the in-game button bar. initToolbar loads the sprites and puts the back, hint
 * and log buttons in mButtons; help, reset, offers and the menu-screen buttons stay as separate
 * fields. UpdateToolbar counts the hint timer down in 1/60 s ticks and decays every button's tap
 * highlight. DrawToolbar and ClickToolbar read the current layout's flags to choose which buttons
 * show and respond, and ClickToolbar sends hits to MyGame for layout changes, hints, sounds and
 * saves. initToolbar must run before the other calls, because btnHelp, btnReset, btnOffers and the
 * other buttons it creates are null until then.
 */
package com.dalbelio.doodledevil_pay.toolbar;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.layout.Layout;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class Toolbar implements Constants{
	Sprite imageTap;
	MyGame m_game;
    public Toolbar (MyGame aGame)
    {
    	m_game = aGame;
    	
    }
    
    public void initToolbar()
    {
		// ToolbarButton.Draw reads imageTap through the game's toolbar and draws it behind a
		// recently tapped button. In each constructor the second argument is the slot that sets x.
		// Offers and reset share slot 2 because DrawToolbar draws only one of them.
		imageTap = m_game.getEngine().createSprite("interface/tap.png");
    	btnBack = new BackButton(BUTTON_BACK, 0);
    	btnHint3 = new Hint3Button(BUTTON_HINT3, 1);
    	btnOffers = new ExtraHintButton(BUTTON_OFFERS, 2);
    	btnReset = new ToolbarButton(BUTTON_RESET, 2);
    	btnLog = new LogButton(BUTTON_LOG, 3);
    	btnHelp = new ToolbarButton(BUTTON_HELP, 4);
    	
        btnBack.Load2("toolbar/back.png", "toolbar/menu.png");
        btnHint3.Load2("toolbar/hint_03.png", "toolbar/hint_03_glow.png");
        btnOffers.Load("toolbar/extra_hints.png");
        btnReset.Load("toolbar/reset.png");
        btnLog.Load("toolbar/log.png");
        btnHelp.Load("toolbar/help.png");
        
        // These four buttons are built by the field initializers, so they only need their images
        // loaded here.
        btnNews.Load ("toolbar/news.png");
        btnMinigames.Load ("toolbar/extras.png");
        btnThanks.Load ("toolbar/thanks.png");
        btnCredits.Load("toolbar/credits.png");
        
        // Order matters: in back-only layouts ClickToolbar tests only index 0, so back must stay
        // first.
        mButtons.add(btnBack);
        mButtons.add(btnHint3);
        mButtons.add(btnLog);
    }
    ExtraHintButton btnOffers;
    public BackButton btnBack;
    ToolbarButton btnHelp;
    ToolbarButton btnReset;
    LogButton btnLog;
    Hint3Button btnHint3;

    /**
     * Field initializers run before the constructor body, and the ToolbarButton constructor reads
     * MyGame.getInstance() for the screen size, so the game instance must already exist when a
     * Toolbar is built.
     */
    ToolbarButton btnMinigames = new ToolbarButton(BUTTON_MINIGAMES, 2);
    ToolbarButton btnNews = new ToolbarButton(BUTTON_NEWS, 1);
    ToolbarButton btnThanks = new ToolbarButton(BUTTON_THANKS, 4);
    ToolbarButton btnCredits = new ToolbarButton(BUTTON_HEART, 4);
    
    
    public int mHintNum;
    public int mErrorsNum;
    
    /**
     * Hint countdown in 1/60 s ticks: 3600 ticks is 60 s, which matches HINT_TIMEOUT_SEC. At 0 the
     * countdown stops until InitHint re-arms it.
     */
    public int mHintTimeout = HINT_TIMEOUT;
    
    public long mLastDailyRecharge = 0;
    boolean mTimeCheater = false;
    public long mLastReset = 0;
    Vector<ToolbarButton> mButtons = new Vector<ToolbarButton>();
    
    static final int BUTTON_BACK = 0;
    static final int BUTTON_HINT = 1;
    static final int BUTTON_HINT3 = 2;
    static final int BUTTON_OFFERS = 3;
    static final int BUTTON_RESET = 4;
    static final int BUTTON_LOG = 5;
    static final int BUTTON_HELP = 6;
    static final int BUTTON_MAP = 7;
    static final int BUTTON_PRESENTS = 8;
    static final int BUTTON_SCALES = 9;
    static final int BUTTON_THANKS = 10;
    static final int BUTTON_NEWS = 11;
    static final int BUTTON_MINIGAMES = 12;
    static final int BUTTON_HEART = 13;
    static final int BUTTON_TAPJOY = 14;
    static final int BUTTON_MONEY = 20;
    
    final static int NUM_BUTTONS = 5;
    static final int HINT_TIMEOUT = 3600;
    static final int HINT_TIMEOUT_SEC = 60;
    static final int HINT2_TIMEOUT = 3600;
    static final int HINT2_TIMEOUT_SEC = 120;
    
    float mFacebookTime = 0;
    
    ReactionData mReactionToolbar;
    
    public void UpdateToolbar ()
    {
    	long systime = System.currentTimeMillis();
    	
    	if(mHintTimeout != 0)
    	{
	        // mTimeLastHintUpdate is 0 until the first timed pass; that pass removes one tick and
	        // records the time.
	        if(mTimeLastHintUpdate > 0)
	        {
	            // elapsed time in 1/60 second ticks
	            long dif = (systime - mTimeLastHintUpdate) * 60;
	    	    // Integer division truncates: 25 ms gives 1500/1000 = 1 tick, and 10 ms gives 0.
	    	    dif/=1000;
	            
	            mHintTimeout -= dif;
	            // The timestamp moves only when at least one whole tick was removed, so short
	            // frames (10 ms → 0 ticks) add up across updates instead of being lost.
	            if(dif>0)
	            {
	            	mTimeLastHintUpdate = systime;
	            }
	        }
	        else
	        {
	            mHintTimeout--;
	            mTimeLastHintUpdate = systime;
	        }
	        // This can fire on just one update, because the clamp below leaves the timer at
	        // exactly 0 and the outer check then skips this block.
	        if(mHintTimeout <= 0)
	        {
	        	if (m_game.layout == Layout.LAYOUT_GROUPS || m_game.layout == Layout.LAYOUT_LEFT || m_game.layout == Layout.LAYOUT_RIGHT ||
	        			m_game.layout == Layout.LAYOUT_BOTH)
				{
			        m_game.m_soundEng.PlaySnd (3);
				}
	        }
	        // Clamps to 0..HINT_TIMEOUT. Holding the timer at 0 is what stops the countdown and
	        // the sound on later frames.
	        if(mHintTimeout < 0) mHintTimeout = 0;
	        if(mHintTimeout > HINT_TIMEOUT) mHintTimeout = HINT_TIMEOUT;
	        
    	}
        
        // The buttons outside mButtons are updated one by one, so every highlight decays whether
        // or not the button is drawn.
        for(int i=0;i<mButtons.size();i++)
        {
            mButtons.elementAt(i).Update();
        }
        btnHelp.Update();
        btnThanks.Update();
        btnCredits.Update();
        btnNews.Update();
        btnMinigames.Update();
        
        
        btnOffers.Update();
        btnReset.Update();
        
        // In the reaction layout mFacebookTime rises by 0.1 per update up to 1, so it reaches 1
        // after 10 updates. SwitchToolbarForReaction restarts it at 0.
        if (m_game.layout == Layout.LAYOUT_REACTION)
        {
        	mFacebookTime += TAP_TIMEOUT;
        	mFacebookTime = m_game.ofClamp(mFacebookTime, 0, 1);
        }
    }
    
    /**
     * The same value sets the tap highlight length in ToolbarButton.Click (0.1 at 1/60 per update
     * ≈ 6 updates) and the mFacebookTime step.
     */
    final static float TAP_TIMEOUT = 0.1f;
    

    /**
     * Static, so all Toolbar instances share it. UpdateToolbar and InitHint both write it.
     */
    static long mTimeLastHintUpdate = 0;
    
    public void DrawToolbar(GL10 gl)
    {
    	if (m_game.mCurrentLayout.HasToolbar())
    	{
        	if (m_game.mCurrentLayout.HasThanksButton())
            {
            	btnThanks.Draw (gl);
            }
        	if (m_game.mCurrentLayout.HasCreditsButton())
            {
            	btnCredits.Draw (gl);
            }
        	if (m_game.mCurrentLayout.HasOnlyBackButton())
        	{
        		btnBack.Draw(gl);
        	}
        	else
        	{
	    		int count = mButtons.size();
	    		for(int i=0;i<count;i++)
	        	{
	                mButtons.elementAt(i).Draw(gl);
	            }
	    		
	    		// Reset and offers share a slot, so exactly one of them is drawn, chosen by
	    		// whether everything is found.
	    		if (isAllElementsFound())
	    			btnReset.Draw(gl);
	    		else
	    			btnOffers.Draw(gl);
	    		
	    		btnHelp.Draw(gl);
        	}
    	}
    }

    static boolean mAdvancedHintDrag = false;
    
    /**
     * Returns true only when the press lands on the advanced area of the hint button in a full
     * toolbar. Unlike ClickToolbar, this method first checks for a null layout.
     */
    public boolean StartDragToolbar(int x, int y)
    {
    	if (m_game.mCurrentLayout == null)
    	{
    		return false;
    	}
    	if (!m_game.mCurrentLayout.HasToolbar()) return false;
    	boolean bMain = m_game.mCurrentLayout.HasOnlyBackButton();
    	
    	if (!bMain)
    	{
	    	if (btnHint3.ClickAdvanced(x, y))
	    	{
	    		mAdvancedHintDrag = true;
	    		return true;
	    	}
    	}
    	mAdvancedHintDrag = false;
        return false;
    }
    
    public boolean ClickToolbar(int x, int y)
    {
    	// Each guard returns false, which reports the tap as not consumed.
    	if (!m_game.mCurrentLayout.HasToolbar()) return false;
    	
    	if (m_game.m_mainMenu.IsDlg()) { return false; }
    	
    	if (m_game.layout == Layout.LAYOUT_REACTION) { return false; }
    	
        if (m_game.mCurrentLayout.HasThanksButton() && btnThanks.Click(x, y))
        {
        	m_game.m_soundEng.PlaySnd (0);
            m_game.ChangeLayout(Layout.LAYOUT_DONATE);
            return true;
        }
        
        if (m_game.mCurrentLayout.HasExtrasButton() && btnMinigames.Click(x, y))
        {
        	m_game.m_soundEng.PlaySnd (0);
        	m_game.ChangeLayout(Layout.LAYOUT_EXTRAS);
            return true;
        }
        
        if (m_game.mCurrentLayout.HasCreditsButton() && btnCredits.Click(x, y))
        {
        	m_game.m_soundEng.PlaySnd (0);
            m_game.ChangeLayout(Layout.LAYOUT_CREDITS);
            return true;
        }
    	
    	// In back-only layouts the loop below stops after index 0, so only the back button is
    	// tested.
    	boolean bMain = m_game.mCurrentLayout.HasOnlyBackButton();
        for(int i=0;i<mButtons.size();i++)
        {
        	if(bMain && i > 0) break;
            if(mButtons.elementAt(i).Click(x, y))
            {
                // Any hit on a button in mButtons returns true after this switch, even when its
                // case does nothing.
                switch(mButtons.elementAt(i).mButton)
                {
                case BUTTON_BACK:
                	// The back target depends on the current layout. Reset or PIN goes to
                	// settings, promo goes to groups, and buy-credits goes to mToolbarBackLayout.
                	// Back-only layouts save the game and config, then open the main menu; other
                	// layouts go to groups, and groups goes to the main menu.
                	if (m_game.layout == Layout.LAYOUT_RESET || m_game.layout == Layout.LAYOUT_PIN)
                	{
                		m_game.ChangeLayout(Layout.LAYOUT_SETTINGS);
                	}
                	else if (m_game.layout == Layout.LAYOUT_PROMO)
                	{
                		m_game.ChangeLayout (Layout.LAYOUT_GROUPS);
                	}
                	else if (m_game.layout == Layout.LAYOUT_BUYCREDITS)
                	{
                		m_game.ChangeLayout (m_game.mToolbarBackLayout);
                	}
                	else if(bMain)
                    {
                        m_game.Save();
                        m_game.m_config.SaveConfig();
                        m_game.ChangeLayout(Layout.LAYOUT_MAIN_MENU);
                    }
                    else if(m_game.layout != Layout.LAYOUT_GROUPS) m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
                    else
                    {
                        m_game.ChangeLayout(Layout.LAYOUT_MAIN_MENU);
                    }
                    
                	m_game.m_soundEng.PlaySnd (0);
            		
                    break;
                case BUTTON_HINT:
                {
                	if(isAllElementsFound()) 
                	{
                		m_game.ChangeLayout(Layout.LAYOUT_GAMEOVER);
                		break;
                	}
                    if(mHintTimeout != 0)
                    {
                        m_game.ShowHint(0);
                        InitHint();
                        m_game.m_config.SaveConfig();
                    }
                    else
                    {
                    	m_game.m_soundEng.PlaySnd (11);
                    }
                    break;
                }
                case BUTTON_HINT3:
                	// Leaves the extra-hints layout first. Then, if advanced mode is off and every
                	// element is open, it shows hint 1; otherwise it toggles advanced mode.
                	if (m_game.layout == Layout.LAYOUT_EXTRA_HINTS)
                	{
                		m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
                	}
                    if(!btnHint3.mAdvanced && m_game.mNumOpenElements == m_game.GetTotalElements())
                    {
                        m_game.ShowHint(1);
                    }
                    else
                    {
	                    btnHint3.mAdvanced = !btnHint3.mAdvanced;
                    }
                		
                	m_game.m_soundEng.PlaySnd (0);
                    break;

                case BUTTON_LOG:
                	m_game.m_soundEng.PlaySnd (0);
                    // Toggles between the log layout and groups.
                    if(m_game.layout != Layout.LAYOUT_LOG) m_game.ChangeLayout(Layout.LAYOUT_LOG);
                    else m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
                    
                	
                    break;
                    
                    
                case BUTTON_MONEY:
                    if(m_game.mPaidHint)
                    {
                        m_game.m_soundEng.PlaySnd (0);
                        if(m_game.layout != Layout.LAYOUT_RECHARGE) m_game.ChangeLayout(Layout.LAYOUT_RECHARGE);
                        else m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
                    }
                    break;
                }
                return true;
            }
        }
        // In back-only layouts help, reset and offers are not tested.
        if(bMain) return false;
        
        // The help, reset and offers hits below act, yet the method still ends by returning false.
        if(btnHelp.Click(x, y))
        {
        	if(m_game.layout == Layout.LAYOUT_HELP) m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
        	else m_game.ChangeLayout(Layout.LAYOUT_HELP);
        	m_game.m_soundEng.PlaySnd (0);
        }
        
        if(isAllElementsFound())
        {
        	if(btnReset.Click(x, y))
        	{
	        	// Quest 0 opens the reset layout, while quests reset at once; quest 1 then also
	        	// shows the princess teaser.
	        	if(m_game.mQuest == 0)
	        	{
	        		m_game.ChangeLayout(Layout.LAYOUT_RESET);
	        	}
	        	else
	        	{
	        		m_game.Reset(m_game.mEpisode, m_game.mQuest);
	        		if(m_game.mQuest == 1) m_game.ChangeLayout(Layout.LAYOUT_TEASER_PRINCESS);
	        	}
        	}
        }
        else
        {
        	if(btnOffers.Click(x, y)) 
        	{
        		m_game.m_soundEng.PlaySnd (0);
        		if(m_game.layout == Layout.LAYOUT_EXTRA_HINTS) m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
        		else m_game.ChangeLayout(Layout.LAYOUT_EXTRA_HINTS);
        	}
        	
        }
        return false;
    }
    
    /**
     * True when every element is open, or when a quest (mQuest nonzero) has mQuestProgress equal
     * to 1.
     */
    boolean isAllElementsFound ()
    {
    	return m_game.mNumOpenElements == m_game.m_totalElements || (m_game.mQuest != 0 && m_game.mQuestProgress == 1);
    }
    
    /**
     * Scales the wait by progress. Up to 10 open gives 1200 ticks (20 s), 11–20 gives 1800 (30 s),
     * more gives 3600; if every element is open the result is 0. Resetting the timestamp makes
     * UpdateToolbar measure from now.
     */
    public void InitHint()
    {
    	mHintTimeout = HINT_TIMEOUT;
        if(m_game.mNumOpenElements <= 10)
        {
            mHintTimeout/=3;
        }
        else if(m_game.mNumOpenElements <= 20)
        {
            mHintTimeout/=2;
        }
        if(m_game.mNumOpenElements >= 100)
        {
            mHintTimeout = HINT_TIMEOUT;
        }
        if (m_game.mNumOpenElements == m_game.GetTotalElements())
        {
        	mHintTimeout = 0;
        }
        	
        	
        mTimeLastHintUpdate = System.currentTimeMillis();
    }
    
    /**
     * mAdd may be negative, and the total is floored at 0. The hint timer is then re-armed and the
     * config saved.
     */
    public void AddExtraHints (int mAdd)
    {
        m_game.mExtraHints += mAdd;
        m_game.mExtraHints = Math.max (0, m_game.mExtraHints);
    	InitHint();
        m_game.m_config.SaveConfig();
    }
    
    /**
     * Stores the reaction data and restarts the mFacebookTime ramp that UpdateToolbar advances.
     */
    public void SwitchToolbarForReaction(ReactionData pReactionToolbar) {
		mReactionToolbar = pReactionToolbar;
		mFacebookTime = 0;
	}

    static long lastTime = System.currentTimeMillis();
}
