// Stand-in for the engine's Scene (AndEngine GLES2, obfuscated name): the root entity with a background, a child scene, touch areas and a scene touch listener.
package org.andengine.entity.c;

import java.util.ArrayList;
import java.util.HashMap;

import android.view.MotionEvent;

public class e_2 extends org.andengine.entity.a_2 {
	private org.andengine.entity.c.a.a_2 background = new org.andengine.entity.c.a.a_2(0, 0, 0);
	private boolean backgroundEnabled = true;
	private e_2 childScene, parentScene;
	private final ArrayList<d_2> touchAreas = new ArrayList<d_2>();
	private final HashMap<Integer, d_2> boundTouchAreas = new HashMap<Integer, d_2>();
	private boolean touchAreaBindingOnActionDown;
	private c_2 sceneTouchListener;

	public e_2() {
	}

	/** setBackground */
	public void a(org.andengine.entity.c.a.a_2 pBackground) {
		this.background = pBackground;
	}

	public org.andengine.entity.c.a.a_2 getBackground() {
		return this.background;
	}

	/** setBackgroundEnabled */
	public void g(boolean pEnabled) {
		this.backgroundEnabled = pEnabled;
	}

	public boolean isBackgroundEnabled() {
		return this.backgroundEnabled;
	}

	// ---- child scene ----

	/** setChildScene (not modal: this scene keeps updating, drawing and receiving the touches the child does not take) */
	public void a(e_2 pChildScene) {
		pChildScene.parentScene = this;
		this.childScene = pChildScene;
	}

	/** getChildScene */
	public e_2 ak() {
		return this.childScene;
	}

	public e_2 getParentScene() {
		return this.parentScene;
	}

	/** clearChildScene */
	public void al() {
		this.clearChildScene();
	}

	/** back: clears the child scene, and this scene from its parent */
	public void b() {
		this.clearChildScene();
		if (this.parentScene != null) {
			this.parentScene.clearChildScene();
			this.parentScene = null;
		}
	}

	private void clearChildScene() {
		if (this.childScene != null) {
			// AndEngine's Scene only drops its child reference here, while this stub also clears
			// the child's link back to this scene.
			this.childScene.parentScene = null;
			this.childScene = null;
		}
	}

	// ---- touch ----

	/** setOnSceneTouchListener (protected on purpose, see ENGINE-API A.3) */
	protected void a(c_2 pListener) {
		// In AndEngine's Scene this setter is public, so code that calls it from outside a
		// subclass builds there but not against this stub.
		this.sceneTouchListener = pListener;
	}

	public c_2 getOnSceneTouchListener() {
		return this.sceneTouchListener;
	}

	/** registerTouchArea */
	public void a(d_2 pTouchArea) {
		this.touchAreas.add(pTouchArea);
	}

	/** unregisterTouchArea */
	public boolean b(d_2 pTouchArea) {
		this.boundTouchAreas.values().remove(pTouchArea);
		return this.touchAreas.remove(pTouchArea);
	}

	public ArrayList<d_2> getTouchAreas() {
		return this.touchAreas;
	}

	/** setTouchAreaBindingOnActionDownEnabled: the area that takes a DOWN gets that pointer's later events */
	public void h(boolean pEnabled) {
		this.touchAreaBindingOnActionDown = pEnabled;
		if (!pEnabled) {
			this.boundTouchAreas.clear();
		}
	}

	/** onSceneTouchEvent: child scene, bound area, touch areas (last registered first), then the scene touch listener. */
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
		if (this.childScene != null && this.childScene.a(pSceneTouchEvent)) {
			return true;
		}
		final int action = pSceneTouchEvent.e();
		final Integer pointer = pSceneTouchEvent.d();
		final float x = pSceneTouchEvent.b(), y = pSceneTouchEvent.c();
		if (this.touchAreaBindingOnActionDown && action != MotionEvent.ACTION_DOWN) {
			final d_2 bound = this.boundTouchAreas.get(pointer);
			if (bound != null) {
				if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
					this.boundTouchAreas.remove(pointer);
				}
				final float[] local = bound.l(x, y);
				if (bound.a(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		final d_2[] areas = this.touchAreas.toArray(new d_2[this.touchAreas.size()]);
		for (int n = areas.length - 1; n >= 0; n--) {
			final d_2 area = areas[n];
			if (area.a(x, y)) {
				final float[] local = area.l(x, y);
				if (area.a(pSceneTouchEvent, local[0], local[1])) {
					if (this.touchAreaBindingOnActionDown && action == MotionEvent.ACTION_DOWN) {
						this.boundTouchAreas.put(pointer, area);
					}
					return true;
				}
			}
		}
		return this.sceneTouchListener != null && this.sceneTouchListener.a(this, pSceneTouchEvent);
	}

	// ---- update and draw ----

	@Override
	protected void a(float pSecondsElapsed) {
		if (this.background != null) {
			this.background.onUpdate(pSecondsElapsed);
		}
		super.a(pSecondsElapsed);
		if (this.childScene != null) {
			this.childScene.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	protected void a(org.andengine.opengl.util.b_2 pGLState, org.andengine.engine.a.a_2 pCamera) {
		if (this.backgroundEnabled && this.background != null) {
			this.background.onDraw(pGLState, pCamera);
		}
		super.a(pGLState, pCamera);
		if (this.childScene != null) {
			this.childScene.onDraw(pGLState, pCamera);
		}
	}
}
