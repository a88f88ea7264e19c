package main;

import org.andengine.util.modifier.IModifier;

class LevelTileListener implements org.andengine.entity.modifier.f {

	final LevelTile tile;

	LevelTileListener(final LevelTile l) {
		tile = l;
	}

	@Override
	public void b(IModifier<org.andengine.entity.c_2> pModifier, org.andengine.entity.c_2 pItem) {

	}

	@Override
	public void a(IModifier<org.andengine.entity.c_2> pModifier, org.andengine.entity.c_2 pItem) {
		tile.playEntryAnimation();
		
		if(tile.scene.activity.gameMode==1){
			tile.scene.activity.loadScene(tile.slot, new ReplaySceneListener(this));
		}
		if(tile.scene.activity.gameMode==0){
			tile.group.loadLevels(tile.scene.activity, tile.slot, 0);
			tile.scene.activity.rootScene.a(tile.group);
		}
		if(tile.scene.activity.gameMode==2){
			tile.scene.activity.loadScene(tile.slot, new NextSceneListener(this));
		}
		

	}
	
}
