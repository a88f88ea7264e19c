/*
 * Thumbnail sprite for one saved level. When the event's g() is true, it calls
 * MainActivity.loadScene with the level ID from its LevelManager. It also passes a
 * LevelLoadListener that carries the same manager, path and asset flag, so that file is loaded
 * into the new scene.
 */
package main;

class LevelButton extends org.andengine.entity.e.f {
	final LevelSelectScene scene;
	private final MainActivity activity;
	private final LevelManager manager;
	private final String path;
	private final boolean isAsset;

	LevelButton(LevelSelectScene levelSelectScene, float xPos, float yPos, float width, float height,
	    org.andengine.opengl.texture.a.b_2 levelRegion, org.andengine.opengl.vbo.e_2 vertexBufferObjectManager,
	    MainActivity activity, LevelManager manager, String path, boolean isAsset) {
		super(xPos, yPos, width, height, levelRegion, vertexBufferObjectManager);
		this.scene = levelSelectScene;
		this.activity = activity;
		this.manager = manager;
		this.path = path;
		this.isAsset = isAsset;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			activity.loadScene(this.manager.saveFile.mLevelID, new LevelLoadListener(this, manager, activity, path, isAsset));
		}
		// Returns true for every touch, whether or not it started a load.
		return true; // processed
	}
}
