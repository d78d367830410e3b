/*
 * Draw puts a glow behind the button when a hint is ready and, while mAdvanced is set, the two
 * choice rows above it. ClickAdvanced hit-tests those rows, closes the panel, and then either
 * spends the free hint, spends an extra hint, or plays the no-money animation. It reads and resets
 * state on Toolbar and MyGame.
 */
package com.dalbelio.doodledevil_pay.toolbar;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

/**
 * The toolbar hint button. It glows while a hint is ready (mHintTimeout 0). A tap opens or closes
 * (Toolbar toggles mAdvanced) a panel above it with two choices: the element hint (ShowHint(0))
 * and the two groups that react (ShowHint(1)).
 */
public class Hint3Button extends ToolbarButton
{
	static final int PANEL_W = 150;
	static final int ROW_H = 40;
	static final String[] CHOICES = {"What to create?", "What reacts?"};
	
	public boolean mAdvanced = false;
	Sprite mGlow;
	ofRectangle[] mChoices = new ofRectangle[CHOICES.length];
	
	public Hint3Button(int aButton, int aNum)
	{
		super(aButton, aNum);
		
		// Rows stacked just above the button, the first one on top.
		for (int i = 0; i < CHOICES.length; i++)
		{
			// The rows use the x and y set by the super constructor. With two rows the top one
			// sits at y - 84 and the second at y - 42, each 40 high with a 2-pixel gap.
			mChoices[i] = new ofRectangle(x, y - (CHOICES.length - i) * (ROW_H + 2), PANEL_W, ROW_H);
		}
	}
	
	void Load2(String image, String glow)
	{
		Load(image);
		mGlow = MyGame.getInstance().getEngine().createSprite(glow);
	}
	
	@Override
	void Draw(GL10 gl)
	{
		MyGame game = MyGame.getInstance();
		if (game.m_toolbar.mHintTimeout == 0)
		{
			// The glow is centred on the button and drawn before it, so it shows around the edges.
			mGlow.onDraw(gl, x + w / 2 - mGlow.getWidth() / 2, y + h / 2 - mGlow.getHeight() / 2);
		}
		super.Draw(gl);
		
		if (mAdvanced)
		{
			// Over the panel: a ready hint is free, otherwise it costs an extra hint.
			String s = game.m_toolbar.mHintTimeout == 0 ? "Hint is ready:" : "Extra hints: " + game.mExtraHints;
			game.font.setColor(255, 255, 255, 255);
			// The label sits 6 pixels above the top row.
			game.font.drawString(gl, s, mChoices[0].x + 4, mChoices[0].y - 6);
			
			for (int i = 0; i < CHOICES.length; i++)
			{
				ofRectangle r = mChoices[i];
				game.m_imageBlank.setColor(0f, 0f, 0f, 160f);
				game.m_imageBlank.onDraw(gl, r.x, r.y, r.width, r.height);
				game.font.drawString(gl, CHOICES[i], r.x + 8, r.y + r.height / 2 + 7);
			}
		}
	}
	
	/**
	 * Takes a choice on the open panel: a ready hint is shown and the recharge starts again; one
	 * that is not ready costs an extra hint, and with none left the no-money animation leads to
	 * the coins screen.
	 *
	 * @return true when the tap hit the panel
	 */
	public boolean ClickAdvanced(int cx, int cy)
	{
		if (!mAdvanced) return false;
		
		for (int i = 0; i < CHOICES.length; i++)
		{
			if (mChoices[i].pick(cx, cy))
			{
				MyGame game = MyGame.getInstance();
				Toolbar toolbar = game.m_toolbar;
				// The panel closes before any branch runs, so a failed purchase also closes it.
				mAdvanced = false;
				game.m_soundEng.PlaySnd(0);
				
				if (toolbar.mHintTimeout == 0)
				{
					game.ShowHint(i);
					// InitHint restarts the recharge, which makes mHintTimeout non-zero again.
					toolbar.InitHint();
					game.m_config.SaveConfig();
				}
				else if (game.mExtraHints > 0)
				{
					// AddExtraHints also starts the recharge again and saves.
					toolbar.AddExtraHints(-1);
					game.ShowHint(i);
				}
				else
				{
					game.PlayNoMoney();
				}
				return true;
			}
		}
		return false;
	}
}
