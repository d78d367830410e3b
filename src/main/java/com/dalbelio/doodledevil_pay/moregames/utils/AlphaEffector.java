/*
 * Fades a graphic's alpha across the effector's time range, then pins it to the range's end value
 * when the effector finishes.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

public class AlphaEffector extends Effector {
	
	Range alpha_range;
	
	protected AlphaEffector() {
		alpha_range = new Range();
	}
	
	public AlphaEffector(Range time_range, Range _alpha_range) {
		super(time_range);
		this.alpha_range = _alpha_range;
	}
	
	@Override
	public void onUpdate() {
		
		// The alpha is truncated to an int before use, so 127.9 becomes 127.
		int alpha = (int)(alpha_range.getValueByPercent(time_range.getCurrentPercent(elapsed)));
		graphic.setAlpha(alpha);
	}
	
	@Override
	public void onFinish() {
		graphic.setAlpha((int)(alpha_range.end));
	}
	
}
