/*
 * Shows the result of a reaction. The reacting elements sit in a row at mid-screen, new ones get a
 * pulsing, spinning highlight, and a quote picked by element name is shown. setup places the
 * elements and their group tiles and gives each element a per-frame step toward its tile. update
 * drives a clock of 1/60 per call that stops just past 0.65 s until click sets mClick; it then
 * moves the elements for about 12 frames and, past 1.3 s, passes mNews (set by draw) to
 * CheckEpisode. setup resets the clock and flags, so it must run before each showing.
 */
package com.dalbelio.doodledevil_pay.layout;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.gamemodel.QuoteData;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.rendered.RenderedElement;
import com.dalbelio.doodledevil_pay.rendered.RenderedGroup;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class LayoutReaction extends LayoutBase implements Constants {
    public ReactionData mReaction;
    /**
     * Elements of the reaction, read by setup and draw; getRenderedElements hands out these same
     * objects, not copies.
     */
    public Vector<RenderedElement> mRenderedReaction = new Vector<>();
    /**
     * One group tile per element, rebuilt in setup, placed in the top row where the elements end
     * up.
     */
    Vector<RenderedGroup> mGroups = new Vector<>();
    /**
     * Animation clock in seconds, advanced by 1/60 on each update except while mWait holds.
     */
    float mTime;
    boolean mWait;
    /**
     * Set at the end of every draw to whether any element is new; update passes it to
     * CheckEpisode.
     */
    boolean mNews;
    boolean mSound;
    boolean mSoundMove;
    boolean mClick;
    MyGame m_game;
    /**
     * Advances on every update up to 1.3 s, even during the wait, so the quote keeps animating
     * while mTime is held.
     */
    float mQuoteTime;
    QuoteData mQuote;

    public LayoutReaction(MyGame game) {
        m_game = game;
    }

    @Override
    public boolean HasOnlyBackButton() {
        return true;
    }

    @Override
    public int getLayout() {
        return Layout.LAYOUT_REACTION;
    }

    @Override
    public void setup(int aLayout) {
        mSoundMove = false;
        mSound = false;
        mClick = false;
        mWait = false;
        mGroups.clear();
        int count = mRenderedReaction.size();
        float w = m_game.GROUP_SZ * 0.8f;

        // The row of count slots of width w is centred on MAX_W; e.g. with w 80, MAX_W 320 and
        // three elements the first slot starts at 160 - 120 = 40.
        float x = m_game.MAX_W / 2 - count * w / 2;
        float y = (m_game.MAX_H / 2) + 16 - m_game.GROUP_SZ / 2;

        float gx = m_game.MAX_W / 2 - count * w / 2;
        float gy = 16 + w / 2;

        // Matches the move window in update: 1.1 s to 1.3 s at 1/60 per frame is about 12 frames,
        // so each element ends centred on its group tile.
        float steps = 12;
        String element = "";
        for (int i = 0; i < count; i++) {
            RenderedElement r = mRenderedReaction.elementAt(i);
            r.x = x + w / 2 - m_game.ELEMENT_SZ / 2;
            r.y = y + w / 2 - m_game.ELEMENT_SZ / 2;
            r.h = r.w = m_game.ELEMENT_SZ;

            float tx = gx + w / 2 - r.w / 2;
            float ty = gy + w / 2 - r.h / 2;
            r.dx = (tx - r.x) / steps;
            r.dy = (ty - r.y) / steps;

            RenderedGroup g = new RenderedGroup();
            g.group = m_game.gGroups.get(r.e.group);
            g.x = gx;
            g.y = gy;
            g.w = g.h = w;
            mGroups.add(g);
            x += w;
            gx += w;

            if (r.e.news) {

            }

            // The quote key is the first element's name, unless some element is new, in which case
            // the last new one wins.
            if (element.length() == 0 || r.e.news) {
                element = r.e.name;
            }

        }
        mTime = 0;
        mQuoteTime = 0;
        // Labels of the previous quote are released before the next one is fetched.
        if (mQuote != null) {
            m_game.m_quotes.deleteLabels(mQuote);
            mQuote = null;
        }
        mQuote = m_game.m_quotes.getQuote(element);

    }

    /**
     * Static, so it is shared by all instances; it grows by one for every new element drawn, so
     * two new elements make the highlight spin twice as fast.
     */
    static float rot_counter = 0;
    @Override
    public void draw(GL10 gl) {
        int aNews = 0;
        for (int i = 0; i < mRenderedReaction.size(); i++) {
            RenderedElement r = mRenderedReaction.elementAt(i);

            if (r.e.news) {

                aNews++;
                //draw selection
                float a;
                float t = 0.65f;
                if (mTime < t) a = mTime / t;
                else a = 1 - (mTime - t) / t;

                m_game.imageNewElement.setColor(255.0f, 255.0f, 255.0f, (int) (128 * a));

                float x = r.x + r.w / 2;
                float y = r.y + r.h / 2;

                float w = m_game.imageNewElement.getWidth();
                float h = m_game.imageNewElement.getHeight();
                w += w * a / 2;
                h += h * a / 2;

                m_game.imageNewElement.setRotationCenter(w / 2, h / 2);
                m_game.imageNewElement.rotate(rot_counter);

                m_game.imageNewElement.onDraw(gl, x - w / 2, y - h / 2, w, h);
                // Rotation and colour are set back after drawing because the highlight sprite is
                // shared through m_game.
                m_game.imageNewElement.rotate(0);

                rot_counter += 1;
                m_game.imageNewElement.setColor(255.0f, 255.0f, 255.0f, 255.0f);

            }

            m_game.m_layout.DrawElement(gl, r, false);
        }

        for (int i = 0; i < mGroups.size(); i++) {
            m_game.m_layout.drawGroup(gl, mGroups.elementAt(i));
        }

        if (aNews > 0) {
            m_game.font.setColor(255, 0, 0);
            String s = (aNews > 1) ? "(new elements created)" : "(new element created)";
            float w = m_game.font.stringWidth(s);
            int xs = (int) (m_game.SCR_W / 2 - w / 2);

            m_game.font.initLabel(gl, s);
            m_game.font.drawLabel(gl, s, xs, m_game.MAX_H / 2 + 16 + m_game.ELEMENT_SZ / 2);
            m_game.font.setColor(255, 255, 255, 255);
        }

        if (mWait) {
            m_game.font.setColor(255, 255, 255, 255);
            String s = "tap to continue";
            float w = m_game.font.stringWidth(s);

            m_game.font.initLabel(gl, s);
            m_game.font.drawLabel(gl, s, m_game.SCR_W / 2 - w / 2, m_game.MAX_H - 18);
        }

        m_game.m_quotes.DrawQuote(gl, mQuote, mQuoteTime);

        // mSound is cleared in setup, so one sound plays per showing: 4 when anything is new, 5
        // otherwise.
        if (!mSound) {
            if (aNews > 0) {
                m_game.m_soundEng.PlaySnd(4);
            } else {
                m_game.m_soundEng.PlaySnd(5);
            }
            mSound = true;
        }

        mNews = (aNews != 0);
    }

    @Override
    public void update() {
        // Past 1.3 s the clock no longer advances, so CheckEpisode is called on each later update.
        if (mTime > 1.3f) {
            m_game.CheckEpisode(mNews);
        } else {
            // Movement starts only after click has released the wait; mSoundMove limits sound 12
            // to one play.
            if (mTime > 1.0999999f && !mWait) {
                if (!mSoundMove) {
                    mSoundMove = true;
                    m_game.m_soundEng.PlaySnd(12);
                }

                for (int i = 0; i < mRenderedReaction.size(); i++) {
                    RenderedElement r = mRenderedReaction.elementAt(i);
                    r.x += r.dx;
                    r.y += r.dy;
                }
            }

            float t = 0.65f;
            // mWait turns on once the clock passes 0.65 s and stays on until click sets mClick,
            // which holds mTime still.
            mWait = mTime > t && !mClick;

            if (!mWait) mTime += 0.016666668f;

            mQuoteTime += 0.016666668f;
        }
    }

    @Override
    public boolean click(int x, int y) {
        // Before releasing the wait, the game is flagged for any new element and for any element
        // whose group is open.
        for (int i = 0; i < mRenderedReaction.size(); i++) {
            RenderedElement r = mRenderedReaction.elementAt(i);
            if (r.e.news) m_game.mNewElement = true;
            if (m_game.gGroups.get(r.e.group).open) m_game.mNewGroup = true;
        }
        mClick = true;
        m_game.m_soundEng.PlaySnd(7);
        return true;
    }

    @Override
    public void getRenderedGroups(Vector<RenderedGroup> arr) {
        int count = mGroups.size();
        for (int i = 0; i < count; i++) {
            RenderedGroup r = mGroups.elementAt(i);
            // Groups are handed out as copies, so callers can't move the tiles shown here.
            arr.add(new RenderedGroup(r));
        }
    }

    @Override
    public void getRenderedElements(Vector<RenderedElement> arr) {
        int count = mRenderedReaction.size();
        for (int i = 0; i < count; i++) {
            arr.add(mRenderedReaction.elementAt(i));
        }
    }
}
