/*
 * Interpolates the graphic's scale across scale_range as the effector's life fraction grows, and
 * onFinish snaps it to the range end. For example, Range(1, 2) at half life gives 1.5.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import com.dalbelio.doodledevil_pay.moregames.utils.modifiers.BaseModifier;

public class ScaleEffector extends EffectorWithTimeModifier {

	Range scale_range;
	// 0 scales x only, 1 y only, 2 both
	int mAxes;

	public ScaleEffector(Range time_range, Range _scale_range, int axes, BaseModifier modifier) {
		super(time_range, modifier);
		scale_range = _scale_range;
		mAxes = axes;
	}

	void apply(float scale) {
		// mAxes 2 passes both tests, so both axes are set.
		if (mAxes != 1)
			graphic.scaleX = scale;
		if (mAxes != 0)
			graphic.scaleY = scale;
	}

	@Override
	public void onUpdate() {
		apply(scale_range.getValueByPercent(getCurrentLifeTimePercent()));
	}

	@Override
	public void onFinish() {
		// This sets the exact end value, because the last onUpdate can stop short of it.
		apply(scale_range.end);
	}
}
