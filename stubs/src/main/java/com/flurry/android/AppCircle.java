package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Flurry's app circle (com.flurry.android SDK, not in this repository): no catalog
 * is shown; each request is recorded by its hook name.
 */
public class AppCircle {
	/** Hook names of the catalogs asked for, in order. */
	public final List<String> openedCatalogs = new ArrayList<String>();

	public void openCatalog(Context context, String hook) {
		openedCatalogs.add(hook);
	}
}
