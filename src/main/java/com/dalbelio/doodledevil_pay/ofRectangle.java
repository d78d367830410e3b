/*
 * A mutable float rectangle with a hit test that includes its borders.
 */
package com.dalbelio.doodledevil_pay;

/**
 * A rectangle on the virtual screen.
 */
public class ofRectangle {
	public float x;
	public float y;
	public float width;
	public float height;

	public ofRectangle() {
	}

	public ofRectangle(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * The edges are inside, as in the other hit tests.
	 */
	public boolean pick(float px, float py) {
		// For example, Rectangle(10, 10, 20, 20) picks (30, 30), because the right and bottom
		// edges count.
		return px >= x && px <= x + width && py >= y && py <= y + height;
	}
}
