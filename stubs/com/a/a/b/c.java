package com.a.a.b;

/**
 * Stand-in for an obfuscated HTTP library's response handler (no registry serves the library).
 */
public interface c {
	void a(byte[] responseBody);
}
