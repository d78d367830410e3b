package com.openfeint.api.ui;

/**
 * Stand-in for OpenFeint's dashboard (com.openfeint.api SDK, not in this repository): nothing is
 * shown; the number of times it was opened is recorded.
 */
public class Dashboard {
	public static int opened = 0;

	public static void open() {
		opened++;
	}
}
