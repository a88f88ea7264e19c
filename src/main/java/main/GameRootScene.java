/*
 * Root scene that holds the menu background sprite. Its overrides of a(scene) and b() first empty
 * whatever ak() returns. That means level thumbnails for a LevelSelectScene, or level buttons for
 * a LevelSelectScene2. Only after that do they call the inherited method.
 */
package main;

public class GameRootScene extends org.andengine.entity.c.e_2 {

	public GameRootScene(MainActivity activity) {
		this.a(new org.andengine.entity.c.a.a_2(0.8f, 1f, 1f));

		// Create UI

		org.andengine.entity.e.f bg = new org.andengine.entity.e.f(1280 * 0.5f, 0, activity.menuBgRegion, activity.u());
		this.a(bg);
		bg.f(1280);
		bg.e(bg.t() / 2);
	}

	private void clearGallery() {
		if (this.ak() != null) {
			org.andengine.entity.c.e_2 scene = this.ak();
			if (scene instanceof LevelSelectScene2) {
				LevelSelectScene2 ls = (LevelSelectScene2) scene;
				ls.clearLevelButtons();
			}
		}
	}

	public void clearPictureList() {
		if (this.ak() != null) {
			org.andengine.entity.c.e_2 scene = this.ak();
			if (scene instanceof LevelSelectScene) {
				LevelSelectScene ls = (LevelSelectScene) scene;
				ls.clearLevels();
			}
		}
	}

	@Override
	public void a(org.andengine.entity.c.e_2 pEntityScene) {
		// Both clears act on the scene ak() returns right now, before the inherited call runs.
		clearPictureList();
		clearGallery();
		super.a(pEntityScene);
	}

	@Override
	public void b() {
		clearPictureList();
		clearGallery();
		super.b();
	}
}
