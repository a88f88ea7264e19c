// Stand-in for the engine's EngineOptions (AndEngine GLES2, obfuscated name).
package org.andengine.engine.options;

public class c_2 {
	private final boolean fullscreen;
	private final ScreenOrientation orientation;
	private final org.andengine.engine.options.a.b_2 resolutionPolicy;
	private final org.andengine.engine.a.a_2 camera;
	private final g touchOptions = new g();
	private final a_2 audioOptions = new a_2();
	/**
	 * This is null until set, while AndEngine's EngineOptions starts with
	 * WakeLockOptions.SCREEN_ON.
	 */
	private WakeLockOptions wakeLockOptions;

	public c_2(boolean pFullscreen, ScreenOrientation pScreenOrientation, org.andengine.engine.options.a.b_2 pResolutionPolicy, org.andengine.engine.a.a_2 pCamera) {
		this.fullscreen = pFullscreen;
		this.orientation = pScreenOrientation;
		this.resolutionPolicy = pResolutionPolicy;
		this.camera = pCamera;
	}

	/** getTouchOptions */
	public g c() {
		return this.touchOptions;
	}

	/** getAudioOptions */
	public a_2 d() {
		return this.audioOptions;
	}

	/** setWakeLockOptions */
	public c_2 a(WakeLockOptions pWakeLockOptions) {
		this.wakeLockOptions = pWakeLockOptions;
		return this;
	}

	public WakeLockOptions getWakeLockOptions() {
		return this.wakeLockOptions;
	}

	public boolean isFullscreen() {
		return this.fullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.orientation;
	}

	public org.andengine.engine.options.a.b_2 getResolutionPolicy() {
		return this.resolutionPolicy;
	}

	public org.andengine.engine.a.a_2 getCamera() {
		return this.camera;
	}
}
