// Stand-in for the engine's TimerHandler (AndEngine GLES2, obfuscated name): fires its callback once the time has passed; reset() re-arms it.
package org.andengine.engine.handler.c;

public class b_2 implements org.andengine.engine.handler.c_2 {
	private final float seconds;
	private final a_2 callback;
	private float elapsed;
	private boolean fired;

	/**
	 * There is no auto-reset flag here. AndEngine's TimerHandler can take one, and then fires
	 * every period without reset().
	 */
	public b_2(float pTimerSeconds, a_2 pTimerCallback) {
		this.seconds = pTimerSeconds;
		this.callback = pTimerCallback;
	}

	public float getTimerSeconds() {
		return this.seconds;
	}

	public float getTimerSecondsElapsed() {
		return this.elapsed;
	}

	public boolean isTimerCallbackTriggered() {
		return this.fired;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!this.fired) {
			this.elapsed += pSecondsElapsed;
			if (this.elapsed >= this.seconds) {
				// Marked first, so a reset() inside the callback re-arms the timer.
				this.fired = true;
				this.onTimePassed();
			}
		}
	}

	/** Calls the callback; the readable TimerHandler routes it to its own callback type. */
	protected void onTimePassed() {
		if (this.callback != null) {
			this.callback.a(this);
		}
	}

	@Override
	public void reset() {
		this.fired = false;
		this.elapsed = 0;
	}
}
