package app.levelscene;

class AnimationFinishedListener implements org.andengine.engine.handler.c.a_2{

	final SaveSceneButton button;

	AnimationFinishedListener(SaveSceneButton button){
		this.button=button;
	}

	@Override
	public void a(org.andengine.engine.handler.c.b_2 pTimerHandler) {


		// Runs once, 1 second after a timestamped save, switching mode, then unregisters
		// pTimerHandler from the button.
		button.scene.setMode(0, true);  

		button.b(pTimerHandler);
	}
	
}
