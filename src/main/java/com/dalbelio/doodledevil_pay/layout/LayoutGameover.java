/*
 * End-of-game screen that draws a border, a word-wrapped thank-you message and a thanks button. A
 * tap on the button goes to the donate layout. setup creates both sprites and logs a Finish event,
 * and draw and click use those sprites, so setup has to run first.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.flurry.android.FlurryAgent;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.moregames.utils.Text;
import com.dalbelio.doodledevil_pay.ofRectangle;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class LayoutGameover extends LayoutBase implements Constants
{
	MyGame m_game;
	
	public Sprite imageBorder;
	public Sprite imageThanks;
	
	/**
	 * Top-left corner of the thanks button, used both to draw the sprite and to hit-test taps.
	 */
	float btnThanksX = 67;
	float btnThanksY = 338;
	
	static float rot_counter = 0;
	
	public LayoutGameover(MyGame aGame)
	{
		m_game = aGame;
	}
	

	public void draw(GL10 aGL) 
	{		
		imageBorder.onDraw(aGL, -1.0F, 37.0F);		
		imageThanks.onDraw(aGL, btnThanksX, btnThanksY);
		
		m_game.fontAuthor.setColor(255, 255, 255, 255);
		String str = "Seconds ago you have successfully passed Doodle Devil game. If you have not tried yet it's prequel, the original Doodle God, which is completely different by the content (elements, mini-games, quest mode etc.), it's a good time to play it by clicking on the bright Old Man icon from the Main Menu.\nNew updates of Doodle Devil will be coming soon with dozens of new features.\nAnd of course it's always very important to hear your feedback as well as new ideas for future development. Your feedback gives us tremendous creative energy! Please keep writing your 5-STAR reviews in the Credits section.";
		
		// One-element arrays give WriteWordWrapped somewhere to write values back; nothing here
		// reads them.
		int maxWidth[] = new int[1];
		int lastW[] = new int[1];			
		Text.WriteWordWrapped(aGL, m_game.fontAuthor, new ofRectangle(-10, 95, 340, 300), str, 14, 0, maxWidth, str.length(), lastW, null);
		m_game.fontAuthor.setColor(255, 255, 255, 255);
	}
	
	public boolean HasThanksButton() 
	{
		return true;
	}
	
	public void setup(int aLayout)
	{	
		imageBorder = m_game.getEngine().createSprite("interface/men_border.png");
		imageThanks = m_game.getEngine().createSprite("interface/thanks_button_01.png");

		Map<String,String> articleParams = new HashMap<String, String>();
		articleParams.put(" 135 ", " 135 ");
		articleParams.put(" 6  ", " 0 ");
		articleParams.put(" 57   ", " 6 ");
		articleParams.put(" 0  ", " 29 ");
		FlurryAgent.onEvent("Finish", articleParams);
	}

	public String getTitle()
	{
		return "Well Done and Thank You for smart playing!!";
	}
	
	public boolean UseSmallFontForTitle() 
	{
		return true;
	}
	
	public boolean click(int x, int y) 
	{
		// Hit test against the sprite's own size: a tap counts when x lies from 67 to 67 plus the
		// image width and y from 338 to 338 plus its height, edges included.
		if( x >= btnThanksX && x <= btnThanksX + imageThanks.getWidth() && y >= btnThanksY && y <=  btnThanksY + imageThanks.getHeight())
		{
			m_game.m_soundEng.PlaySnd(0);
			m_game.ChangeLayout(Layout.LAYOUT_DONATE);
		}
		// Runs on every tap, whether or not the button was hit.
		m_game.m_toolbar.InitHint();
		return true;
	}
	
	public int getLayout() 
	{
		return Layout.LAYOUT_GAMEOVER;
	}

	@Override
	public void getRenderedElements(Vector<RenderedElement> arr) {
	}

	@Override
	public void getRenderedGroups(Vector<RenderedGroup> arr) {
	}

	@Override
	public boolean HasOnlyBackButton() 
	{
		return true;
	}

	boolean HasNewsButton()
	{
		return true;
	}
	
	@Override
	public boolean HasExtrasButton()
	{
		return true;
	}
}
