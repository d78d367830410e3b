/*
 * Shows the credits screen: setup rebuilds the credit animations through m_settings.InitCredits,
 * and update and draw step and paint each of them. draw also adds a centred review message and a
 * tap hint. Tapping the second animation opens the review page and reports the review.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.ofRectangle;
import com.dalbelio.doodledevil_pay.rendered.Rendered;

import javax.microedition.khronos.opengles.GL10;

public class LayoutCredits extends LayoutBase
{
	MyGame m_game;
	
	public LayoutCredits(MyGame game)
	{
		m_game = game;
	}
	
	public void setup(int aLayout)
	{
		m_game.m_settings.InitCredits();
	}
	
	
	public void draw(GL10 gl)
	{
		for (int i=0; i<m_game.m_settings.anims_credits.size(); i++)
			m_game.m_settings.anims_credits.elementAt(i).Draw(gl);		
		
		
		// review request message
		String msg = "  Please remember that your 5 star\nreviews help keep the updates coming!";
		// The bounding box lets the message be centred on (SCR_W/2-10, SCR_H/2+20).
		ofRectangle r = m_game.fontAuthor.getStringBoundingBox2(msg);
		
		float x = m_game.SCR_W/2-10;
		float y = m_game.SCR_H/2+20;
										
		m_game.fontAuthor.setColor(255, 255, 255, 255);
		m_game.fontAuthor.drawString(gl, msg, x-r.width/2,y-r.height/2);
		m_game.fontAuthor.setColor(255, 255, 255);
		
	    // Zero-size target at 220, 310 so the hint points up at that spot.
	    Rendered tap = new Rendered();		
	    tap.x = 220;
	    tap.y = 310;
	    tap.h = 0;
	    tap.w = 0;
	    
		m_game.m_tutorial.DrawTapV(gl, "  Tap", tap, Layout.ALIGN_UP);
	}

	public void update()
	{
		for (int i=0; i<m_game.m_settings.anims_credits.size(); i++)
		{
			m_game.m_settings.anims_credits.elementAt(i).Update();			
		}		
		
		
	}


	public boolean click(int x, int y)
	{
		// Every tap on this item opens the review page; Achievements and Config grant the
		// achievement and the review award only once.
		if (m_game.m_settings.anims_credits.elementAt(1).Pick(x,y))
		{
			// Needs at least two credit animations from InitCredits.
			m_game.openReviewPage();	
			m_game.m_achievements.AddAchievement("Reviewer");
			m_game.LogEvent("Review");

			m_game.m_config.AwardReview();
		}
		
		// Always consumes the tap.
		return true;
	}
	
	
	public String getTitle()
	{
		return "Credits:";
	}
	
	public int getLayout()
	{
		return Layout.LAYOUT_CREDITS;
	}
	
	boolean HasNewsButton()
	{
		return true;
	}
	
	public boolean HasOnlyBackButton()
	{
		return true;
	}
	
	public boolean HasThanksButton()
	{
		return true;
	}
	
	
}
