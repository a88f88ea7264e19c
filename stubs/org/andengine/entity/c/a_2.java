// Stand-in for the engine's CameraScene: a scene in camera coordinates, as large as the camera.
package org.andengine.entity.c;

public class a_2 extends e_2 {
	private org.andengine.engine.a.a_2 camera;

	public a_2() {
	}

	public a_2(org.andengine.engine.a.a_2 pCamera) {
		this.camera = pCamera;
	}

	/** setCamera */
	public void b(org.andengine.engine.a.a_2 pCamera) {
		this.camera = pCamera;
	}

	public org.andengine.engine.a.a_2 getCamera() {
		return this.camera;
	}

	@Override
	public float s() {
		return this.camera == null ? super.s() : this.camera.g();
	}

	@Override
	public float t() {
		return this.camera == null ? super.t() : this.camera.h();
	}

	/** contains: anywhere inside the camera bounds (scene coordinates) */
	@Override
	public boolean a(float pX, float pY) {
		if (this.camera == null) {
			return super.a(pX, pY);
		}
		return pX >= this.camera.a() && pX <= this.camera.b() && pY >= this.camera.c() && pY <= this.camera.d();
	}

	/** onSceneTouchEvent in camera coordinates; converted back if nothing takes it */
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {
		if (this.camera == null) {
			return super.a(pSceneTouchEvent);
		}
		this.camera.a(pSceneTouchEvent);
		if (super.a(pSceneTouchEvent)) {
			return true;
		}
		this.camera.b(pSceneTouchEvent);
		return false;
	}
}
