/*
 * Shows a toast with the stored activity, text and duration; a_2 posts it when off the UI thread.
 */
package org.andengine.a.a;

import android.widget.Toast;

class b_2 implements Runnable {
	final a_2 a;
	private final CharSequence b;
	private final int c;

	b_2(a_2 activity, CharSequence text, int duration) {
		this.a = activity;
		this.b = text;
		this.c = duration;
	}

	@Override
	public void run() {
		Toast.makeText(this.a, this.b, this.c).show();
	}
}
