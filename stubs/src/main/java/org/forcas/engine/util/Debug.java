package org.forcas.engine.util;

import android.util.Log;

/**
 * Stand-in for the engine's logging helper (org.forcas.engine, not in this repository): writes to
 * android.util.Log.
 */
public class Debug {
	private static final String TAG = "forcas";
	public static boolean debugEnable = false;

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
