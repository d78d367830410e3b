/*
 * Samples a smooth 2D curve through points added in order, treating them as equally spaced in t.
 * sampleAt clamps t to [0, 0.9999], findPosition turns it into a segment index and fraction, and
 * cubicInterpolate blends that segment's point with the one before and the two after, with indices
 * clamped at the ends.
 */
package com.dalbelio.doodledevil_pay;

import java.util.Vector;

public class MSASpline {
	static final int OFX_MSA_SPLINE_CUBIC = 0;
	static final int OFX_MSA_SPLINE_LINEAR = 1;
	
	private Vector<ofxVec2f> _data = new Vector<ofxVec2f>();
	private int _interpolationMethod;
	private boolean _useDistance;
	private Vector<Float> _dist = new Vector<Float>();
	
	public MSASpline() {
		setInterpolation(OFX_MSA_SPLINE_CUBIC);
		setUseDistance(false);
	}

	int size() {
		return _data.size();
	}
	public void push_back(ofxVec2f newData) {
		_data.add( newData );
		if( size() <= 1 ) {
			_dist.add( new Float(0) );
		}
	}
	/**
	 * With 5 points, t=0.6 gives actT 2.4, segment 2 and mu 0.4, blending points 1 to 4; an empty
	 * spline returns a new default vector.
	 */
	public ofxVec2f sampleAt(float t) {
		int numItems = size();
		if (numItems == 0) {
			return new ofxVec2f();
		} else {
			if (t > 0.9999) 
				t = 0.9999f;
			else if (t < 0) 
				t = 0;
			m_i1 = 0;
			m_mu = 0.0f;
			
			findPosition(t);
			// cubic
			int i0 = m_i1-1;
			int i2 = m_i1+1;
			int i3 = i2+1;
			if (i0 < 0) i0 = 0;
			if (i3 >= numItems) i3 = numItems-1;
			return cubicInterpolate(at(i0),at(m_i1),at(i2),at(i3),m_mu);
		}
	}
	ofxVec2f at(int i) {
		return _data.elementAt(i);
	}
	void setInterpolation(int i) {
		_interpolationMethod = i;
	}
	void setUseDistance(boolean b) {
		_useDistance = b;	
	}
	void findPosition(float t) {
		int numItems = size();

		if (!_useDistance) {
			// equal spacing
			float actT = t*(numItems-1);
			m_i1 = (int)(Math.floor(actT));
			m_mu = actT-m_i1;
		}
	}
	/**
	 * At mu 0 the result is y1 and at mu 1 it is y2, so consecutive segments join at the data
	 * points.
	 */
	ofxVec2f cubicInterpolate(ofxVec2f y0, ofxVec2f y1, ofxVec2f y2, ofxVec2f y3, float mu) {
		float mu2 = mu*mu;
		
		ofxVec2f a0 = new ofxVec2f();
		a0.x = y3.x - y2.x - y0.x + y1.x;
		a0.y = y3.y - y2.y - y0.y + y1.y;		

		ofxVec2f a1 = new ofxVec2f(); 
		a1.x = y0.x - y1.x - a0.x;
		a1.y = y0.y - y1.y - a0.y;
		
		ofxVec2f a2 = new ofxVec2f();
		a2.x = y2.x - y0.x;
		a2.y = y2.y - y0.y;

		ofxVec2f a3 = new ofxVec2f();
		a3.x = y1.x; 
		a3.y = y1.y;
		
		ofxVec2f result = new ofxVec2f();
		result.x = a0.x*mu*mu2+a1.x*mu2+a2.x*mu+a3.x; 
		result.y = a0.y*mu*mu2+a1.y*mu2+a2.y*mu+a3.y;
		
		return result;
	}
	private Integer m_i1 = new Integer(0);
	private Float m_mu = new Float(0);
}
