// Stand-in for the engine's TimerHandler (readable name; same meaning as org.andengine.engine.handler.c.b_2).
package org.andengine.engine.handler.timer;

public class TimerHandler extends org.andengine.engine.handler.c.b_2 {
	private final ITimerCallback timerCallback;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		super(pTimerSeconds, null);
		this.timerCallback = pTimerCallback;
	}

	@Override
	protected void onTimePassed() {
		if (this.timerCallback != null) {
			this.timerCallback.onTimePassed(this);
		}
	}
}
