/*
 * Sprite on the mode-select menu that calls MainActivity.shareApp when a touch event's f() is
 * true. It returns true for every touch, whether or not it started a share.
 */
package main;

class ShareButton extends org.andengine.entity.e.f {
	final ModeSelectScene scene;
	private final MainActivity activity;

	ShareButton(ModeSelectScene modeSelectScene, float pX, float pY, org.andengine.opengl.texture.a.b_2 backdropRegion,
	    org.andengine.opengl.vbo.e_2 vertexBufferObjectManager, MainActivity activity) {
		super(pX, pY, backdropRegion, vertexBufferObjectManager);
		this.scene = modeSelectScene;
		this.activity = activity;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			activity.shareApp();
		}
		return true; // touch handled
	}
}
