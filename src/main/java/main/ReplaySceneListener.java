/*
 * SceneCallback used for game mode 1; its onSceneReady is empty and only the owning
 * LevelTileListener is kept.
 */
package main;

class ReplaySceneListener implements SceneCallback {
	
	final  LevelTileListener owner;

	ReplaySceneListener(LevelTileListener o) {
		owner = o;
	}

	@Override
	public void onSceneReady(GameLevelScene readyScene){

	}

	
}
