/*
 * Effectors use it to turn a time into a fraction and a fraction into a value. getCurrentPercent
 * and getValueByPercent are inverses over the same range.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

/**
 * A span from start to end, of time or of a value; end may be below start.
 */
public class Range {
	public float start;
	public float end;

	public Range() {
		start = 0;
		end = 0;
	}

	public Range(float _start, float _end) {
		start = _start;
		end = _end;
	}

	public float getLength() {
		return end - start;
	}

	/**
	 * Fraction of t through the range, e.g. 1.5 in Range(1, 3) gives 0.25.
	 */
	public float getCurrentPercent(float t) {
		return (t - start) / getLength();
	}

	/**
	 * Value at fraction p, e.g. 0.25 in Range(255, 0) gives 191.25.
	 */
	public float getValueByPercent(float p) {
		return start + getLength() * p;
	}

	/**
	 * The start counts as inside, the end as past, so an effector clamped to its end is finished.
	 */
	public boolean inRange(float t) {
		// When end is below start, no t is in range.
		return t >= start && t < end;
	}

	public boolean isPastRange(float t) {
		// For a descending range, every t at or above end counts as past, start included.
		return t >= end;
	}
}
