/*
 * On each callback, passes the stored activity to MainMenuScreen.updateCardBars, then calls reset
 * on the same handler. The refresh always runs before the reset.
 */
package main;

// Periodically refreshes the main menu screen and restarts its timer
class TimerCallbackHandler implements org.andengine.engine.handler.c.a_2 {

	final MainMenuScreen screen;
	private final MainActivity activity;

	TimerCallbackHandler(MainMenuScreen mainMenuScreen, MainActivity activity) {
		screen = mainMenuScreen;
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.engine.handler.c.b_2 pTimerHandler) {
		screen.updateCardBars(activity);
		pTimerHandler.reset();
	}
}
