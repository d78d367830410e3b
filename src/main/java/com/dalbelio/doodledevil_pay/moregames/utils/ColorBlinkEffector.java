/*
 * Fades a graphic's color between the first two colors, reversing once per equal slice of the time
 * range, and sets the third color on finish.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import com.dalbelio.doodledevil_pay.moregames.utils.modifiers.BaseModifier;

public class ColorBlinkEffector extends EffectorWithTimeModifier {
	
	ofColor mClr1;
	ofColor mClr2;
	ofColor mClr3;
	
	int mNumBlinks;
	
	public ColorBlinkEffector( Range time_range, ofColor clr1, ofColor clr2, ofColor clr3, int blinks, BaseModifier modifier) {
		super(time_range, modifier);
		mClr1 = clr1;
		mClr2 = clr2;
		mClr3 = clr3;
		mNumBlinks = blinks;
	}
	public ColorBlinkEffector( Range time_range, ofColor clr1, ofColor clr2, ofColor clr3, int blinks) {
		super(time_range, null);
		mClr1 = clr1;
		mClr2 = clr2;
		mClr3 = clr3;
		mNumBlinks = blinks;
	}

	@Override
	public void onUpdate() {
		float cp = getCurrentLifeTimePercent();
		float dur = time_range.getLength();
		// Each blink gets an equal share, so a range of 0 to 2 with 4 blinks gives 0.5.
		float tm = dur / mNumBlinks;
		
		int blink = (int)((elapsed - time_range.start) / tm);
		
		// Fraction of the current blink gone by, 0 at its start and 1 at its end.
		float inBlinkProgress = (cp * dur - blink * tm) / tm;
		
		ofColor start, end;
		// Even blinks fade from the first color to the second and odd blinks fade back; in that
		// example elapsed 1.2 is blink 2, running first to second and 0.4 of the way in when cp is
		// 0.6.
		if (blink % 2 == 0) {
			start = mClr1;
			end = mClr2;
		} else {
			start = mClr2;
			end = mClr1;
		}
		
		Range r = new Range(start.r, end.r);
		Range g = new Range(start.g, end.g);
		Range b = new Range(start.b, end.b);
		Range a = new Range(start.a, end.a);
		 
		ofColor newColor = new ofColor();
		
		newColor.r = (int) r.getValueByPercent(inBlinkProgress);
		newColor.g = (int) g.getValueByPercent(inBlinkProgress);
		newColor.b = (int) b.getValueByPercent(inBlinkProgress);
		newColor.a = (int) a.getValueByPercent(inBlinkProgress);
		
		graphic.setColor( newColor );
	}
	
	@Override
	public void onFinish() {
		// Effector clamps elapsed to the range end and calls onUpdate just before this, so the
		// third color replaces that last blend.
		graphic.setColor(mClr3);
	}
}
