/*
 * A tap on the 3x4 key pad adds a digit to mEntry. Four digits go to Enter, which either sets the
 * PIN, switches kids-safe over, or flags a wrong entry. SetKidsSafe then recounts elements and
 * groups, rebuilds the reactions, saves the config and returns to the settings layout. draw shows
 * the mode, a prompt, one star box per typed digit, and the pad.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

/**
 * Kids-safe PIN screen, layout id 27, opened from the options (23); back returns there. With no
 * PIN yet (mPinCode -1) four digits become the PIN and switch kids-safe on; after that the same
 * four digits switch it over, and a wrong entry is refused and cleared.
 */
public class LayoutPin extends LayoutBase {
	static final int PIN_LEN = 4;
	static final int KEY_W = 64;
	static final int KEY_H = 50;
	static final int KEY_GAP = 6;
	static final int KEYS_Y = 180;
	
	/**
	 * Pad keys in rows of three; "C" clears the entry.
	 */
	static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "C", "0"};
	
	MyGame m_game;
	ofRectangle[] mKeys = new ofRectangle[KEYS.length];
	String mEntry = "";
	boolean mWrong;
	
	public LayoutPin(MyGame game) {
		m_game = game;
		
		// The pad is three keys plus two gaps wide (204), centred on the screen. With SCR_W 320,
		// x0 is 58, so key 10 ("0") lands in column 1, row 3, at (128, 348).
		float x0 = m_game.SCR_W / 2 - (3 * KEY_W + 2 * KEY_GAP) / 2;
		for (int i = 0; i < KEYS.length; i++) {
			mKeys[i] = new ofRectangle(x0 + (i % 3) * (KEY_W + KEY_GAP),
					KEYS_Y + (i / 3) * (KEY_H + KEY_GAP), KEY_W, KEY_H);
		}
	}
	
	@Override
	public void setup(int aLayout) {
		mEntry = "";
		mWrong = false;
	}
	
	@Override
	public void draw(GL10 gl) {
		String s = "Kids-safe mode is " + (m_game.mKidsSafe ? "ON" : "OFF");
		drawCentred(gl, s, 75);
		
		// The red colour set here is reset to white after the prompt, so the stars and keys below
		// stay white.
		if (mWrong) {
			m_game.font.setColor(255, 0, 0);
			s = "Wrong PIN!";
		} else if (m_game.mPinCode == -1) {
			s = "Choose a PIN:";
		} else {
			s = "Enter your PIN:";
		}
		drawCentred(gl, s, 105);
		m_game.font.setColor(255, 255, 255, 255);
		
		// One box per digit, a star for each digit entered.
		float x = m_game.SCR_W / 2 - (PIN_LEN * 40 - 6) / 2;
		for (int i = 0; i < PIN_LEN; i++) {
			m_game.m_imageBlank.setColor(0f, 0f, 0f, 128f);
			m_game.m_imageBlank.onDraw(gl, x, 120, 34, 40);
			if (i < mEntry.length()) {
				float w = m_game.font.stringWidth("*");
				m_game.font.drawString(gl, "*", x + 17 - w / 2, 150);
			}
			x += 40;
		}
		
		for (int i = 0; i < KEYS.length; i++) {
			ofRectangle r = mKeys[i];
			m_game.m_imageBlank.setColor(0f, 0f, 0f, 128f);
			m_game.m_imageBlank.onDraw(gl, r.x, r.y, r.width, r.height);
			float w = m_game.font.stringWidth(KEYS[i]);
			m_game.font.drawString(gl, KEYS[i], r.x + r.width / 2 - w / 2, r.y + r.height / 2 + 8);
		}
	}
	
	void drawCentred(GL10 gl, String s, float y) {
		float w = m_game.font.stringWidth(s);
		// initLabel is called on every frame, just before drawLabel, for the same string.
		m_game.font.initLabel(gl, s);
		m_game.font.drawLabel(gl, s, m_game.SCR_W / 2 - w / 2, y);
	}
	
	@Override
	public boolean click(int x, int y) {
		for (int i = 0; i < KEYS.length; i++) {
			if (mKeys[i].pick(x, y)) {
				m_game.m_soundEng.PlaySnd(0);
				// Any key press clears the wrong-PIN message.
				mWrong = false;
				if (KEYS[i].equals("C")) {
					mEntry = "";
				} else {
					mEntry += KEYS[i];
					// "0123" parses to 123, so leading zeros are dropped. The stored PIN and the
					// entered PIN go through the same parse, so they still compare equal.
					if (mEntry.length() == PIN_LEN) {
						Enter(Integer.parseInt(mEntry));
					}
				}
				// A tap matches at most one key.
				break;
			}
		}
		// Every tap counts as handled, even one that hits no key.
		return true;
	}
	
	void Enter(int pin) {
		// The entry is cleared in every branch, so the next tap starts a new four-digit entry.
		mEntry = "";
		// -1 means no PIN has been chosen yet. Even the PIN 0000 parses to 0, so it never clashes
		// with -1.
		if (m_game.mPinCode == -1) {
			m_game.mPinCode = pin;
			SetKidsSafe(true);
		} else if (pin == m_game.mPinCode) {
			SetKidsSafe(!m_game.mKidsSafe);
		} else {
			mWrong = true;
			m_game.m_soundEng.PlaySnd(6);
		}
	}
	
	/**
	 * Adult elements leave or rejoin the totals and the reactions; the options screen shows the
	 * new mode.
	 */
	void SetKidsSafe(boolean aKidsSafe) {
		m_game.mKidsSafe = aKidsSafe;
		m_game.GetTotalElements();
		m_game.GetTotalGroups();
		m_game.UpdateCounters();
		m_game.m_reactions.InitReactions();
		// The new mode and, on first use, the new PIN are saved before the layout changes.
		m_game.m_config.SaveConfig();
		m_game.ChangeLayout(Layout.LAYOUT_SETTINGS);
	}
	
	@Override
	public String getTitle() {
		return "Kids-safe PIN:";
	}
	
	@Override
	public int getLayout() {
		return Layout.LAYOUT_PIN;
	}
	
	@Override
	public boolean HasOnlyBackButton() {
		return true;
	}
}
