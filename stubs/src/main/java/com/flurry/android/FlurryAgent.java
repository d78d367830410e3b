package com.flurry.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flurry's analytics agent (com.flurry.android SDK, not in this repository): nothing
 * is sent; each event is recorded as its name, followed by its parameters when given.
 */
public class FlurryAgent {
	/** Events in the order they were logged. */
	public static final List<String> events = new ArrayList<String>();

	public static void logEvent(String name) {
		events.add(name);
	}

	public static void onEvent(String name, Map<String, String> params) {
		events.add(name + " " + params);
	}
}
