/*
 * Integer 2D point whose float and double constructors truncate toward zero, so 2.9 becomes 2 and
 * -2.9 becomes -2.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

public class IMyPoint {
	public int x;
	public int y;
	
	public IMyPoint (int theX, int theY){
		x=theX;
		y=theY;
	}
	public IMyPoint (int theX, float theY){
		x=theX;
		y=(int)theY;
	}
	public IMyPoint (float theX, int theY){
		x=(int)theX;
		y=theY;
	}
	public IMyPoint (float theX, float theY){
		x=(int)theX;
		y=(int)theY;
	}
	public IMyPoint (double theX, double theY){
		x=(int)theX;
		y=(int)theY;
	}
	public IMyPoint (IMyPoint thePoint){
		x=thePoint.x;
		y=thePoint.y;
	}
	public IMyPoint (){
		x=0;
		y=0;
	}
	
	public static int GetDistance ( IMyPoint p1, IMyPoint p2 )
	{
		int difx = p1.x - p2.x;
		int dify = p1.y - p2.y;
		// The distance is truncated, so (0,0) to (1,1) gives 1 rather than 1.414.
		return (int) Math.sqrt(Math.pow(difx, 2) + Math.pow(dify, 2));
	}
	
	public void add(IMyPoint p) {
		this.x += p.x;
		this.y += p.y;
	}
	/**
	 * The compound assignment narrows the sum back to an int, so x of 1 plus 1.7 gives 2.
	 */
	public void add(FMyPoint p) {
		this.x += p.x;
		this.y += p.y;
	}

	@Override
	public boolean equals(Object o){
		IMyPoint p = (IMyPoint)o;
		return x == p.x && y == p.y;
	}
}
