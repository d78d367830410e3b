/*
 * Mutable double-precision 2D point; add, sub, mul and div change this point in place and return
 * it, so calls can be chained.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

public class FMyPoint {
	public double x;
	public double y;

	public FMyPoint (double theX, double theY){
		x=theX;
		y=theY;
	}
	public FMyPoint (double theX, int theY){
		x=theX;
		y=theY;
	}
	public FMyPoint (float theX, int theY){
		x=theX;
		y=theY;
	}
	public FMyPoint (float theX, float theY){
		x=theX;
		y=theY;
	}
	public FMyPoint (FMyPoint thePoint){
		x=thePoint.x;
		y=thePoint.y;
	}
	public FMyPoint (){
		x=0;
		y=0;
	}
	
	/**
	 * Euclidean distance, so (0,0) to (3,4) gives 5.
	 */
	public static double GetDistance ( FMyPoint p1, FMyPoint p2 )
	{
		double difx = p1.x - p2.x;
		double dify = p1.y - p2.y;
		return Math.sqrt(Math.pow(difx, 2) + Math.pow(dify, 2));
	}
	/**
	 * This changes the receiver, so copy it first with the copy constructor when the original must
	 * be kept.
	 */
	public FMyPoint add(FMyPoint p) {
		this.x += p.x;
		this.y += p.y;
		return this;
	}
	public FMyPoint add(IMyPoint p) {
		this.x += p.x;
		this.y += p.y;
		return this;
	}
	public FMyPoint mul(float m) {
		this.x *= m;
		this.y *= m;
		return this;
	}
	public FMyPoint div(float m) {
		this.x /= m;
		this.y /= m;
		return this;
	}
	public FMyPoint sub(FMyPoint p) {
		this.x -= p.x;
		this.y -= p.y;
		return this;
	}
}
