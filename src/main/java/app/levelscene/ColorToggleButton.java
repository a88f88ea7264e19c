/*
 * A color-choice entity that passes 130 and 100 to its base and holds two icon pairs and a picture
 * icon as children, all chosen and tinted from colorIndex. setSelected swaps which pair gets
 * c(true) and which gets c(false), then calls d() with the controller's offsetY or offsetX. The
 * draw override calls j(), the entity's own a(pGLState), each child in list order, then k().
 */
package app.levelscene;

import main.GameLevelScene;
import main.MainActivity;

public class ColorToggleButton extends org.andengine.entity.a_2{


	private org.andengine.entity.e.f rightIcon;
	private org.andengine.entity.e.f leftIcon;
	private org.andengine.entity.e.f lowerLeftIcon;
	private org.andengine.entity.e.f lowerRightIcon;

	/**
	 * Starts false and changes only in setSelected, which compares against it to skip calls that
	 * would not change the state.
	 */
	boolean selected=false;
	public int colorIndex;

	public ColorToggleButton(int colorIndex, float x, float y, org.andengine.opengl.vbo.e_2 objectManager,
			MainActivity mainActivity) {
		super(x, y, 130, 100);

		this.colorIndex=colorIndex;


		leftIcon=new org.andengine.entity.e.f(0, t()*.5f, mainActivity.button1ColorRegion, objectManager);
		rightIcon=new org.andengine.entity.e.f(0,  t()*.5f, mainActivity.button1Region, objectManager);

		a(leftIcon);
		a(rightIcon);

		//right justified
		leftIcon.d(s()-leftIcon.s()*.5f);
		rightIcon.d(s()-rightIcon.s()*.5f);


		lowerLeftIcon=new org.andengine.entity.e.f(0, t()*.5f, mainActivity.button2ColorRegion, objectManager);
		lowerRightIcon=new org.andengine.entity.e.f(0,  t()*.5f, mainActivity.button2Region, objectManager);

		a(lowerLeftIcon);
		a(lowerRightIcon);

		//right justified
		lowerLeftIcon.d(s()-lowerLeftIcon.s()*.5f);
		lowerRightIcon.d(s()-lowerRightIcon.s()*.5f);

		// Only colorIndex 0, 1, 3 and 4 get an RGB tint; any other value, such as 2, leaves both
		// left icons untinted.
		if (colorIndex==1)	leftIcon.a(0.384f, 0.831f, 0.219f);
		if (colorIndex==0)	leftIcon.a(0.035f, 0.670f, 0.823f);
		if (colorIndex==3)	leftIcon.a(0.878f, 0.184f, 0.114f);	
		if (colorIndex==4)	leftIcon.a(0.968f, 0.478f, 0.019f);

		if (colorIndex==1)	lowerLeftIcon.a(0.384f, 0.831f, 0.219f);
		if (colorIndex==0)	lowerLeftIcon.a(0.035f, 0.670f, 0.823f);
		if (colorIndex==3)	lowerLeftIcon.a(0.878f, 0.184f, 0.114f);	
		if (colorIndex==4)	lowerLeftIcon.a(0.968f, 0.478f, 0.019f);

		// Maps colorIndex to an iconsRegion index: 4 to 3, 3 to 2, 1 to 0, 0 to 1; any other value
		// keeps 0, the same picture as colorIndex 1.
		int i=0;
		if (colorIndex==4) i=3;
		if (colorIndex==3) i=2;
		if (colorIndex==1) i=0;
		if (colorIndex==0) i=1;

		org.andengine.entity.e.f icon=new org.andengine.entity.e.f(s()*.5f, t()*.5f, mainActivity.iconsRegion.a(i), objectManager);  
		icon.d(-22+s()-icon.s()*.5f);
		icon.b(.8f);
		a(icon);



	}


	@Override
	protected void a(org.andengine.opengl.util.b_2 pGLState, org.andengine.engine.a.a_2 pContext) {


		pGLState.j();
		a(pGLState);

		// Children are drawn only when K exists and F is set; if H is set, K is first passed once
		// to org.andengine.entity.e_2.a() and H is cleared.
		if (K != null && F) {
			if (H) {
				org.andengine.entity.e_2.a().a(K);
				H = false;
			}
			final int childCount = K.size();

			// The first loop stops at the first child whose p() is non-negative and the second
			// resumes at that index, so each child is drawn once, in list order.
			int i = 0;
			for (; i < childCount; i++) {
				final org.andengine.entity.c_2 child = (org.andengine.entity.c_2) K.get(i);
				if(child.p() >= 0) {
					break;
				}
				child.onDraw(pGLState, pContext);
			}

			for (; i < childCount; i++) {
				((org.andengine.entity.c_2) K.get(i)).onDraw(pGLState, pContext);
			}
		}
		
		pGLState.k();
		
		
	
	}


	public void setSelected(boolean active, GameLevelScene scene, boolean sound) {

		// A call with the current state does nothing, so neither the sound nor the scale modifier
		// replays.
		if (selected!=active){
			if (active){
				// Sound plays only when turning on with sound true; turning off is silent.
				if (sound){
					scene.activity.clickSound.b(org.andengine.util.c.a_2.b(.8f, 1.2f));
					scene.activity.clickSound.d();
				}
				org.andengine.entity.modifier.l scaleModifier = new org.andengine.entity.modifier.l(0.3f, 1.3f, 1.0f);
				a(scaleModifier);		

				leftIcon.c(false);
				rightIcon.c(false);
				lowerLeftIcon.c(true);
				lowerRightIcon.c(true);

			} else{
				leftIcon.c(true);
				rightIcon.c(true);
				lowerLeftIcon.c(false);
				lowerRightIcon.c(false);
			}
			// Must be assigned before choosing between the selected x (offsetY) and the default x (offsetX) below.
			selected=active;
			
			if (selected) 
				d(scene.controller.offsetY);
			else
				d(scene.controller.offsetX);

		}

	}

}
