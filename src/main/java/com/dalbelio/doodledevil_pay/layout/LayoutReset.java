/*
 * Episode selection screen. Tapping one of four fixed hit rectangles resets the game to that
 * episode, saves the config and opens that episode's teaser layout. draw enables the buttons for
 * episodes 2 to 4 from mMaxEpisode, and click checks those flags, so an episode past the reached
 * maximum can't be picked; episode 1 has no such check. Three taps in a row on the small corner
 * rectangle reset to 5 and open the game-over layout.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.SettingsAnim;
import com.dalbelio.doodledevil_pay.ofRectangle;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutReset extends LayoutBase {
    static final int BTN_RESET_EP1 = 0;
    static final int BTN_RESET_EP2 = 1;
    static final int BTN_RESET_EP3 = 2;
    static final int BTN_RESET_EP4 = 3;

    /**
     * Static, so the count of consecutive corner taps is shared across instances; any tap outside
     * cheatRect sets it back to 0.
     */
    static int num_cheat = 0;

    boolean mResetInit = false;
    Vector<SettingsAnim> anims_reset = new Vector<SettingsAnim>();
    /**
     * The order of adding in setup fixes the indices: 0 is the tree and 1 to 3 are the buttons for
     * episodes 2 to 4, matching BTN_RESET_EP2 to EP4.
     */
    SettingsAnim animTree = new SettingsAnim(0, 36);
    SettingsAnim anim2 = new SettingsAnim(138, 201);
    SettingsAnim anim3 = new SettingsAnim(-1, 132);
    SettingsAnim anim4 = new SettingsAnim(130, 46);
    /**
     * Hit areas r1 to r4 are tested in click for episodes 1 to 4, apart from where the sprites are
     * drawn.
     */
    ofRectangle r1 = new ofRectangle(110, 350, 128, 56);
    ofRectangle r2 = new ofRectangle(148, 245, 138, 60);
    ofRectangle r3 = new ofRectangle(28, 181, 152, 54);
    ofRectangle r4 = new ofRectangle(137, 100, 152, 53);
    ofRectangle cheatRect = new ofRectangle(0, 0, 20, 20);

    MyGame m_game;

    public LayoutReset(MyGame game) {
        m_game = game;
    }

    @Override
    public void setup(int aLayout) {
        // Sprites are loaded and added only once; later setups reuse them.
        if (!mResetInit) {
            animTree.Load("reset/tree.png");
            anim2.Load("reset/button_technology_02.png", "reset/button_technology_01.png");
            anim3.Load("reset/button_modern_age_02.png", "reset/button_modern_age_01.png");
            anim4.Load("reset/button_magic_02.png", "reset/button_magic_01.png");

            anims_reset.add(animTree);
            anims_reset.add(anim2);
            anims_reset.add(anim3);
            anims_reset.add(anim4);
            mResetInit = true;
        }
    }

    @Override
    public void draw(GL10 gl) {
        // Before the first setup fills the list there is nothing to draw, and click returns false.
        if (anims_reset.size() == 0) return;
        // The flags are recomputed every frame, so a change of mMaxEpisode shows at once.
        anims_reset.elementAt(BTN_RESET_EP2).mActive = MyGame.getInstance().mMaxEpisode >= 2;
        anims_reset.elementAt(BTN_RESET_EP3).mActive = MyGame.getInstance().mMaxEpisode >= 3;
        anims_reset.elementAt(BTN_RESET_EP4).mActive = MyGame.getInstance().mMaxEpisode >= 4;

        for (int i = 0; i < anims_reset.size(); i++)
            anims_reset.elementAt(i).Draw(gl);
    }

    @Override
    public boolean click(int x, int y) {
        if (anims_reset.size() == 0) return false;
        MyGame game = MyGame.getInstance();
        if (r1.pick(x, y)) {
            game.Reset(1);
            game.m_config.SaveConfig();
            game.ChangeLayout(Layout.LAYOUT_TEASER);
        } else if (r2.pick(x, y) && anims_reset.elementAt(BTN_RESET_EP2).mActive) {
            game.Reset(2);
            game.m_config.SaveConfig();
            game.ChangeLayout(Layout.LAYOUT_TEASER2);
        } else if (r3.pick(x, y) && anims_reset.elementAt(BTN_RESET_EP3).mActive) {
            game.Reset(3);
            game.m_config.SaveConfig();
            game.ChangeLayout(Layout.LAYOUT_TEASER3);
        } else if (r4.pick(x, y) && anims_reset.elementAt(BTN_RESET_EP4).mActive) {
            game.Reset(4);
            game.m_config.SaveConfig();
            game.ChangeLayout(Layout.LAYOUT_TEASER4);
        }

        // This check runs on every tap, after the episode checks. It fires on exactly 3, so a
        // fourth tap in a row does nothing more; unlike the episode buttons, it does not save the
        // config.
        if (cheatRect.pick(x, y)) {
            num_cheat++;
            if (num_cheat == 3) {
                game.Reset(5);
                game.ChangeLayout(Layout.LAYOUT_GAMEOVER);
            }
        } else {
            num_cheat = 0;
        }

        return true;
    }

    @Override
    public String getTitle() {
        return "Select Episode:";
    }

    @Override
    public int getLayout() {
        return Layout.LAYOUT_RESET;
    }

    @Override
    public boolean HasOnlyBackButton() {
        return true;
    }

    boolean HasNewsButton() {
        return true;
    }
}
