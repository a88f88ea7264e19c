/*
 * Called once the requested scene is ready: it loads the saved level at levelPath into that scene
 * through LevelManager and then passes the scene to activity.rootScene.a. Any of the three caught
 * exceptions prints its trace and returns early, so the rootScene call is skipped.
 */
package main;

import java.io.IOException;
import java.io.StreamCorruptedException;

class LevelLoadCallback implements SceneCallback{
	
	final LevelButton2 levelButton;
	private final LevelManager manager;
	private final MainActivity activity;
	private final String levelPath;
	
	LevelLoadCallback(LevelButton2 levelButton,LevelManager manager,MainActivity activity,String levelPath){
		this.levelButton=levelButton;
		this.manager=manager;
		this.activity=activity;
		this.levelPath=levelPath;
	}
	
	@Override
	public void onSceneReady(GameLevelScene scene) {
		try {
			this.manager.loadLevel(activity,scene, levelPath,true,false);
			
			activity.rootScene.a(scene);
			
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
