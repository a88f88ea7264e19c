/*
 * Runs the deferred half of LevelManager.saveLevel: it passes its handler to scene.b, then
 * requests a capture sized by activity.t().h() and .i(), giving ThumbnailSaver the manager and
 * file name it needs to write saveFile and the thumbnail.
 */
package main;

class SceneSaveCallback implements org.andengine.engine.handler.c.a_2 {

	final LevelManager manager;

	final GameLevelScene scene;

	private final String fileName;

	SceneSaveCallback(LevelManager manager, GameLevelScene scene, String fileName) {
		this.manager = manager;
		this.scene = scene;
		this.fileName = fileName;
	}

	@Override
	public void a(final org.andengine.engine.handler.c.b_2 pTimerHandler) {

		scene.b(pTimerHandler);

		scene.screenCapture.startCaptureSize(
				scene.activity.t().h(),
				scene.activity.t().i(),
				new ThumbnailSaver(this, fileName));
	}

}
