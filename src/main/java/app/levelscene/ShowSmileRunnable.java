/*
 * Posted to the UI thread during a timestamped save to show a ":)" message.
 */
package app.levelscene;

class ShowSmileRunnable implements Runnable{

	final SaveSceneButton button;

	ShowSmileRunnable(SaveSceneButton button){
		this.button=button;
	}

	public void run() {

		button.scene.activity.showMessage(":)");

	}

}
