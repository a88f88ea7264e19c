/*
 * Level thumbnail for a LevelSelectScene. The constructor places it by its position, adds a
 * border, a shadow box, the quoted level name and a lock icon as children, and starts the looping
 * idle animation. Touching it while its scene is inactive does one of two things. If levelFolder
 * is not unlocked, it pushes the scene. Otherwise it plays the click sound and runs a short entry
 * modifier whose LevelTileListener restarts the idle loops and opens the level for the current
 * game mode.
 */
package main;

public class LevelTile extends org.andengine.entity.e.f {
	final GameLevelScene scene;
	final int sceneId;
	final LevelSelectScene pictureList;
	
	public org.andengine.entity.e.f lockIcon;

	public LevelTile(final LevelSelectScene pictureList, final GameLevelScene s, final int position,
			final float pX, final float pY, final org.andengine.opengl.texture.a.b_2 pTextureRegion,
			final org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager, int sceneId) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		scene = s;
		this.sceneId = sceneId;
		this.pictureList = pictureList;

		// Tiles are spaced by their s() plus 150, starting from 640; with s() of 300, position 2
		// gives 640 + 2 * 450 = 1540.
		d(640f + (s() + 150f) * position);

		org.andengine.entity.e.e_2 backBorder = new org.andengine.entity.e.e_2(s() / 2, t() / 2 - 40, s() * 1.2f,
				t() * 1.2f + 80f, scene.activity.menuButtonRegion, 30f, 30f, 30f, 30f, scene.activity.u());

		a(backBorder);
		backBorder.b(-1);
		org.andengine.entity.e.e_2 backBox = new org.andengine.entity.e.e_2(0, 0, s() * 1.2f,
				t() * 1.2f + 80f, scene.activity.menuButtonRegion.c(), 30f, 30f, 30f, 30f, scene.activity.u());

		// backBox is a child of backBorder, so its offset is computed from backBorder's size.
		backBorder.a(backBox);
		backBox.b(-5);
		backBox.e(backBorder.s() / 2 + 20f, backBorder.t() / 2 - 20f);
		backBox.a(0f, 0f, 0f, 0.2f);
		backBorder.G();

		org.andengine.entity.text.a_2 title = new org.andengine.entity.text.a_2(s() / 2, t() / 2 - 200f,
				scene.activity.plumpFont, "\"" + scene.getLevelName() + "\"", scene.activity.u());
		title.a(24f / 255f, 175f / 255f, 3f / 255f);
		title.b(1.2f);

		a(title);

		lockIcon = new org.andengine.entity.e.f(s()-8f, 1f,
				scene.activity.lockRegion.a(0), scene.activity.u());
		lockIcon.e(t()-16f);
		lockIcon.b(444440000);
		a(lockIcon);

		j(0f);
		m(0f);
		startIdleAnimation();
		G();
	}

	/**
	 * Also run from LevelTileListener.a, so it is entered both at construction and again after a
	 * tile touch.
	 */
	final void startIdleAnimation(){
		J();
		
		org.andengine.entity.modifier.g pulseLoop = new org.andengine.entity.modifier.g(
				new org.andengine.entity.modifier.m(
						new org.andengine.entity.modifier.l(0.5f, 0.8f, 0.8f, 0.8f, 0.81f),
						new org.andengine.entity.modifier.l(0.5f, 0.8f, 0.8f, 0.81f, 0.8f)));

		a(pulseLoop);

		org.andengine.entity.modifier.g wobbleLoop = new org.andengine.entity.modifier.g(
				new org.andengine.entity.modifier.m(new org.andengine.entity.modifier.k(0.8f, 0, 1),
						new org.andengine.entity.modifier.k(0.8f, 1, 0),
						new org.andengine.entity.modifier.k(0.8f, 0, -1),
						new org.andengine.entity.modifier.k(0.8f, -1, 0)));

		a(wobbleLoop);
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		// Touches are ignored while scene.active is set; the method returns true either way.
		if (!scene.active) {
			// Make sure we were released over the tile
			if (pSceneTouchEvent.g()) {

				// Level not unlocked yet
				if (!scene.activity.isUnlocked(scene.levelFolder)) {
					scene.activity.pushScene(scene);
				} else {

					scene.activity.clickSound.d();

					// Animate level entry
					J();
					a(new org.andengine.entity.modifier.l(0.2f, 0.90000004f, 0.8f, new LevelTileListener(this)));
				}
			}
		}
		return true;
	}

}
