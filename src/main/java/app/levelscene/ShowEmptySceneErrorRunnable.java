/*
 * Posted to the UI thread when a named save is asked for with no active pieces; shows the
 * cannot-save message.
 */
package app.levelscene;

import com.axl.kiddo.R;

class ShowEmptySceneErrorRunnable implements Runnable{

	final SaveSceneButton button;

	ShowEmptySceneErrorRunnable(SaveSceneButton button){
		this.button=button;
	}

	public void run() {

		button.scene.activity.showMessage(button.scene.activity.getString(R.string.cannot_save_empty_scene));

	}

}
