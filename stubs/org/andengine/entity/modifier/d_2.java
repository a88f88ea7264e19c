// Stand-in for the engine's DurationEntityModifier (AndEngine GLES2, obfuscated name): runs for a fixed time, then finishes.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

@SuppressWarnings("rawtypes")
public abstract class d_2 extends BaseEntityModifier {
	/** mDuration */
	protected float g_2;
	private float elapsed;
	private boolean started;

	public d_2(float pDuration) {
		this.g_2 = pDuration;
	}

	public d_2(float pDuration, f pListener) {
		super(pListener);
		this.g_2 = pDuration;
	}

	/** getSecondsElapsed */
	public float c() {
		return this.elapsed;
	}

	public float getSecondsElapsed() {
		return this.elapsed;
	}

	public float getDuration() {
		return this.g_2;
	}

	/** reset: the next update initialises and starts again */
	public void e() {
		this.elapsed = 0;
		this.started = false;
		this.setFinished(false);
	}

	/** onManagedUpdate */
	protected abstract void a(float pSecondsElapsed, Object pItem);

	/** onManagedInitialize */
	protected void a(Object pItem) {
	}

	/** deepCopy */
	public abstract IModifier b();

	public e_2 a() {
		return (e_2) this.b();
	}

	/** onModifierFinished: tells the listeners */
	protected void b(org.andengine.entity.c_2 pItem) {
		this.notifyFinished(pItem);
	}

	public float onUpdate(float pSecondsElapsed, org.andengine.entity.c_2 pItem) {
		if (this.isFinished()) {
			return 0;
		}
		if (!this.started) {
			this.started = true;
			this.a((Object) pItem);
			this.notifyStarted(pItem);
		}
		final float step;
		if (this.elapsed + pSecondsElapsed >= this.g_2) {
			step = Math.max(0, this.g_2 - this.elapsed);
			this.elapsed = this.g_2;
		} else {
			step = pSecondsElapsed;
			this.elapsed += pSecondsElapsed;
		}
		this.a(step, (Object) pItem);
		if (this.elapsed >= this.g_2 && !this.isFinished()) {
			this.setFinished(true);
			this.b(pItem);
		}
		return step;
	}
}
