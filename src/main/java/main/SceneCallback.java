/*
 * One-method callback that LevelTileListener passes to activity.loadScene together with a scene
 * id.
 */
package main;

public interface SceneCallback {
	void onSceneReady(GameLevelScene scene);
}
