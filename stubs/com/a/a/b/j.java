package com.a.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an obfuscated image loader (no registry serves the library): a picture already
 * loaded comes at once from a cache that every loader shares; otherwise it is fetched in the
 * background and handed to the callback on the main thread.
 */
public class j {
	// used on the main thread only
	private static final Map<String, Bitmap> loaded = new HashMap<String, Bitmap>();

	public j(Context context) {
	}

	public Bitmap a(final String url, final m callback) {
		Bitmap bitmap = loaded.get(url);
		if (bitmap == null)
			com.a.a.b.a.a(url, new c() {
				public void a(byte[] responseBody) {
					Bitmap picture = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length);
					if (picture != null) {
						loaded.put(url, picture);
						callback.a(picture, url);
					}
				}
			});
		return bitmap;
	}
}
