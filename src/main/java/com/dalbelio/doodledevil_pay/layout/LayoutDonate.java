/*
 * Shows the donation screen: animations built once by m_settings.InitDonate, a button label and a
 * word-wrapped text. The label text and the button tap work only when the context's m_hameIMEI
 * flag is set. While mProcessingDonate is set the label shows Processing dots and further taps do
 * nothing. update polls testInApp each frame.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.moregames.utils.Text;
import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

public class LayoutDonate extends LayoutBase {
	static int num_dots = 1;
	MyGame m_game;

	public LayoutDonate(MyGame game) {
		m_game = game;
		// InitDonate runs only while mDonateInit is false.
		if (!m_game.m_settings.mDonateInit) m_game.m_settings.InitDonate();
	}
	
	@Override
	public String getTitle() {
		return "Say thanks to developers:";
	}
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_DONATE;
	}	
	
	@Override
	public boolean HasOnlyBackButton()
	{
		return true;
	}	
	
	public void draw(GL10 gl)
	{
		// Nothing is drawn until the donation animations exist.
		if (m_game.m_settings.anims_donate.size()==0) return;
		
		for (int i=0; i<m_game.m_settings.anims_donate.size(); i++)
			m_game.m_settings.anims_donate.elementAt(i).Draw(gl);	
			

		// donate button label
		m_game.font.setColor(255, 255, 255, 255);
		String pay = "";			
		if(m_game.getEngine().getContext().m_hameIMEI)
		{	
			if(m_game.mProcessingDonate)
			{			
			pay = "Processing";
			num_dots++;
			// One to three dots, changing every 10 frames, as on the buy screen.
			for (int d = 0; d<=num_dots/10%3; d++) pay += ".";		
			}
			else
			{				
				pay = "Thank to Developers";				
			}				
		}
		m_game.font.initLabel(gl, pay);
		float w = m_game.font.getLabelWidth(pay);

		// Centred 20 px right of the screen middle and 47 px below the donate button's y.
		m_game.font.drawLabel(gl, pay, m_game.SCR_W/2-(w/2)+20, m_game.m_settings.animButtonDonate.y+42+5);
			
		m_game.fontAuthor.setColor(255, 255, 255, 255);
		String text1 = "From now on you can express your\n gratitude to developers for their\n work. It's up to you if you would like to\n it or not. But each of your comments\n will help to feel that our work is highly\n needed and shows us that you would\n like quick updates. In fact, it actual\n gives you the chance to be able to\n participate in the creative process\n of game development!";

		int lastw[] = new int[1];		
		int maxWidth[] = new int[1];		
		lastw[0]=0;
		maxWidth[0]=0;

		// Wraps text1 inside the 320 by 300 rectangle at (-5, 105).
		Text.WriteWordWrapped(gl, m_game.fontAuthor, new ofRectangle(-5, 105, 320, 300), text1, 14, 0, maxWidth, text1.length(), lastw, null);		
		m_game.fontAuthor.setColor(255, 255, 255, 255);
	}


	@Override
	public boolean click(int x, int y)
	{
		// Returns false only when the animations are missing; every other tap is consumed.
		if (m_game.m_settings.anims_donate.size()==0) return false;

		if(m_game.getEngine().getContext().m_hameIMEI)
		{
			if(m_game.m_settings.animButtonDonate.Pick(x,y))
			{
				// A tap while a donation is processing is consumed without starting another.
				if (m_game.mProcessingDonate) return true;
				
				m_game.m_soundEng.PlaySnd(0);
				m_game.makeDonation();
				m_game.LogEvent("DonateBtn");	
			}		
		}
		
		return true;
	}	
	
	@Override
	public void update()
	{
		m_game.testInApp();
	}
	
}
