// Stand-in for the engine's LoopEntityModifier (AndEngine GLES2, obfuscated name): runs its modifier again and again (forever by default), resetting it each time.
package org.andengine.entity.modifier;

public class g extends BaseEntityModifier {
	public static final int LOOP_CONTINUOUS = -1;

	private final e_2 modifier;
	private final int loopCount;
	private int loop;
	private float elapsed;
	private boolean started;

	public g(e_2 pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS, null);
	}

	public g(e_2 pEntityModifier, int pLoopCount) {
		this(pEntityModifier, pLoopCount, null);
	}

	/**
	 * Takes one plain listener only, while the engine's loop modifier also takes a loop listener
	 * that is told as each loop starts and ends.
	 */
	public g(e_2 pEntityModifier, int pLoopCount, f pListener) {
		super(pListener);
		this.modifier = pEntityModifier;
		this.loopCount = pLoopCount;
	}

	public int getLoop() {
		return this.loop;
	}

	public float getDuration() {
		return this.loopCount < 0 ? Float.POSITIVE_INFINITY : this.modifier.getDuration() * this.loopCount;
	}

	public float getSecondsElapsed() {
		return this.elapsed;
	}

	public float onUpdate(float pSecondsElapsed, org.andengine.entity.c_2 pItem) {
		if (this.isFinished()) {
			return 0;
		}
		if (!this.started) {
			this.started = true;
			this.notifyStarted(pItem);
		}
		float remaining = pSecondsElapsed;
		int idleRounds = 0;
		do {
			final float used = this.modifier.onUpdate(remaining, pItem);
			remaining -= used;
			if (this.modifier.isFinished()) {
				this.loop++;
				if (this.loopCount >= 0 && this.loop >= this.loopCount) {
					this.setFinished(true);
					this.notifyFinished(pItem);
					break;
				}
				this.modifier.e();
			}
			// A modifier that takes no time would otherwise loop forever within one frame.
			idleRounds = used > 0 ? 0 : idleRounds + 1;
		} while (remaining > 0 && idleRounds < 2);
		this.elapsed += pSecondsElapsed - remaining;
		return pSecondsElapsed - remaining;
	}

	public void e() {
		this.loop = 0;
		this.elapsed = 0;
		this.started = false;
		this.setFinished(false);
		this.modifier.e();
	}

	public g a() {
		return this.copyListenersTo(new g(this.modifier.a(), this.loopCount));
	}
}
