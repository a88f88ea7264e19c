package main;

class SceneSaveCallback implements org.andengine.engine.handler.c.a_2 {

	final LevelManager manager;

	final GameLevelScene scene;

	private final String fileName;

	SceneSaveCallback(LevelManager m, GameLevelScene s, String str) {
		manager = m;
		scene = s;
		fileName = str;
	}

	@Override
	public void a(final org.andengine.engine.handler.c.b_2 pTimerHandler) {

		scene.b(pTimerHandler);

		scene.overlay.startCaptureSize(
				scene.activity.t().h(),
				scene.activity.t().i(),
				new ThumbnailSaver(this, fileName));
	}

}
