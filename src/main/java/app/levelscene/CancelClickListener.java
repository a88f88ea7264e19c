/*
 * Handles the save dialog's cancel button; onClick is empty, so pressing it only dismisses the
 * dialog.
 */
package app.levelscene;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	
	final ShowSaveDialogRunnable runnable;

	CancelClickListener(ShowSaveDialogRunnable runnable){
		 this.runnable=runnable;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		

	}
}
