/*
 * Shows the player's extra-hint count and the time left until the next hint recharges. It offers
 * buttons to get hints from an offer wall, to buy them in-app, or to spend one and skip the wait.
 * The constructor places the sprites. draw loads their images lazily through InitExtraHints and
 * positions text relative to them. click changes the toolbar timeout and the hint count that draw
 * displays.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.flurry.android.FlurryAgent;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.SettingsAnim;
import com.dalbelio.doodledevil_pay.billing.DalbeLioPurchaseObserver;

import javax.microedition.khronos.opengles.GL10;

public class LayoutExtraHints extends LayoutBase 
{
	MyGame m_game;
	
	public LayoutExtraHints(MyGame aGame)
	{
		m_game = aGame;
		
		// The in-app button exists only when this flag is set; otherwise
		// animButtonExtraHints_inapp stays null, and draw, click and InitExtraHints each check for
		// that. off is already 15 here because field initializers run before the constructor body,
		// so 294 - off puts the first button at y 279.
		if(m_game.m_instance.getEngine().getContext().m_hameIMEI)
		{
			animButtonExtraHints_tj = new SettingsAnim( 20.0F, 294 - off );
			animButtonExtraHints_inapp = new SettingsAnim( 20.0F, 345.0F );
		}
		else
		{
			animButtonExtraHints_tj = new SettingsAnim( 20.0F, 314.0F );
		}
		
		animUnderHints = new SettingsAnim( 127.0F, 66.0F );
		animGlowLamp = new SettingsAnim( 97.0F, 214 - off );
		animClock = new SettingsAnim( 126.0F, 167 - off );
		animRechargeBtn = new SettingsAnim( 94.0F, 211 - off );
		animRecharge = new SettingsAnim( 26.0F, 176 - off );
		
		InitExtraHints();
	}
	
	public String getTitle() 
	{
		return "Extra Hints:";
	}
	
	public int getLayout()
	{
		return Layout.LAYOUT_EXTRA_HINTS;
	}
	
	@Override
	public boolean HasOnlyBackButton() 
	{
		return false;
	}
	
	public void draw(GL10 aGL) 
	{
		// Loads the textures before the first draw if the constructor did not; repeat calls do
		// nothing once mExtraHintsInit is true.
		if(!mExtraHintsInit) InitExtraHints();
		animButtonExtraHints_tj.Draw(aGL);
		if(  animButtonExtraHints_inapp != null )animButtonExtraHints_inapp.Draw(aGL);
		animClock.Draw(aGL);
		animUnderHints.Draw(aGL);		
		animRecharge.Draw(aGL);
		animRechargeBtn.Draw(aGL);
		animUnderHints.Draw(aGL);
		
		float xx = animButtonExtraHints_tj.x;
		float yy = animButtonExtraHints_tj.y;
		float ww = animButtonExtraHints_tj.w;
		
		// The free-hints label is anchored at the offer button's y plus a height: the in-app
		// button's height if that button exists, else the offer button's own height.
		if( animButtonExtraHints_inapp != null ) yy += animButtonExtraHints_inapp.h;
		else yy = animButtonExtraHints_tj.y + animButtonExtraHints_tj.h;
		
		m_game.font.setColor(255, 255, 255, 255);
		String tmpStr = "Get free\n Extra Hints";
		m_game.font.initLabel(aGL, tmpStr, true);
		float sw = m_game.font.getLabelWidth(tmpStr);
		m_game.font.drawLabel(aGL, tmpStr, (ww - sw)/2 + xx + 10, yy - 32);
		
		if( animButtonExtraHints_inapp != null )
		{
			xx = animButtonExtraHints_inapp.x;
			yy = animButtonExtraHints_inapp.y + animButtonExtraHints_inapp.h;			
			tmpStr = "Buy Extra Hints";
			m_game.font.initLabel(aGL, tmpStr);
			sw = m_game.font.getLabelWidth(tmpStr);
			m_game.font.drawLabel(aGL, tmpStr, (ww - sw) / 2 + xx - 20, yy - 20);
		}
		
		// The lamp glows under the same condition that lets the recharge button act in click: a
		// recharge is still pending and at least one extra hint is left.
		if( m_game.m_toolbar.mHintTimeout > 0 && m_game.mExtraHints > 0) animGlowLamp.Draw(aGL);		
			
		String buf = "";
		buf += m_game.mExtraHints;
		sw = m_game.font.stringWidth2(buf);
		m_game.font.setColor(255, 255, 255, 255);
		m_game.font.drawString(aGL, buf , (int)(166 - sw / 2), 90.0F);
		m_game.font.setColor(142, 142, 142, 255);
		String str = "Currently you have\n\nextra hints.";
		m_game.font.initLabel(aGL, str, true);		
		float len = m_game.font.getLabelWidth(str);
		m_game.font.drawLabel(aGL, str, 166 - len / 2, 70);
		   
		m_game.font.setColor(142, 142, 142, 255);
		str = "With extra hints you don't\nneed to wait for recharge.";
		m_game.font.initLabel(aGL, str, true);		
		len = m_game.font.getLabelWidth(str);
		m_game.font.drawLabel(aGL, str, 166 - len / 2, 145 - off);
		
		// hint timeout is counted in frames (60 per second)
		int sec = m_game.m_toolbar.mHintTimeout / 60;
		int min = sec / 60;
		sec %= 60;		
		// Seconds below 10 are zero-padded, e.g. 3780 frames gives 63 seconds, so min 1 and sec 3,
		// shown as 1:03, while 4500 frames gives 1:15.
		if(sec >= 10) buf = min + ":" + sec;
		else buf = min + ":0" + sec;
				
		sw = m_game.font.stringWidth2(buf);
		m_game.font.setColor(255, 255, 255, 255);
		m_game.font.drawString(aGL, buf, 166 - sw/2, 200 - off + 5);
		m_game.font.setColor(255, 255, 255, 255);
	} 
	
	public boolean click(int x, int y) 
	{	
		// Buttons are tested in order and at most one is handled per tap; the tap is reported as
		// handled whatever was hit.
		if( animButtonExtraHints_tj.Pick(x, y) )
		{
			FlurryAgent.logEvent("TapjoyBtn");
			m_game.m_soundEng.PlaySnd(0);
			m_game.tapjoyShowOffers();
		}
		else if( animButtonExtraHints_inapp != null && animButtonExtraHints_inapp.Pick(x, y) )
		{
			m_game.m_soundEng.PlaySnd(0);
			FlurryAgent.logEvent("BuyExtraHintsBtn");
			m_game.inApp(DalbeLioPurchaseObserver.IN_APP_HINTS_1);
		}
		else if( animRechargeBtn.Pick(x, y) )
		{
			// A hint is spent only while a recharge is pending and a hint remains, so this button
			// cannot push the count below zero. Zeroing mHintTimeout ends the wait.
			if( m_game.m_toolbar.mHintTimeout > 0 && m_game.mExtraHints > 0)
			{
				m_game.m_toolbar.AddExtraHints(-1);
				m_game.m_toolbar.mHintTimeout = 0;
				m_game.m_soundEng.PlaySnd(3);
			}		
		}
		return true;
	}
	
	SettingsAnim animButtonExtraHints_tj;
	SettingsAnim animButtonExtraHints_inapp;
	SettingsAnim animUnderHints;
	SettingsAnim animGlowLamp;
	SettingsAnim animClock;
	SettingsAnim animRechargeBtn;
	SettingsAnim animRecharge;
	
	boolean mExtraHintsInit = false;
	/**
	 * Loads each image once and logs the screen event only on that first load.
	 */
	void InitExtraHints()
	{
		if( !mExtraHintsInit )
		{				
			animButtonExtraHints_tj.Load("interface/offers/moreextra_button1.png");
			if( animButtonExtraHints_inapp != null )animButtonExtraHints_inapp.Load("interface/offers/moreextra_button2.png");
			animClock.Load("interface/offers/clock.png");
			animUnderHints.Load("interface/offers/under_hints.png");
			animRecharge.Load("interface/offers/recharge.png");
			animRechargeBtn.Load("interface/offers/recharge_button.png");
			animGlowLamp.Load("interface/offers/glow_lamp.png");
			
			mExtraHintsInit = true;
			m_game.LogEvent("ExtraHintsScr");
		}		
	}
	
	public void update()
	{
		m_game.testInApp();
	}
	
	int off = 15;
}
