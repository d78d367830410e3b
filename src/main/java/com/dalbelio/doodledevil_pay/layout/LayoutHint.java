/*
 * Hint screen for the element named by mElement: it draws the god backdrop, a question with the
 * element's localized name, a pulsing "? + ? =" row ending in the element's image, and a prompt,
 * and any tap returns to the group grid.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.Localize;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.gamemodel.ElementData;

import javax.microedition.khronos.opengles.GL10;

public class LayoutHint extends LayoutBase {

	/**
	 * Must be set before setup and draw; setup fails unless it is a key in gElements.
	 */
	public String mElement;
	MyGame m_game;
	
	public String getTitle() {
		return "Hint:";
	}

	public int getLayout() {
		return Layout.LAYOUT_HINT;
	}


	/**
	 * Static, so every instance shares it; each draw adds 0.1, giving one pulse about every 63
	 * draws (2π / 0.1).
	 */
	static float scale_counter = 0;
	public LayoutHint(MyGame game) {
		m_game = game;
	}
	
	public void setup(int l) {
		ElementData e = m_game.gElements.get(mElement);
		
    	if (e.image == null) {
		}
	}
	
	public void draw(GL10 gl) {
        // Draws through the singleton instead of m_game.
        MyGame game = MyGame.getInstance();
        game.DrawGod(gl);
		
		String q = "What if I create " + Localize.getInstance().GetLocalName(mElement) + "?";
		game.font.setColor(255, 255, 255, 255);
		game.font.initLabel(gl, q);
		float w = game.font.stringWidth(q);
		game.font.drawLabel(gl, q, game.SCR_W / 2 - w / 2, 200f);
		
		q = "But how?";
		game.font.initLabel(gl, q);
		w = game.font.stringWidth(q);
		game.font.drawLabel(gl, q, game.SCR_W / 2 - w / 2, 260 + game.ELEMENT_SZ);
		
		float s = 1;
		// The row starts 1.5 element widths left of center; each item advances ELEMENT_SZ - 5 and
		// each sign adds tx = 10.
		float x = game.SCR_W / 2 - game.ELEMENT_SZ * 3 / 2;
		float y = 240;
		float tx = 10;
		
		// With s = 1 the alpha is 255, fully opaque.
		game.imageQuestion.setColor(255f, 255f, 255f, 255 * s);
		game.imagePlus.setColor(255f, 255f, 255f, 255 * s);
		game.imageEqual.setColor(255f, 255f, 255f, 255 * s);
		
		scale_counter += .1f;
		
		// Size swings between 0.8 and 1.2 ELEMENT_SZ and is centered on the slot by offsetting
		// half the difference; the second mark uses cos, a quarter cycle out of step.
		float ww = (float)((float)game.ELEMENT_SZ + (float)game.ELEMENT_SZ * .2f * Math.sin(scale_counter));
		game.imageQuestion.onDraw(gl, x + game.ELEMENT_SZ / 2 - ww / 2.0f, y + game.ELEMENT_SZ / 2 - ww / 2.0f, ww, ww);
		x += game.ELEMENT_SZ - 5;
		game.imagePlus.onDraw(gl, x, y, game.imagePlus.getWidth(), game.ELEMENT_SZ * s);
		x += tx;

		ww = (float)((float)game.ELEMENT_SZ + (float)game.ELEMENT_SZ * .2f * Math.cos(scale_counter));
		game.imageQuestion.onDraw(gl, x + game.ELEMENT_SZ / 2 - ww / 2.0f, y + game.ELEMENT_SZ / 2 - ww / 2.0f, ww, ww);
		x += game.ELEMENT_SZ - 5;
		game.imageEqual.onDraw(gl, x, y, game.imageEqual.getWidth(), game.ELEMENT_SZ * s);
		x += tx;
    	
    	game.m_logDG.DrawElementImg(gl, mElement, x, y, s);

    	
		game.font.setColor(255, 255, 255, 255);
		game.font.initLabel(gl, "tap to continue");
		w = game.font.stringWidth("tap to continue");
		game.font.drawLabel(gl, "tap to continue", game.SCR_W / 2 - w / 2, game.MAX_H - 20);
	}
	
	/**
	 * A tap anywhere returns to the group grid.
	 */
	public boolean click(int x, int y) {
		MyGame.getInstance().ChangeLayout(Layout.LAYOUT_GROUPS);
		return true;
	}

}
