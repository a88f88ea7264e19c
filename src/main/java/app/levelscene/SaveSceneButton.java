/*
 * A scene button whose action code picks what a touch does: 3 saves under a timestamp name, 4
 * resets colors, 0 opens a naming dialog or an empty-scene message. Messages and dialogs are
 * posted to the UI thread through the runnable classes. A timestamped save applies c(false), and
 * the update override applies c(true) again after a 10-second countdown.
 */
package app.levelscene;

import game.objects.Cell;
import game.objects.Piece;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SaveSceneButton extends org.andengine.entity.e.f {
	
	final LevelScene scene;
	final int action;
	/**
	 * Seconds left before c(true) is restored; it only decreases while animating is true.
	 */
	private float countdown;
	private boolean animating;

	public SaveSceneButton(LevelScene scene, int action, float x, float y, org.andengine.opengl.texture.a.b_2 pbuttonRegion,
			org.andengine.opengl.vbo.e_2 scenebuttonvbo) {
		
		super(x, y, pbuttonRegion, scenebuttonvbo);
		this.action=action;
		this.scene=scene;
		
		b(1.4f);
	}
	 
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed); 
	
		if (animating) countdown-=pSecondsElapsed;
		if (countdown<=0 && animating){
			animating=false;
			c(true);
		}
	}
	
	public void handleTouch(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    	
		// Acts only when g() holds for the event and C is set; actions other than 3, 4 and 0 do
		// nothing.
		if (pSceneTouchEvent.g() && C){
			
			if (action==3){ //save scene
				
				// Name is hour.minute.day.month.year with the ".kiddo" suffix the gallery lists. Two
				// saves in the same minute get the same name.
				SimpleDateFormat dt = new SimpleDateFormat("HH.mm.dd.MM.yyyy");
				Date date=new Date();
				
				String filename=dt.format(date)+".kiddo";
				
				try {
					
					if (false) throw new FileNotFoundException();
					// Set before saving, so if save throws, the countdown still restores c(true)
					// even though the timer below is never registered.
					animating=true;
					countdown=10;
					
					c(false);
					
					scene.activity.shutterSound.d();
					
					scene.activity.runOnUiThread(new ShowSmileRunnable(this));
					
				scene.gameState.save(filename);
				
				a(new org.andengine.engine.handler.c.b_2(1, new AnimationFinishedListener(this)));
							
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}				
			}
			
				if (action==4){ //reset colors
				for (org.andengine.entity.c_2 entity : (ArrayList<org.andengine.entity.c_2>) scene.activity.currentScene.hitEntities)
					entity.a(1, 1, 1);
				for (Piece piece : (ArrayList<Piece>) scene.activity.currentScene.activeEntities) 
					for (Cell cell : (ArrayList<Cell>) piece.cells)
						cell.a(1, 1, 1);
			}

			if (action==0){ //save under a chosen name
				if (scene.activity.currentScene.activeEntities.size()<=0){
						scene.activity.runOnUiThread(new ShowEmptySceneErrorRunnable(this));
				} else 
						scene.activity.runOnUiThread(new ShowSaveDialogRunnable(this));
			
			}
			

		}
	}


}
