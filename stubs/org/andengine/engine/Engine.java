// Stand-in for the engine's Engine (readable class name, obfuscated members): no renderer. While running, a Handler on the main
// looper runs a frame about 60 times a second: update (engine handlers, scene, camera and HUD), then a draw pass over the visible
// entities with a GLState whose matrix calls change nothing. It is the render surface view's touch listener.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;

public class Engine implements View.OnTouchListener {
	private final org.andengine.engine.options.c_2 options;
	private final org.andengine.engine.a.a_2 camera;
	private org.andengine.entity.c.e_2 scene;
	private final UpdateHandlerList updateHandlers = new UpdateHandlerList();
	private final org.andengine.audio.sound.c_2 soundManager = new org.andengine.audio.sound.c_2();
	private final org.andengine.audio.music.c_2 musicManager = new org.andengine.audio.music.c_2();
	private final org.andengine.opengl.texture.e_2 textureManager = new org.andengine.opengl.texture.e_2();
	private final org.andengine.opengl.font.c_2 fontManager = new org.andengine.opengl.font.c_2();
	private final org.andengine.opengl.vbo.e_2 vertexBufferObjectManager = new org.andengine.opengl.vbo.e_2();
	private final org.andengine.opengl.util.b_2 glState = new org.andengine.opengl.util.b_2();
	/**
	 * Frames run on the main thread through this handler, unlike AndEngine's Engine, which updates
	 * on its own update thread and draws from the GL renderer's thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			Engine.this.onFrame();
		}
	};
	private long frameMillis = 16;
	private long lastFrameMillis;
	private boolean running;
	private float secondsElapsedTotal;
	private View surfaceView;

	public Engine(org.andengine.engine.options.c_2 pEngineOptions) {
		this.options = pEngineOptions;
		this.camera = pEngineOptions.getCamera();
	}

	/** Frame length for the frame loop, e.g. 1000 / fps. */
	protected void setFrameMillis(long pFrameMillis) {
		this.frameMillis = Math.max(1, pFrameMillis);
	}

	public long getFrameMillis() {
		return this.frameMillis;
	}

	// ---- running ----

	/** isRunning */
	public boolean b() {
		return this.running;
	}

	/** start: frames run on the main looper until d() */
	public synchronized void c() {
		if (!this.running) {
			this.running = true;
			this.lastFrameMillis = SystemClock.uptimeMillis();
			this.handler.removeCallbacks(this.frame);
			this.handler.postDelayed(this.frame, this.frameMillis);
		}
	}

	/** stop */
	public synchronized void d() {
		if (this.running) {
			this.running = false;
			this.handler.removeCallbacks(this.frame);
		}
	}

	private void onFrame() {
		final long now = SystemClock.uptimeMillis();
		final float seconds = Math.max(0, now - this.lastFrameMillis) / 1000f;
		this.lastFrameMillis = now;
		this.onUpdate(seconds);
		this.onDrawFrame();
		this.handler.removeCallbacks(this.frame);
		if (this.running) {
			this.handler.postDelayed(this.frame, this.frameMillis);
		}
	}

	/** One update step: engine update handlers, the scene (with its child scenes), then the camera, which updates the HUD. */
	public void onUpdate(float pSecondsElapsed) {
		this.secondsElapsedTotal += pSecondsElapsed;
		this.updateHandlers.onUpdate(pSecondsElapsed);
		if (this.scene != null) {
			this.scene.onUpdate(pSecondsElapsed);
		}
		if (this.camera != null) {
			this.camera.onUpdate(pSecondsElapsed);
		}
	}

	/** One draw pass: the scene, then the camera's HUD. */
	public void onDrawFrame() {
		if (this.scene != null) {
			this.scene.onDraw(this.glState, this.camera);
		}
		if (this.camera != null) {
			this.camera.a(this.glState);
		}
	}

	public float getSecondsElapsedTotal() {
		return this.secondsElapsedTotal;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return this.updateHandlers.remove(pUpdateHandler);
	}

	public void onDestroy() {
		this.d();
		this.updateHandlers.clear();
	}

	// ---- scene, camera, managers ----

	public void setScene(org.andengine.entity.c.e_2 pScene) {
		this.scene = pScene;
	}

	public org.andengine.entity.c.e_2 getScene() {
		return this.scene;
	}

	public org.andengine.engine.a.a_2 getCamera() {
		return this.camera;
	}

	public org.andengine.engine.options.c_2 getEngineOptions() {
		return this.options;
	}

	/** getSoundManager */
	public org.andengine.audio.sound.c_2 m() {
		return this.soundManager;
	}

	/** getMusicManager */
	public org.andengine.audio.music.c_2 n() {
		return this.musicManager;
	}

	public org.andengine.opengl.texture.e_2 getTextureManager() {
		return this.textureManager;
	}

	public org.andengine.opengl.font.c_2 getFontManager() {
		return this.fontManager;
	}

	public org.andengine.opengl.vbo.e_2 getVertexBufferObjectManager() {
		return this.vertexBufferObjectManager;
	}

	// ---- surface and touch ----

	public void setSurfaceView(View pSurfaceView) {
		this.surfaceView = pSurfaceView;
	}

	public View getSurfaceView() {
		return this.surfaceView;
	}

	/** getSurfaceWidth: the view's width, or the camera's while the view is not laid out */
	public int h() {
		return this.surfaceView != null && this.surfaceView.getWidth() > 0 ? this.surfaceView.getWidth() : this.camera == null ? 0 : Math.round(this.camera.g());
	}

	/** getSurfaceHeight */
	public int i() {
		return this.surfaceView != null && this.surfaceView.getHeight() > 0 ? this.surfaceView.getHeight() : this.camera == null ? 0 : Math.round(this.camera.h());
	}

	/** The render surface's touches: one engine touch event per pointer concerned, while the engine runs. */
	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		// Touches are dispatched at once on the caller's thread, and the touch options' interval
		// is not read. AndEngine's Engine passes them through its touch controller and then sleeps
		// for that interval.
		if (!this.running) {
			return false;
		}
		final boolean multiTouch = this.options.c().needsMultiTouch();
		switch (pEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				this.dispatch(pEvent, MotionEvent.ACTION_DOWN, pEvent.getActionIndex());
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (multiTouch) {
					this.dispatch(pEvent, MotionEvent.ACTION_DOWN, pEvent.getActionIndex());
				}
				break;
			case MotionEvent.ACTION_UP:
				this.dispatch(pEvent, MotionEvent.ACTION_UP, pEvent.getActionIndex());
				break;
			case MotionEvent.ACTION_POINTER_UP:
				if (multiTouch) {
					this.dispatch(pEvent, MotionEvent.ACTION_UP, pEvent.getActionIndex());
				}
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
				for (int n = 0; n < (multiTouch ? pEvent.getPointerCount() : 1); n++) {
					this.dispatch(pEvent, pEvent.getActionMasked(), n);
				}
				break;
			default:
				this.dispatch(pEvent, pEvent.getActionMasked(), 0);
		}
		return true;
	}

	private void dispatch(MotionEvent pEvent, int pAction, int pIndex) {
		this.onTouchEvent(new org.andengine.input.a.a_2(pEvent.getX(pIndex), pEvent.getY(pIndex), pAction, pEvent.getPointerId(pIndex), pEvent));
	}

	/** A touch in surface pixels (y down): mapped to scene coordinates by the camera, then offered to the HUD and then to the scene. */
	public boolean onTouchEvent(org.andengine.input.a.a_2 pSurfaceTouchEvent) {
		if (this.camera == null) {
			return false;
		}
		this.camera.a(pSurfaceTouchEvent, this.h(), this.i());
		final org.andengine.engine.a.a.a_2 hud = this.camera.k();
		if (hud != null && hud.a(pSurfaceTouchEvent)) {
			return true;
		}
		return this.scene != null && this.scene.a(pSurfaceTouchEvent);
	}
}
