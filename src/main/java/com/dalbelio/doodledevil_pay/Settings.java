/*
 * Lazily loads the sprite animations for three menu screens (donate, settings and credits) and
 * groups each screen's animations in its own vector in drawing order. Positions are fixed when the
 * fields are built, and images are attached only when the matching Init method runs. Each Init
 * method has its own flag, so repeated calls load assets only once per instance. The OPT_
 * constants are the positions at which InitSettings appends each animation, so they index
 * anims_settings directly.
 */
package com.dalbelio.doodledevil_pay;

import java.util.Vector;

import org.forcas.engine.sprite.Sprite;

public class Settings {
	/**
	 * Index anims_donate in the order InitDonate adds them; index DONATE_BTN exists only when the
	 * context flag m_hameIMEI was true at init time.
	 */
	final int DONATE_BORDER = 0;
	final int DONATE_BTN = 1;
	
	public static final int OPT_LINES = 0;
	public static final int OPT_SOUND = 1;
	public static final int OPT_MUSIC = 2;
	public static final int OPT_ARROW = 3;
	public static final int OPT_HOLE = 4;
	public static final int OPT_PLANET = 5;
	public static final int OPT_EYE = 6;
	public static final int OPT_VOICE = 7;
	public static final int OPT_KIDS = 8;

	
	public Sprite imageElementSlot;
	

	public boolean mDonateInit = false;
	public Vector<SettingsAnim> anims_donate = new Vector<SettingsAnim>();
	public SettingsAnim animBorderDonate = new SettingsAnim(0, 36);
	public SettingsAnim animButtonDonate = new SettingsAnim(20, 346);
	
	public Vector<SettingsAnim> anims_settings = new Vector<SettingsAnim>();
	public Vector<SettingsAnim> anims_credits = new Vector<SettingsAnim>();
	
	/**
	 * The border is always added, but the button is conditional, so anims_donate holds one or two
	 * entries. The flag is set before the event is logged, so the event fires once per Settings
	 * instance.
	 */
	public void InitDonate() {
		if (mDonateInit == false) {
			animBorderDonate.Load("interface/men_border2.png");
			anims_donate.add(animBorderDonate);
			if (MyGame.getInstance().getEngine().getContext().m_hameIMEI) { 
				animButtonDonate.Load("interface/pay_button_02.png");
				anims_donate.add(animButtonDonate);
			}
			mDonateInit = true;
			MyGame.getInstance().LogEvent("DonateScr");
		}
	}
	
	/**
	 * These constructors only store positions; the sprites are attached later by InitSettings and
	 * InitCredits.
	 */
	SettingsAnim
		animLines = new SettingsAnim(0, 146),
		animSound = new SettingsAnim(-1, 18),
		animMusic = new SettingsAnim(225, 32),
		animPlanet = new SettingsAnim(5, 229),
		animArrow = new SettingsAnim(98, 225),
		animHole = new SettingsAnim(196, 214),
		animEye = new SettingsAnim(128, 350),
		animVoice = new SettingsAnim(108, 41),
		animKids = new SettingsAnim(13, 156),

		animLogos = new SettingsAnim(1, 32),
		animStars = new SettingsAnim(16, 269);

	boolean gSettingsInit = false;
	
	public void InitSettings() {
		if (gSettingsInit == false) {
			MyGame game = MyGame.getInstance();
			
			// This slot sprite is kept apart from anims_settings, so code that iterates the vector
			// does not draw it.
			imageElementSlot = game.getEngine().createSprite("interface/blank_element.png");
			animLines.Load("options/lines.png");
			// The first path becomes the off image and the other three become frames that Update
			// cycles through.
			animSound.Load("options/sound_off.png", "options/sound_01.png", "options/sound_02.png", "options/sound_03.png");
			animMusic.Load("options/music_off.png", "options/music_01.png", "options/music_02.png", "options/music_03.png");
			animPlanet.Load("options/planet.png");
			animArrow.Load("options/arrow_drag.png");
			animHole.Load("options/hole.png");
			animEye.Load("teaser/eye.png");
			animVoice.Load("options/voice_off.png", "options/voice_01.png", "options/voice_02.png", "options/voice_03.png");
			animKids.Load("options/kids_off.png", "options/kids_on.png");
			
			anims_settings.add(animLines);
			anims_settings.add(animSound);
			anims_settings.add(animMusic);
			anims_settings.add(animArrow);
			anims_settings.add(animHole);
			anims_settings.add(animPlanet);
			anims_settings.add(animEye);
			anims_settings.add(animVoice);
			anims_settings.add(animKids);
			gSettingsInit = true;
		}
	}
	
	boolean gCreditsInit = false;
	public void InitCredits() {
		if (gCreditsInit == false) {
			animLogos.Load("credits/log_bkg.png");
			// The empty first path skips the off sprite, so animStars shows only its three star
			// frames, and its size comes from stars_01.
			animStars.Load("", "credits/stars_01.png", "credits/stars_02.png", "credits/stars_03.png");

			anims_credits.add(animLogos);
			anims_credits.add(animStars);
			gCreditsInit = true;
		}
	}
	
}
