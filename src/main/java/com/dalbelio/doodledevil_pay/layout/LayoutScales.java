/*
 * Quest progress screen: draws a gauge whose arrow is turned by mQuestProgress and a word-wrapped
 * objectives text. Any tap leaves for the groups layout. setup creates both sprites once and must
 * run before draw.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.moregames.utils.Text;
import com.dalbelio.doodledevil_pay.ofRectangle;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

public class LayoutScales extends LayoutBase {
    Sprite imgScales;
    Sprite imgArrow;
    boolean mLoaded = false;
    MyGame m_game;

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getLayout() {
        return Layout.LAYOUT_SCALES;
    }

    public LayoutScales(MyGame game) {
        m_game = game;
    }

    @Override
    public void setup(int aLayout) {
        // mLoaded keeps the sprites from being created again on later setups.
        if (!mLoaded) {
            mLoaded = true;
            imgScales = m_game.getEngine().createSprite("quest/percent_screen.png");
            imgArrow = m_game.getEngine().createSprite("quest/percent_arrow.png");

        }
    }

    @Override
    public void draw(GL10 gl) {
        imgScales.setColor(255.0f, 255.0f, 255.0f, 255.0f);
        imgScales.onDraw(gl, -3.0f, 37.0f);

        imgArrow.setRotationCenter(imgArrow.getWidth() / 2.0f, imgArrow.getHeight() / 2.0f);
        // The angle is -45 + 90 times progress, so progress 0, 0.5 and 1 give -45, 0 and 45.
        imgArrow.rotate(-45 + m_game.mQuestProgress * 90);
        imgArrow.onDraw(gl, 134.0f, 142.0f);

        m_game.fontAuthor.setColor(48, 38, 25, 255);
        String s = "Objectives: Create at least 3 virtues as a\n" +
                " countermeasure to each sin.";
        int[] lineh = {0};
        int[] lastW = {0};
        Text.WriteWordWrapped(gl, m_game.fontAuthor, new ofRectangle(-30, 370, 380, 300), s, 18, 0, lineh, s.length(), lastW, null);
    }

    @Override
    public boolean click(int x, int y) {
        // Any tap anywhere returns to the groups layout.
        m_game.ChangeLayout(Layout.LAYOUT_GROUPS);
        return true;
    }
}
