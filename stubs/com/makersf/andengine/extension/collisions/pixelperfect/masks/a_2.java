// Stand-in for the collisions extension's mask settings (custom, obfuscated name): whether built masks are kept in memory for reuse.
package com.makersf.andengine.extension.collisions.pixelperfect.masks;

public class a_2 {
	private static boolean cacheEnabled;
	private static String cacheName = "";

	/** Turns the mask cache on or off; the name only labels it. */
	public static void a(boolean enabled, String name) {
		cacheEnabled = enabled;
		cacheName = name;
	}

	public static boolean isCacheEnabled() { return cacheEnabled; }

	public static String getCacheName() { return cacheName; }
}
