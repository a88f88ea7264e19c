// Stand-in for the engine's ParallelEntityModifier: runs its modifiers side by side; finished when all are.
package org.andengine.entity.modifier;

public class ParallelEntityModifier extends BaseEntityModifier {
	private final e_2[] modifiers;
	private float elapsed;
	private boolean started;

	public ParallelEntityModifier(e_2... pEntityModifiers) {
		this((f) null, pEntityModifiers);
	}

	public ParallelEntityModifier(f pListener, e_2... pEntityModifiers) {
		super(pListener);
		this.modifiers = pEntityModifiers.clone();
	}

	public float getDuration() {
		float duration = 0;
		for (e_2 modifier : this.modifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		return duration;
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
		float used = 0;
		boolean all = true;
		for (e_2 modifier : this.modifiers) {
			if (!modifier.isFinished()) {
				used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			}
			all &= modifier.isFinished();
		}
		this.elapsed += used;
		if (all) {
			this.setFinished(true);
			this.notifyFinished(pItem);
		}
		return used;
	}

	public void e() {
		this.elapsed = 0;
		this.started = false;
		this.setFinished(false);
		for (e_2 modifier : this.modifiers) {
			modifier.e();
		}
	}

	public ParallelEntityModifier a() {
		final e_2[] copies = new e_2[this.modifiers.length];
		for (int n = 0; n < copies.length; n++) {
			copies[n] = this.modifiers[n].a();
		}
		return this.copyListenersTo(new ParallelEntityModifier(copies));
	}
}
