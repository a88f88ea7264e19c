/*
 * Button for a single play mode. The constructor takes its texture from shapeColorRegion.a(pMode),
 * builds a ModeLabel from playTypeName, and starts two looping modifiers. A g() touch stores the
 * mode in activity.gameMode, which LevelTileListener later branches on, and then enters the
 * carousel scene. An f() touch plays the click sound and adds one more modifier.
 */
package main;

import org.andengine.util.adt.align.HorizontalAlign;

public class PlayModeButton extends org.andengine.entity.e.f {

	public final int mode;
	public org.andengine.entity.text.a_2 label;

	final MainActivity activity;

	public PlayModeButton(final int pMode, final float pX, final float pY,
			final MainActivity game, final org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super(pX, pY, game.shapeColorRegion.a(pMode), pVertexBufferObjectManager);
		mode = pMode;
		activity = game;

		String buttonText = ModeSelectScene.playTypeName(mode, activity);

		org.andengine.entity.text.b_2 myText = new org.andengine.entity.text.b_2(HorizontalAlign.CENTER);
		label = new ModeLabel(this, 0, 0, game.plumpFont, buttonText,
				myText, activity.u());


		label.e(s() / 2f, -20f);
		label.b(1f);
		label.b(10000);

		float deltaTime;
		// The switch has only a default branch, so every mode gets the same animation.
		switch(mode){
		default:
			
			G();

			deltaTime = org.andengine.util.c.a_2.b(0.4f, 0.6f);

			// Each of the four steps lasts deltaTime, so one loop takes four times deltaTime, e.g.
			// 2.0 when deltaTime is 0.5.
			org.andengine.entity.modifier.g translationSubSeq = new org.andengine.entity.modifier.g(
					new org.andengine.entity.modifier.m(new org.andengine.entity.modifier.k(deltaTime, 0, 2),
							new org.andengine.entity.modifier.k(deltaTime, 2, 0),
							new org.andengine.entity.modifier.k(deltaTime, 0, -2),
							new org.andengine.entity.modifier.k(deltaTime, -2, 0)));
			a(translationSubSeq);

			j(0f);
			m(0f);

			org.andengine.entity.modifier.g scaleSubSeq2 = new org.andengine.entity.modifier.g(
					new org.andengine.entity.modifier.m(
							new org.andengine.entity.modifier.l(0.5f, 1.6f, 1.6f, 1.6f, 1.8f),
							new org.andengine.entity.modifier.l(0.5f, 1.6f, 1.6f, 1.8f, 1.6f)));
			a(scaleSubSeq2);
			break;
		}
		
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, 
			final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g() ) {
			//we've chosen a play mode
						
			activity.gameMode = mode;
			// onEnter runs before the carousel is passed to rootScene.a, so it is prepared with
			// the new gameMode already set.
			activity.carouselScene.onEnter(activity);
			activity.rootScene.a(activity.carouselScene);

			com.google.analytics.tracking.android.m.b().c("clicked play mode:" + mode);

		}
		
		if (pSceneTouchEvent.f()){
			
			activity.clickSound.d();
			a(new org.andengine.entity.modifier.l(0.5f, 2f, 1.6f));
		}

		return true;
	}
}
