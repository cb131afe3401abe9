package com.a.a.b;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for an obfuscated HTTP library's GET (no registry serves the library): fetches on a
 * background thread and hands the body to the handler on the main thread; a failed request hands
 * an empty body.
 */
public class a {
	public static void a(final String url, final c handler) {
		new Thread() {
			@Override
			public void run() {
				byte[] body = new byte[0];
				try (InputStream in = new URL(url).openStream()) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
					body = out.toByteArray();
				} catch (IOException e) {
					Log.w("http", url, e);
				}
				final byte[] responseBody = body;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						handler.a(responseBody);
					}
				});
			}
		}.start();
	}
}
