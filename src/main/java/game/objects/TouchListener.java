/*
 * Three callbacks per hold: onHoldStarted once, then onHold on that same event and each later one,
 * and onHoldFinished once at the end.
 */
package game.objects;

/**
 * Receives the hold gestures a TouchController detects. holdTime is in seconds since the press.
 */
public interface TouchListener {
	void onHoldStarted(TouchController touchController, org.andengine.input.a.a_2 pSceneTouchEvent);

	void onHold(TouchController touchController, org.andengine.input.a.a_2 pSceneTouchEvent, float holdTime);

	void onHoldFinished(TouchController touchController, org.andengine.input.a.a_2 pSceneTouchEvent, float holdTime);
}
