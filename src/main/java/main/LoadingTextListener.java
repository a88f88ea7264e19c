/*
 * Listener attached only to the left curtain's close modifier in GameLevelScene; its a callback
 * reaches showLoadingText, which calls c(true) on the scene's loadingText, while b forwards to the
 * empty onModifierStarted.
 */
package main;

import org.andengine.util.modifier.IModifier;

class LoadingTextListener implements org.andengine.entity.modifier.f
{
	final GameLevelScene scene;
	
	LoadingTextListener(GameLevelScene scene){
		this.scene=scene;
	}
	
	@Override
	public void a(IModifier modifier, Object entity) {
		showLoadingText(modifier,(org.andengine.entity.c_2)entity);
	}
	
	public void onModifierStarted(
			IModifier modifier,
			org.andengine.entity.c_2 entity) {
	}
	
	@Override
	public void b(IModifier modifier, Object entity) {
		onModifierStarted(modifier,(org.andengine.entity.c_2)entity);
	}

	public void showLoadingText(IModifier modifier,
			org.andengine.entity.c_2 entity) {
		scene.loadingText.c(true);
	}
	
}
