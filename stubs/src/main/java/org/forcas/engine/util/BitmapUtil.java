package org.forcas.engine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's bitmap helper (org.forcas.engine, not in this repository): decodes an
 * asset with BitmapFactory.
 */
public class BitmapUtil {
	public static Bitmap getBitmapFromAsset(String path, Context context) {
		try {
			InputStream in = context.getAssets().open(path);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("asset not found: " + path, e);
		}
	}
}
