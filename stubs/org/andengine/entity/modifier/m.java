// Stand-in for the engine's SequenceEntityModifier (AndEngine GLES2, obfuscated name): runs its modifiers one after another.
package org.andengine.entity.modifier;

public class m extends BaseEntityModifier {
	private final e_2[] modifiers;
	private int index;
	private float elapsed;
	private boolean started;

	public m(e_2... pEntityModifiers) {
		this((f) null, pEntityModifiers);
	}

	public m(f pListener, e_2... pEntityModifiers) {
		super(pListener);
		// An empty list is accepted here and finishes on its first update with 0 seconds used,
		// while the engine's sequence rejects it with IllegalArgumentException.
		this.modifiers = pEntityModifiers.clone();
	}

	public float getDuration() {
		float duration = 0;
		for (e_2 modifier : this.modifiers) {
			duration += modifier.getDuration();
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
		float remaining = pSecondsElapsed;
		while (true) {
			if (this.index >= this.modifiers.length) {
				this.setFinished(true);
				this.notifyFinished(pItem);
				break;
			}
			final e_2 current = this.modifiers[this.index];
			remaining -= current.onUpdate(remaining, pItem);
			if (!current.isFinished()) {
				break;
			}
			this.index++;
			if (remaining <= 0 && this.index < this.modifiers.length) {
				break;
			}
		}
		this.elapsed += pSecondsElapsed - remaining;
		return pSecondsElapsed - remaining;
	}

	public void e() {
		this.index = 0;
		this.elapsed = 0;
		this.started = false;
		this.setFinished(false);
		for (e_2 modifier : this.modifiers) {
			modifier.e();
		}
	}

	public m a() {
		final e_2[] copies = new e_2[this.modifiers.length];
		for (int n = 0; n < copies.length; n++) {
			copies[n] = this.modifiers[n].a();
		}
		return this.copyListenersTo(new m(copies));
	}
}
