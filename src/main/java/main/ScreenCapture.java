/*
 * Entity that grabs the framebuffer on request. startCapture only records a rectangle and a
 * callback and sets pending. The next call of the draw override reads the pixels, reports a Bitmap
 * or the exception, and clears pending. Requests are not queued, so a second startCapture before
 * that draw replaces the first rectangle and callback.
 */
package main;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.andengine.util.debug.Debug;

public class ScreenCapture extends org.andengine.entity.a_2 {

	private int left;
	private int top;
	private int width;
	private int height;
	private CaptureCallback callback;
	private boolean pending = false;

	private static Bitmap captureBitmap(final int pX, final int pY, final int pWidth, final int pHeight) {
		// One int per pixel, e.g. 800x480 needs 384000 entries; glReadPixels fills the array and
		// it passes through a_2.b before the ARGB_8888 bitmap is built.
		final int[] bitmapDataResult = new int[pWidth * pHeight];

		GLES20.glReadPixels(pX, pY, pWidth, pHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, IntBuffer.wrap(bitmapDataResult));
		final Bitmap bitmap = Bitmap.createBitmap(org.andengine.opengl.util.a_2.b(bitmapDataResult), pWidth, pHeight,
				Bitmap.Config.ARGB_8888);

		return bitmap;
	}

	@Override
	protected void a(float pSecondsElapsed) {}

	public void startCapture(final int pX, final int pY, final int pWidth, final int pHeight,
			final CaptureCallback c) {
		left = pX;
		top = pY;
		width = pWidth;
		height = pHeight;
		callback = c;
		pending = true;
	}

	public void startCaptureSize(final int pWidth, final int pHeight, final CaptureCallback c) {
		startCapture(0, 0, pWidth, pHeight, c);
	}

	// Reads the pixels on the next draw after a capture was requested
	@Override
	protected void a(org.andengine.opengl.util.b_2 pGLState, org.andengine.engine.a.a_2 pCamera) {
		// glReadPixels needs the current GL context, which is why the read waits for the draw call
		// instead of happening in startCapture.
		if (pending) {
			try {
				Bitmap result = captureBitmap(left, top, width, height);
				callback.onBitmapReady(result);
			} catch (final Exception e) {
				callback.onCaptureFailed(e);
				Debug.a(e);
			}
			// pending is cleared after either outcome, so each request produces exactly one
			// callback.
			pending = false;
		}
	}

	@Override
	public void reset() {

	}
}
