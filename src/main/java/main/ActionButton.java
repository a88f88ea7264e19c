/*
 * Button whose touch handler, when the event's f() check passes, hands galleryScene to rootScene.a
 * and then has galleryScene load its levels from the activity; every touch is reported as handled
 * by returning true.
 */
package main;

class ActionButton extends org.andengine.entity.e.f {

	final ModeSelectScene scene;
	private final MainActivity activity;

	ActionButton(final ModeSelectScene s, final float pX, final float pY,
			final org.andengine.opengl.texture.a.b_2 pTextureRegion,
			final org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager, final MainActivity game) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		scene = s;
		activity = game;	
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if ( pSceneTouchEvent.f()) {
			activity.rootScene.a(activity.galleryScene);
			activity.galleryScene.loadLevels(activity);
		}
		return true;
	}
}
