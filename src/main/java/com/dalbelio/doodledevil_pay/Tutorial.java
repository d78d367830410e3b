/*
 * Leads the player to a first reaction through mTutorialState, which only moves forward across
 * four ordered states. CheckTutorial advances the state from the layout just shown, and
 * UpdateTutorial drives the pulse. DrawTutorial picks a target for the current state from the
 * layout's rendered groups or elements and hands it to DrawTapV, which draws the pulsing mark and
 * its label. Nothing is drawn when the state and the layout don't match, so a player on another
 * screen sees no hint until coming back.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.layout.Layout;
import com.dalbelio.doodledevil_pay.rendered.Rendered;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.forcas.engine.sprite.Sprite;

/**
 * Guides the first steps on the groups screens: open a group (layout 1), open a second one
 * (layouts 2, 3), drag one element onto another (layout 4). After the first reaction it stays
 * quiet until a reset sets mTutorialState back to 0.
 */
public class Tutorial {

    static final int TUTORIAL_OPEN_GROUP = 0;
    static final int TUTORIAL_SECOND_GROUP = 1;
    static final int TUTORIAL_DRAG = 2;
    static final int TUTORIAL_DONE = 3;

    MyGame m_game;
    /**
     * The states are ordered, and CheckTutorial compares them with < so the state can only rise.
     */
    public int mTutorialState = TUTORIAL_OPEN_GROUP;
    /**
     * Phase for the pulse, raised by 0.1 on each update. It only feeds Math.sin, so it is never
     * reset.
     */
    float mPulse = 0;

    public Tutorial(MyGame game) {
        m_game = game;
    }

    /**
     * Runs after the save is loaded: a game past its first two elements needs no guide.
     */
    public void InitTutorial() {
        // More than two open elements means the player has already combined something. With
        // exactly two, the guide starts again from the first step.
        mTutorialState = m_game.mNumOpenElements > 2 ? TUTORIAL_DONE : TUTORIAL_OPEN_GROUP;
    }

    /**
     * Called after every layout change; the state only moves forward.
     */
    public void CheckTutorial() {
        int layout = m_game.getLayout();
        // Reaching the new elements screen means a reaction happened, which ends the guide from
        // any state.
        if (layout == Layout.LAYOUT_NEW_ELEMENTS) {
            mTutorialState = TUTORIAL_DONE;
        } else if (layout == Layout.LAYOUT_BOTH && mTutorialState < TUTORIAL_DRAG) {
            mTutorialState = TUTORIAL_DRAG;
        } else if ((layout == Layout.LAYOUT_LEFT || layout == Layout.LAYOUT_RIGHT) && mTutorialState < TUTORIAL_SECOND_GROUP) {
            mTutorialState = TUTORIAL_SECOND_GROUP;
        }
    }

    public void UpdateTutorial() {
        // At 0.1 per update, the sine repeats about every 63 updates (2π / 0.1).
        mPulse += 0.1f;
    }

    public void DrawTutorial(GL10 gl) {
        int layout = m_game.getLayout();

        if (mTutorialState == TUTORIAL_OPEN_GROUP && layout == Layout.LAYOUT_GROUPS) {
            Vector<RenderedGroup> groups = new Vector<RenderedGroup>();
            m_game.mCurrentLayout.getRenderedGroups(groups);
            // An empty groups screen draws no hint.
            if (groups.size() > 0) {
                DrawTapV(gl, "Tap a group", groups.firstElement(), Layout.ALIGN_DOWN);
            }
        } else if (mTutorialState == TUTORIAL_SECOND_GROUP && (layout == Layout.LAYOUT_LEFT || layout == Layout.LAYOUT_RIGHT)) {
            // The open group comes first, then the grid, which also holds the open group.
            Vector<RenderedGroup> groups = new Vector<RenderedGroup>();
            m_game.mCurrentLayout.getRenderedGroups(groups);
            // Starts at 1 and skips the open group's entries, so the mark lands on the first grid
            // group that is not already open.
            for (int i = 1; i < groups.size(); i++) {
                if (groups.elementAt(i).group != groups.firstElement().group) {
                    DrawTapV(gl, "Tap another group", groups.elementAt(i), Layout.ALIGN_DOWN);
                    break;
                }
            }
        } else if (mTutorialState == TUTORIAL_DRAG && layout == Layout.LAYOUT_BOTH) {
            // The left cluster's elements come first, then the right cluster's.
            Vector<RenderedElement> elements = new Vector<RenderedElement>();
            m_game.mCurrentLayout.getRenderedElements(elements);
            for (int i = 1; i < elements.size(); i++) {
                // Targets the first element whose group differs by equals from the first element's
                // group. If every element shares one group, nothing is drawn.
                if (!elements.elementAt(i).e.group.equals(elements.firstElement().e.group)) {
                    DrawTapV(gl, "Drag this", elements.firstElement(), Layout.ALIGN_DOWN);
                    DrawTapV(gl, "onto this", elements.elementAt(i), Layout.ALIGN_DOWN);
                    break;
                }
            }
        }
    }

    /**
     * Draws a pulsing "tap here" mark centred on the target, with the text beside it on the side
     * given by align (Layout.ALIGN_LEFT, ALIGN_RIGHT, ALIGN_UP or ALIGN_DOWN).
     */
    public void DrawTapV(GL10 gl, String text, Rendered target, int align) {
        Sprite mark = m_game.imageGroupSelect;
        // The mark swings between 0.8 and 1.2 times ELEMENT_SZ. For example, an ELEMENT_SZ of 64
        // gives about 51 to 77.
        float size = m_game.ELEMENT_SZ * (1.0f + 0.2f * (float) Math.sin(mPulse));
        float cx = target.x + target.w / 2;
        float cy = target.y + target.h / 2;

        // Alpha is reset to 255 after drawing so later draws of the same sprite are opaque.
        mark.setAlpha(200);
        mark.onDraw(gl, cx - size / 2, cy - size / 2, size, size);
        mark.setAlpha(255);

        float w = m_game.fontAuthor.stringWidth(text);
        float x = cx - w / 2;
        float y = cy;
        // The text starts centred on x at the mark's centre height. The left and right cases move
        // only x, and the up case moves only y.
        if (align == Layout.ALIGN_LEFT) {
            x = cx - size / 2 - w;
        } else if (align == Layout.ALIGN_RIGHT) {
            x = cx + size / 2;
        } else if (align == Layout.ALIGN_UP) {
            y = cy - size / 2;
        } else {
            // Any align value other than the three checked above, ALIGN_DOWN included, puts the
            // text 15 below the mark's bottom edge.
            y = cy + size / 2 + 15;
        }

        m_game.fontAuthor.setColor(0xffffff);
        m_game.fontAuthor.drawString(gl, text, x, y);
    }
}
