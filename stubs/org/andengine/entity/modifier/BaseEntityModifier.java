// Stand-in for the engine's BaseModifier: listeners, the finished flag and auto-unregistration shared by every entity modifier.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.util.modifier.IModifier;

public abstract class BaseEntityModifier implements e_2 {
	private final ArrayList<f> listeners = new ArrayList<f>(2);
	private boolean autoUnregister = true;
	private boolean finished;

	protected BaseEntityModifier() {}

	protected BaseEntityModifier(f pListener) {
		if (pListener != null) {
			this.listeners.add(pListener);
		}
	}

	public void a(boolean pAutoUnregisterWhenFinished) {
		this.autoUnregister = pAutoUnregisterWhenFinished;
	}

	public boolean isAutoUnregisterWhenFinished() {
		return this.autoUnregister;
	}

	public boolean isFinished() {
		return this.finished;
	}

	protected void setFinished(boolean pFinished) {
		this.finished = pFinished;
	}

	public void addModifierListener(f pListener) {
		if (pListener != null) {
			this.listeners.add(pListener);
		}
	}

	public boolean removeModifierListener(f pListener) {
		return this.listeners.remove(pListener);
	}

	/** Gives a deep copy the same listeners. */
	protected <M extends BaseEntityModifier> M copyListenersTo(M pCopy) {
		((BaseEntityModifier) pCopy).listeners.addAll(this.listeners);
		return pCopy;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private IModifier<org.andengine.entity.c_2> self() {
		return (IModifier<org.andengine.entity.c_2>) (IModifier) this;
	}

	protected void notifyStarted(org.andengine.entity.c_2 pItem) {
		for (f listener : this.listeners.toArray(new f[this.listeners.size()])) {
			listener.b(this.self(), pItem);
		}
	}

	protected void notifyFinished(org.andengine.entity.c_2 pItem) {
		for (f listener : this.listeners.toArray(new f[this.listeners.size()])) {
			listener.a(this.self(), pItem);
		}
	}
}
