package main;

import java.io.IOException;
import java.io.StreamCorruptedException;

class LevelLoadCallback implements SceneCallback{
	
	final LevelButton2 levelButton;
	private final LevelManager level;
	private final MainActivity activity;
	private final String levelPath;
	
	LevelLoadCallback(LevelButton2 levelButton,LevelManager level,MainActivity activity,String levelPath){
		this.levelButton=levelButton;
		this.level=level;
		this.activity=activity;
		this.levelPath=levelPath;
	}
	
	@Override
	public void onSceneReady(GameLevelScene scene) {
		try {
			this.level.loadLevel(activity,scene, levelPath,true,false);
			
			activity.rootScene.a((org.andengine.entity.c.e_2)scene);
			
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return;
		}
		
	}
}
