/*
 * OK handler of the save-name dialog: it reads the EditText, appends ".kiddo" and saves the game
 * state under that name.
 */
package app.levelscene;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.FileNotFoundException;
import java.io.IOException;

class SaveFileClickListener implements DialogInterface.OnClickListener{
	
	final ShowSaveDialogRunnable runnable;
	private final EditText text;

	SaveFileClickListener(ShowSaveDialogRunnable runnable, EditText text){
		 this.runnable=runnable;
		 this.text=text;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		try{
			
			if (false) throw new FileNotFoundException();
			
			String filename=text.getText().toString()+".kiddo";
			
			runnable.button.scene.gameState.save(filename);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
