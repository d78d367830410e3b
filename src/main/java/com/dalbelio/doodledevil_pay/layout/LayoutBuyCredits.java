/*
 * Shows the coin purchase screen: six price rows with tap areas, a pulsing hint and a random sale
 * highlight, or a Processing message while mProcessingPayment is set. click maps a tapped row to a
 * purchase index. pay raises the flag before calling purchaseCredits, so further taps are ignored.
 * update polls testInApp every frame.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.ofRectangle;
import com.dalbelio.doodledevil_pay.utils.Utils;

import javax.microedition.khronos.opengles.GL10;

public class LayoutBuyCredits extends LayoutBase {
	MyGame m_game;
	/**
	 * Static, so the dot and pulse animations keep their phase across screen instances.
	 */
	static int num_dots = 1;
	static float fl = 0;
	
	/**
	 * Tap areas from top to bottom; rectPay0 buys index 5 and rectPay5 index 0, matching
	 * mLocPrice5 drawn at the top.
	 */
	ofRectangle rectPay0 = new ofRectangle(18, 77, 100, 37);
	ofRectangle rectPay1 = new ofRectangle(18, 133, 100, 37);
	ofRectangle rectPay2 = new ofRectangle(18, 193, 100, 37);
	ofRectangle rectPay3 = new ofRectangle(18, 248, 100, 37);
	ofRectangle rectPay4 = new ofRectangle(18, 305, 100, 37);
	ofRectangle rectPay5 = new ofRectangle(18, 363, 100, 37);
    
	public LayoutBuyCredits(MyGame game) {
		m_game = game;
	}	
	
	@Override
	public void setup(int aLayout)
	{
		super.setup(aLayout);
		
		m_game.preloadAppStore();
		
		m_game.LogEvent("BuyCreditsScr");
	}

	public void update()
	{
		super.update();
		
		m_game.animSaleHighlight.Update();
		// A highlight starts only when none is running and no payment is in progress, and
		// Utils.rand()%100 is 0. It uses one of four fixed rows.
		if (!m_game.mProcessingPayment && !m_game.animSaleHighlight.mActive && Utils.rand()%100==0){
			m_game.animSaleHighlight.mActive = true;
			m_game.animSaleHighlight.mFrame = 0;
			
			switch (Utils.rand()%4){
			case 0: m_game.animSaleHighlight.y = 122; break;
			case 1: m_game.animSaleHighlight.y = 191; break;
			case 2: m_game.animSaleHighlight.y = 256; break;
			case 3: m_game.animSaleHighlight.y = 320; break;			
			}			
		}
		
		m_game.testInApp();
	}	
	
	public void draw(GL10 gl)
	{		
		if (m_game.mProcessingPayment){
			String pay = "Processing";
			num_dots++;
			// Draws num_dots/10%3 plus one dots, changing every 10 frames: num_dots 25 gives 2, so
			// three dots.
			for (int d = 0; d<=num_dots/10%3; d++) pay += ".";
			float w = m_game.font.stringWidth(pay);				
			m_game.font.setColor(255, 255, 255);
			m_game.font.initLabel(gl, pay);
			m_game.font.drawLabel(gl, pay, (m_game.SCR_W/2 - w/2), m_game.SCR_H/2 - 20);
		} else {					
			m_game.imageBuyCredits.onDraw(gl, 3, 35);
			// Alpha pulses between 150 and 255 as fl advances 0.1 per frame.
			int a = (int) (Math.abs(105*Math.cos(fl)) + 150);
			m_game.font.setColor(188, 176, 108, a);
			fl += 0.1;
			String tt = "Buy more for a better exchange rate!";
			m_game.font.initLabel(gl, tt);
			float w = m_game.font.stringWidth(tt);
			m_game.font.drawLabel(gl , tt, (m_game.SCR_W-w)/2, 66);
			m_game.font.setColor(255, 255, 255, 255);
			String price = m_game.mLocPrice5;
			w = m_game.font.stringWidth(price);				
			m_game.font.initLabel(gl, price);
			// Each price is centred on x 65 beside its row.
			m_game.font.drawLabel(gl , price, 65 - w/2, 110);
			
			price = m_game.mLocPrice4;
			w = m_game.font.stringWidth(price);				
			m_game.font.initLabel(gl, price);
			m_game.font.drawLabel(gl, price, 65 - w/2, 166);
			
			price = m_game.mLocPrice3;
			w = m_game.font.stringWidth(price);				
			m_game.font.initLabel(gl, price);
			m_game.font.drawLabel(gl, price, 65 - w/2, 226);
			
			price = m_game.mLocPrice2;
			w = m_game.font.stringWidth(price);				
			m_game.font.initLabel(gl, price);
			m_game.font.drawLabel(gl, price, 65 - w/2, 283);
			
			price = m_game.mLocPrice1;
			w = m_game.font.stringWidth(price);				
			m_game.font.initLabel(gl, price);
			m_game.font.drawLabel(gl, price, 65 - w/2, 338);
			
			price = m_game.mLocPrice0;
			w = m_game.font.stringWidth(price);				
			m_game.font.initLabel(gl, price);
			m_game.font.drawLabel(gl, price, 65 - w/2, 397);
		}		
	}	
	
	public boolean click(int x, int y)
	{
		if (!m_game.mProcessingPayment){
			if (rectPay0.pick(x, y)){
				pay(5);
			}	else if (rectPay1.pick(x, y)){
				pay(4);
			} else if (rectPay2.pick(x, y)){
				pay(3);
			}  else if (rectPay3.pick(x, y)){
				pay(2);
			} else if (rectPay4.pick(x, y)){
				pay(1);		
			} else if (rectPay5.pick(x, y)){
				pay(0);
			}
		}
		
		// Always consumes the tap, even while a payment is in progress.
		return true;
	}
	
	
	void pay(int idx){
		m_game.mProcessingPayment = true;
		m_game.purchaseCredits(idx);
		
		m_game.LogEvent("BuyCreditsBtn"+ idx);		
	}
	
	public String getTitle()
	{
		return "Get the Coins now!";
	}
	
	public int getLayout()
	{
		return Layout.LAYOUT_BUYCREDITS;
	}
		
	@Override
	public boolean HasOnlyBackButton()
	{
		return true;
	}
	

	
}
