/*
 * A bare mutable 2D vector of two floats, both starting at 0.
 */
package com.dalbelio.doodledevil_pay;

public class ofxVec2f {
	public float x = 0;
	public float y = 0;
}
