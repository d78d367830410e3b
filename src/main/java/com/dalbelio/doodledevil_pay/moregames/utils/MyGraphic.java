/*
 * Subclasses supply the size and the drawing. update runs the attached effectors, and each
 * effector is given this graphic so it can change its colour, scale, rotation or center over time.
 * Properties form a separate string map keyed by int.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of the drawn graphics: color (alpha is its a), scale, rotation in radians and center,
 * the effectors that change them over time, and string properties by int key.
 */
public abstract class MyGraphic {
	ofColor color;
	FMyPoint center;
	float rotation;
	float scaleX, scaleY;

	Vector<Effector> effectors;
	HashMap<Integer, String> properties;

	public MyGraphic() {
		color = new ofColor(255, 255, 255, 255);
		center = new FMyPoint();
		rotation = 0;
		scaleX = 1;
		scaleY = 1;
		effectors = new Vector<Effector>();
		properties = new HashMap<Integer, String>();
	}

	public abstract float getWidth();

	public abstract float getHeight();

	/**
	 * The base has nothing to draw.
	 */
	public void draw(GL10 gl) {
	}

	public void update(float delta) {
		updateEffectors(delta);
	}

	public void setColor(ofColor c) {
		// Copied, so the caller's color is not changed later through this graphic.
		color.r = c.r;
		color.g = c.g;
		color.b = c.b;
		color.a = c.a;
	}

	public void setAlpha(int alpha) {
		color.a = alpha;
	}

	public int getAlpha() {
		return color.a;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public FMyPoint getCenter() {
		return center;
	}

	public void addEffector(Effector e) {
		// The effector is bound to this graphic before it is stored, so its first update already
		// acts on this graphic.
		e.setGraphic(this);
		effectors.add(e);
	}

	/**
	 * Drops the current effectors, then adds e.
	 */
	public void cleanAddEffector(Effector e) {
		effectors.clear();
		addEffector(e);
	}

	/**
	 * Runs every effector; finished ones that the graphic deletes are removed.
	 */
	public void updateEffectors(float delta) {
		// The iterator is used because finished effectors are removed during the loop. Removing
		// straight from the Vector here would throw ConcurrentModificationException.
		Iterator<Effector> iter = effectors.iterator();
		while (iter.hasNext()) {
			Effector e = iter.next();
			e.update(delta);
			// An effector with deleteInGraphic false stays in the list after it finishes and is
			// still updated every frame.
			if (e.finished() && e.deleteInGraphic)
				iter.remove();
		}
	}

	/**
	 * With no effectors at all, this returns true.
	 */
	public boolean allEffectorsFinished() {
		for (int i = 0; i < effectors.size(); i++)
			if (!effectors.elementAt(i).finished())
				return false;
		return true;
	}

	public void AddProperty(int prop, String val) {
		// An existing value for prop is replaced.
		properties.put(prop, val);
	}

	/**
	 * Changes a property the graphic has; a missing one is added only when bAdd is true.
	 */
	public void SetProperty(int prop, String val, boolean bAdd) {
		if (bAdd || HasProperty(prop))
			properties.put(prop, val);
	}

	public boolean HasProperty(int prop) {
		return properties.containsKey(prop);
	}

	/**
	 * The stored string itself, or null when the property is missing.
	 */
	public String GetPropertyRef(int prop) {
		return properties.get(prop);
	}
}
