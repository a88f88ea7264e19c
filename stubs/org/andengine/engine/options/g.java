// Stand-in for the engine's TouchOptions (name not used by the project).
package org.andengine.engine.options;

public class g {
	private boolean multiTouch;
	private long interval;

	/** setNeedsMultiTouch */
	public g a(boolean needsMultiTouch) {
		this.multiTouch = needsMultiTouch;
		return this;
	}

	/** setTouchEventIntervalMilliseconds */
	public g a(long millis) {
		this.interval = millis;
		return this;
	}

	public boolean needsMultiTouch() {
		return this.multiTouch;
	}

	public long getTouchEventIntervalMilliseconds() {
		return this.interval;
	}
}
