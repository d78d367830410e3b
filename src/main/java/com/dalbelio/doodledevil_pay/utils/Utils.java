/*
 * Static helpers: random ints from one shared Random, the wall clock, and the distance between two
 * points.
 */
package com.dalbelio.doodledevil_pay.utils;

import java.util.Random;

public class Utils {
	/**
	 * One unseeded generator serves every caller.
	 */
	static Random sRandom = new Random();

	/**
	 * A value from 0 to n, both included.
	 */
	public static int rand(int n) {
		// n must be 0 or more: n = -1 calls nextInt(0), which throws IllegalArgumentException. For
		// example, rand(2) returns 0, 1 or 2.
		return sRandom.nextInt(n + 1);
	}

	/**
	 * A value from 0 to Integer.MAX_VALUE - 1.
	 */
	public static int rand() {
		return sRandom.nextInt(Integer.MAX_VALUE);
	}

	/**
	 * The current time in milliseconds; the argument is not read.
	 */
	public static long time(int t) {
		return System.currentTimeMillis();
	}

	public static float ofDist(float x1, float y1, float x2, float y2) {
		// Euclidean distance. For example, (0,0) to (3,4) gives 5.
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}
}
