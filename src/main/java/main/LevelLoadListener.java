/*
 * Callback that LevelButton hands to MainActivity.loadScene. When the scene is ready, it first
 * fills the scene from the stored path through LevelManager.loadLevel. Only after that does it
 * pass the scene to the root scene. If loading throws, the error is printed and the scene is never
 * passed on.
 */
package main;

import java.io.IOException;
import java.io.StreamCorruptedException;

class LevelLoadListener implements SceneCallback {

	final LevelButton levelButton;
	private final LevelManager manager;
	private final MainActivity activity;
	private final String path;
	private final boolean isAsset;

	LevelLoadListener(LevelButton levelButton, LevelManager manager, MainActivity activity, String path, boolean isAsset) {
		this.levelButton = levelButton;
		this.manager = manager;
		this.activity = activity;
		this.path = path;
		this.isAsset = isAsset;
	}

	@Override
	public void onSceneReady(GameLevelScene pNewScene) {
		try {
			this.manager.loadLevel(activity, pNewScene, path, true, isAsset);
			activity.rootScene.a(pNewScene);
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
