/*
 * Float rectangle stored as a top-left corner plus a width and height.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

public class FMyRect {

	public float mX, mY, mWidth, mHeight;

	public FMyRect() {

	}
	public FMyRect(float theX, float theY, float theWidth, float theHeight)
	{
		mX = theX;
		mY = theY;
		mWidth = theWidth;
		mHeight = theHeight;
	}
	public FMyRect(int theX, int theY, int theWidth, int theHeight) {
		mX = theX;
		mY = theY;
		mWidth = theWidth;
		mHeight = theHeight;
	}
	public boolean Contains(float theX, float theY)
	{
		// The left and top edges are inside and the right and bottom edges are not: (0,0,10,10)
		// contains (0,0) but not (10,5).
		return theX >= mX && theX < mX + mWidth && theY >= mY && theY < mY + mHeight;
	}
	/**
	 * Grows every side in place, so (10,10,20,20) inflated by (2,3) becomes (8,7,24,26).
	 */
	public FMyRect Inflate(float theX, float theY){
		mX -= theX;
		mWidth += theX * 2;

		mY -= theY;
		mHeight += theY * 2;
		return this;
	}
	public static FMyPoint GetRectCenter ( FMyRect rect )
	{
		return new FMyPoint( rect.mX + rect.mWidth/2, rect.mY + rect.mHeight/2 );
	}
}
