/*
 * Holds two sprites and, before each draw, sets the inherited mImage to one of them from the
 * current layout.
 */
package com.dalbelio.doodledevil_pay.toolbar;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.layout.Layout;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

/**
 * The toolbar back button. It shows the menu image where back leads to the main menu: on
 * back-only layouts and on the groups screen, as Toolbar.ClickToolbar decides.
 */
public class BackButton extends ToolbarButton
{
	Sprite mBack;
	Sprite mMenu;
	
	public BackButton(int aButton, int aNum)
	{
		super(aButton, aNum);
	}
	
	void Load2(String back, String menu)
	{
		// Load fills the inherited mImage, which is kept here as the back image before mImage is
		// swapped.
		Load(back);
		mBack = mImage;
		mMenu = MyGame.getInstance().getEngine().createSprite(menu);
	}
	
	boolean isMenu()
	{
		MyGame game = MyGame.getInstance();
		int l = game.layout;
		// These four layouts always get the back image, even when they have only a back button.
		if (l == Layout.LAYOUT_RESET || l == Layout.LAYOUT_PIN || l == Layout.LAYOUT_PROMO || l == Layout.LAYOUT_BUYCREDITS)
		{
			return false;
		}
		return game.mCurrentLayout.HasOnlyBackButton() || l == Layout.LAYOUT_GROUPS;
	}
	
	@Override
	void Draw(GL10 gl)
	{
		// The image is chosen on every frame, so it follows layout changes without a refresh.
		mImage = isMenu() ? mMenu : mBack;
		super.Draw(gl);
	}
}
