// Stand-in for Google Analytics v2's EasyTracker (obfuscated name): accepts the calls and does nothing else.
package com.google.analytics.tracking.android;

import android.app.Activity;

public class m {
	private static final m instance = new m();
	private static final Tracker tracker = new Tracker();

	/** getInstance */
	public static m a() { return instance; }

	/** activityStart */
	public void a(Activity activity) {}

	/** activityStop */
	public void b(Activity activity) {}

	/** getTracker */
	public static Tracker b() { return tracker; }

	/** Stand-in for the Tracker. */
	public static class Tracker {
		/** sendView */
		public void c(String view) {}
	}
}
