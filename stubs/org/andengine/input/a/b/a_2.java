// Stand-in for the engine's BaseDetector (AndEngine GLES2, obfuscated name).
package org.andengine.input.a.b;

public abstract class a_2 {
	private boolean enabled = true;

	public a_2() {}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean pEnabled) {
		this.enabled = pEnabled;
	}

	/** onTouchEvent: hands the event to a(...) while enabled. */
	public boolean d(org.andengine.input.a.a_2 pTouchEvent) {
		return this.enabled && this.a(pTouchEvent);
	}

	/** onManagedTouchEvent */
	protected abstract boolean a(org.andengine.input.a.a_2 pTouchEvent);
}
