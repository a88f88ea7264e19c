/*
 * Second half of GameLevelScene.transitionTo, run by the DelayedAction scheduled there with 1f: it
 * loads textures and background, sets the camera to the controller, builds the controller's
 * strips, panel, trash, particles and mode buttons, attaches the curtain open modifiers and calls
 * loadingText.c(false), then calls the callback and only afterwards unlocks input.
 */
package main;

class SceneEnterRunnable implements Runnable {
	
	final GameLevelScene scene;
	private final SceneCallback callback;

	
	SceneEnterRunnable(GameLevelScene scene,SceneCallback callback){
		this.scene=scene;
		
		this.callback=callback;
	}
	
	
	@Override
	public void run() {
		
		scene.g(true);

		scene.loadTextures();
		
		scene.applyBackground(scene.groundRegion);
		
		scene.activity.camera.a(scene.controller);
		
		scene.controller.refresh();
		
		scene.controller.createTileStrip();
		scene.controller.createDropStrip();
		scene.controller.createToolPanel();
		scene.controller.createTrashSprite();
		scene.controller.createParticles();
		scene.controller.createModeButtons();
		
		// gameMode 0 selects controller mode 0; 1 and every other value select mode 1.
		if(scene.activity.gameMode==0){
			scene.controller.setMode(0,false);
		}else if(scene.activity.gameMode==1){
			scene.controller.setMode(1,false);
		}else{
			scene.controller.setMode(1,false);
		}
		
		scene.leftCurtain.a(scene.leftCurtainOpen);
		scene.rightCurtain.a(scene.rightCurtainOpen);
		
		scene.loadingText.c(false);
		
		callback.onSceneReady(scene);
		
		MainActivity.setInputLocked(false);
	}

}
