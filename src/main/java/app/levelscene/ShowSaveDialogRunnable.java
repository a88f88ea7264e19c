/*
 * Builds and shows the save-name dialog: OK hands the same EditText to SaveFileClickListener,
 * Cancel goes to CancelClickListener.
 */
package app.levelscene;

import android.widget.EditText;

import com.axl.kiddo.R;

class ShowSaveDialogRunnable implements Runnable{

	final SaveSceneButton button;

	ShowSaveDialogRunnable(SaveSceneButton save){
		button=save;
	}

	public void run() {

		TintedDialogBuilder builder = new TintedDialogBuilder(button.scene.activity, R.style.OrangeAlertDialogTheme);
		
		
		builder.setTitleText(button.scene.activity.getString(R.string.save_animated_image));
		builder.setMessageText(button.scene.activity.getString(R.string.filename));

		final EditText text=new EditText(button.scene.activity);
		builder.setContentView(text);
		// The hint only shows in an empty field and is never used as the name.
		text.setHint("scene_save001");
    
		builder.addPositiveButton(button.scene.activity.getString(R.string.button_ok), new SaveFileClickListener(this, text));
		builder.addNegativeButton(button.scene.activity.getString(R.string.button_cancel), new CancelClickListener(this));

		// Builder.show() calls the overridden create(), so the TintedDialog is what appears.
		builder.show();


	}

}
