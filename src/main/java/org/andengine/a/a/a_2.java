package org.andengine.a.a;

import android.app.Activity;
import android.widget.Toast;

/**
 * Abstract base class for Activities that can easily display toasts.
 */
public abstract class a_2 extends Activity {

	public void a(final CharSequence pText) {
		this.a(pText, Toast.LENGTH_SHORT);
	}

	/**
	 * When org.andengine.util.a_2.a() is false, the toast is posted through runOnUiThread instead
	 * of being shown directly.
	 */
	public void a(final CharSequence pText, final int pDuration) {
		if (org.andengine.util.a_2.a()) {
			Toast.makeText(this, pText, pDuration).show();
		} else {
			this.runOnUiThread(new b_2(this, pText, pDuration));
		}
	}
}
