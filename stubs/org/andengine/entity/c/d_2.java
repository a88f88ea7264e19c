// Stand-in for the engine's ITouchArea (AndEngine GLES2, obfuscated name).
package org.andengine.entity.c;

public interface d_2 {
	/** contains(sceneX, sceneY) */
	boolean a(float pX, float pY);

	/** convertLocalToSceneCoordinates */
	float[] k(float pX, float pY);

	/** convertSceneToLocalCoordinates */
	float[] l(float pX, float pY);

	/** onAreaTouched, with the touch in this area's local coordinates */
	boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
