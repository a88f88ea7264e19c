/*
 * SceneCallback used for game mode 2; its onSceneReady is empty and it only keeps its
 * LevelTileListener.
 */
package main;

class NextSceneListener implements SceneCallback {
	
	final LevelTileListener owner;

	NextSceneListener(LevelTileListener o) {
		owner = o;
	}

	@Override
	public void onSceneReady(GameLevelScene readyScene){

	}

}
