/*
 * Adds an optional modifier that reshapes the raw life-time percent before subclasses read it
 * through getCurrentLifeTimePercent; without a modifier the raw percent is returned.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import com.dalbelio.doodledevil_pay.moregames.utils.modifiers.BaseModifier;

public class EffectorWithTimeModifier extends Effector {

    BaseModifier modifier;

    EffectorWithTimeModifier() {
        modifier = null;
    }
    
    public EffectorWithTimeModifier(EffectorWithTimeModifier rhs) {
    	super(rhs);
    	// The modifier is cloned rather than shared, and the base copy gets a new default time
    	// range instead of the original's.
    	modifier = rhs.modifier != null ? rhs.modifier.clone() : null;
	}
    
    public EffectorWithTimeModifier(Range time_range, BaseModifier _modifier) {
        super(time_range);
        modifier = _modifier;
    }

    void setModifier(BaseModifier _modifier) {
        modifier = _modifier;
    }

    public float getCurrentLifeTimePercent() {
        float percent = time_range.getCurrentPercent(elapsed);

        float f;
        if (modifier != null)
            f = modifier.get(percent);
        else
            f = percent;

        return f;
    }
    
    public Effector cloneNew() {
    	return new EffectorWithTimeModifier( this );
    }
}
