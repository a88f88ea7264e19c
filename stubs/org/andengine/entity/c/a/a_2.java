// Stand-in for the engine's Background (AndEngine GLES2, obfuscated name): a colour filling the scene behind its children.
package org.andengine.entity.c.a;

public class a_2 {
	private final org.andengine.util.adt.a.a_2 color;
	private boolean colorEnabled = true;

	public a_2(float pRed, float pGreen, float pBlue) {
		this(pRed, pGreen, pBlue, 1f);
	}

	public a_2(float pRed, float pGreen, float pBlue, float pAlpha) {
		this.color = new org.andengine.util.adt.a.a_2(pRed, pGreen, pBlue, pAlpha);
	}

	public a_2(org.andengine.util.adt.a.a_2 pColor) {
		this(pColor.a(), pColor.b(), pColor.c(), pColor.d());
	}

	public org.andengine.util.adt.a.a_2 getColor() {
		return this.color;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		this.color.set(pRed, pGreen, pBlue);
	}

	public boolean isColorEnabled() {
		return this.colorEnabled;
	}

	public void setColorEnabled(boolean pColorEnabled) {
		this.colorEnabled = pColorEnabled;
	}

	public void onUpdate(float pSecondsElapsed) {
	}

	/** Would clear the surface with the colour; there is no renderer. */
	public void onDraw(org.andengine.opengl.util.b_2 pGLState, org.andengine.engine.a.a_2 pCamera) {
	}

	@Override
	public String toString() {
		return "Background" + this.color;
	}
}
