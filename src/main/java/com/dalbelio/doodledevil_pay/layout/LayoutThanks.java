/*
 * Thanks the player on a screen that shows the donate border animation, a word-wrapped message and
 * the fan club badge. setup initialises the donate settings if that has not happened yet and
 * grants an achievement. Any tap anywhere returns to the main menu.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.moregames.utils.Text;
import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

public class LayoutThanks extends LayoutBase {

	MyGame m_game;

	public LayoutThanks(MyGame game) {
		this.m_game = game;
	}

	@Override
	public String getTitle() {
		return ("Thanks!");
	}

	@Override
	public boolean click(int x, int y) {
		m_game.ChangeLayout(Layout.LAYOUT_MAIN_MENU);
		return true;
	}

	@Override
	public int getLayout() {
		return Layout.LAYOUT_THANKS;
	}

	@Override
	public boolean HasOnlyBackButton() {
		return true;
	}

	@Override
	public boolean HasCreditsButton() {
		return true;
	}

	@Override
	public void setup(int aLayout) {
		// InitDonate runs only while the mDonateInit flag is false, so repeated visits skip it.
		if (!this.m_game.m_settings.mDonateInit)
			this.m_game.m_settings.InitDonate();

		// The achievement is requested on every entry to this screen.
		this.m_game.m_achievements.AddAchievement("Fan Club Member");
	}

	@Override
	public void draw(GL10 gl) {
		this.m_game.m_settings.animBorderDonate.Draw(gl);

		this.m_game.fontAuthor.setColor(255, 255, 255, 255);

		String text1 = "hank you sooooooooo much for such an unbelivable bounty! "
				+ "For Devil, it's the best evaluation of his hard work of developing this pocket hell. "
				+ "As a token of respect, the Devil gives additional Devil Coins to your account. "
				+ "Feel free to send us your bright ideas and recommendations for the next updates by "
				+ "pressing the Credits button below or via the OpenFeint Suggestions page.";

		// Passed as one-element arrays, the usual Java way to let a callee write back values.
		int maxWidth[] = { 0 };
		int lastW[] = { 0 };

		Text.WriteWordWrapped(gl, this.m_game.fontAuthor, new ofRectangle(-5,
				105, 320, 300), text1, 12, 0, maxWidth, text1.length(), lastW,
				null);

		this.m_game.fontAuthor.setColor(255, 255, 255, 255);

		// Centred horizontally: x = SCR_W / 2 - badge width / 2, drawn at y 320.
		this.m_game.m_mainMenu.mFanClubBadge.onDraw(gl, this.m_game.SCR_W / 2
				- this.m_game.m_mainMenu.mFanClubBadge.getWidth() / 2f, 320f);
	}
}
