/*
 * Keeps an ordered list of graphics that it updates and draws in list order; update drops a
 * graphic once all its effectors have finished and it carries RIP_KILLME, and the lookups select
 * graphics by a property id and a string value.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import java.util.Iterator;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class GraphicsContainer {
    // properties
    // if RIP, need to deatroy
    static final int RIP_KILLME = 0;

    protected Vector<MyGraphic> mGraphics;

    public GraphicsContainer() {
    	mGraphics = new Vector<MyGraphic>();
    }

    // cleaning the container
    public void Destroy()
    {
        mGraphics.removeAllElements();
    }

    /**
     * Matches by reference and removes only the first occurrence.
     */
    public void RemoveGraphic(MyGraphic pGraphic, boolean bDelete) {
        int count = mGraphics.size();
        for (int i = 0; i < count; ++i) {
            if (mGraphics.elementAt(i) == pGraphic) {
                mGraphics.remove(i);
                break;
            }
        }
    }


    // updates graphics and removes the RIP ones whose effectors are finished
    public void update(float dt) {
        // The iterator's remove keeps the walk valid while graphics are dropped in the middle of
        // the loop.
        Iterator<MyGraphic> iter = mGraphics.iterator();
        while (iter.hasNext())
        {
            MyGraphic pElt = iter.next();

            pElt.update(dt);

            if (pElt.allEffectorsFinished() && (pElt.HasProperty(RIP_KILLME)))
            {
                iter.remove();
            }
        }
    }

    //grahpic marking
    //i.e. render queue purposes
    void GetGraphicsMarked(Vector<MyGraphic> ref, int property) {
    	// The caller's vector is cleared first, so its old contents are lost.
    	ref.clear();
        Iterator<MyGraphic> iter  = mGraphics.iterator();
        while (iter.hasNext())
        {
            MyGraphic pElt = iter.next();

            if (pElt.HasProperty(property))
                ref.add(pElt);
        }
    }

    //check by property marked
    public void GetGraphicsMarked(Vector<MyGraphic> ref, int prop, String propVal)
    {
    	ref.clear();
        int count = mGraphics.size();
        for (int i = 0; i < count; i++)
        {
            MyGraphic pElt = mGraphics.elementAt(i);
            String str ="";
            if (pElt.HasProperty(prop))
            	str = pElt.GetPropertyRef(prop);
            
            // A null propVal matches only a stored null; otherwise the string contents are
            // compared.
            if (pElt.HasProperty(prop) && (str == propVal || (str != null && str.equals(propVal))))
                ref.add(pElt);
        }
    }

    //render
    public void draw(GL10 gl)
    {
		int count = mGraphics.size();
		for (int i = 0; i < count; i++) {
			mGraphics.elementAt(i).draw(gl);
		}
    }

    //find by property
    public MyGraphic GetFirstWithProperty(int prop, String val) {
        // Returns the first match in list order, or null when no graphic has this property value.
        int count = mGraphics.size();
        for (int i = 0; i < count; i++) {
            MyGraphic pElt = mGraphics.elementAt(i);

            String str ="";
            boolean haveprop = pElt.HasProperty(prop);
            if (haveprop)
            	str = pElt.GetPropertyRef(prop);
            
            if (haveprop && str.equals(val)) {
                return pElt;
            }
        }
        return null;
    }

    /**
     * Returns the live list, so changes made by callers alter the container itself.
     */
    Vector<MyGraphic> GetListRef() {
        return mGraphics;
    }
}
