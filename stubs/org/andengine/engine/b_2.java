// Stand-in for the engine's LimitedFPSEngine (AndEngine GLES2, obfuscated name): frames at the given rate.
package org.andengine.engine;

public class b_2 extends Engine {
	public b_2(org.andengine.engine.options.c_2 pEngineOptions, int pFramesPerSecond) {
		super(pEngineOptions);
		// At 60 fps this gives a fixed 16 ms wait after each frame. AndEngine's LimitedFPSEngine
		// sleeps only for the time each frame leaves.
		this.setFrameMillis(1000L / Math.max(1, pFramesPerSecond));
	}
}
