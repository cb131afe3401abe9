package com.a.a.b;

import android.graphics.Bitmap;

/**
 * Stand-in for an obfuscated image library's load callback (no registry serves the library).
 */
public interface m {
	void a(Bitmap bitmap, String imageUri);
}
