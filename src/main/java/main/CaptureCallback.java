/*
 * Receives the outcome of one ScreenCapture request: either the captured Bitmap, or the Exception
 * thrown while reading pixels.
 */
package main;

import android.graphics.Bitmap;

public interface CaptureCallback {
	public void onCaptureFailed(Exception e);

	public void onBitmapReady(Bitmap result);
}
