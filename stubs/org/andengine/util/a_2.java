// Stand-in for the engine's ThreadUtils (AndEngine GLES2, obfuscated name).
package org.andengine.util;

import android.os.Looper;

public final class a_2 {
	private a_2() {}

	/** isUIThread: true on the main looper's thread. */
	public static boolean a() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
