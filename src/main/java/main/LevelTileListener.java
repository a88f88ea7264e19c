/*
 * Listener attached to a LevelTile's entry modifier; b(...) does nothing, while a(...) restarts
 * the tile's idle loops and opens the tile's level according to activity.gameMode.
 */
package main;

import org.andengine.util.modifier.IModifier;

class LevelTileListener implements org.andengine.entity.modifier.f {

	final LevelTile tile;

	LevelTileListener(final LevelTile tile) {
		this.tile = tile;
	}

	@Override
	public void b(IModifier<org.andengine.entity.c_2> pModifier, org.andengine.entity.c_2 pItem) {

	}

	@Override
	public void a(IModifier<org.andengine.entity.c_2> pModifier, org.andengine.entity.c_2 pItem) {
		tile.startIdleAnimation();
		
		// Modes 1 and 2 both call loadScene with the tile's sceneId and differ only in the
		// callback; mode 0 fills pictureList and hands it to rootScene.a; any other value only
		// restarts the loops.
		if(tile.scene.activity.gameMode==1){
			tile.scene.activity.loadScene(tile.sceneId, new ReplaySceneListener(this));
		}
		if(tile.scene.activity.gameMode==0){
			tile.pictureList.loadLevels(tile.scene.activity, tile.sceneId, 0);
			tile.scene.activity.rootScene.a(tile.pictureList);
		}
		if(tile.scene.activity.gameMode==2){
			tile.scene.activity.loadScene(tile.sceneId, new NextSceneListener(this));
		}
		

	}
	
}
