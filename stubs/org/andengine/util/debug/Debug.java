// Stand-in for the engine's Debug (mixed readable and obfuscated member names): logs through android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	public enum DebugLevel {
		NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE, ALL
	}

	private static final String TAG = "AndEngine";
	private static DebugLevel level = DebugLevel.VERBOSE;

	private Debug() {}

	/** setDebugLevel */
	public static void a(DebugLevel l) {
		// Null turns logging off here; AndEngine's setDebugLevel throws IllegalArgumentException.
		level = l == null ? DebugLevel.NONE : l;
	}

	public static DebugLevel getDebugLevel() {
		return level;
	}

	/** e(Throwable) */
	public static void a(Throwable t) {
		if (level.ordinal() >= DebugLevel.ERROR.ordinal()) {
			Log.e(TAG, String.valueOf(t), t);
		}
	}

	public static void e(String message) {
		if (level.ordinal() >= DebugLevel.ERROR.ordinal()) {
			Log.e(TAG, String.valueOf(message));
		}
	}

	public static void d(String message) {
		if (level.ordinal() >= DebugLevel.DEBUG.ordinal()) {
			Log.d(TAG, String.valueOf(message));
		}
	}
}
