/*
 * Smoke test that starts the game under Robolectric on a 1280 by 768 landscape screen and runs
 * 3000 frames. It then prints the scene, its child scene, the camera's HUD and the state of both
 * music tracks. print walks the entity tree depth first, indenting two spaces per level.
 */
package main;

import org.andengine.entity.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: runs MainActivity for a few seconds of frames and prints what the screen holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class AppStart {
	@Test
	public void start() {
		Play play = new Play();
		play.frames(3000);
		org.andengine.entity.c.e_2 scene = play.activity.t().getScene();
		System.out.println("scene: " + scene.getClass().getName());
		System.out.println("child scene: " + (scene.ak() == null ? "none" : scene.ak().getClass().getName()));
		print(scene, "  ");
		// Until a level has loaded, camera.k() is null, as HudTest shows, hence the check.
		org.andengine.engine.a.a.a_2 hud = play.activity.camera.k();
		System.out.println("HUD: " + (hud == null ? "none" : hud.getClass().getName()));
		if (hud != null) print(hud, "  ");
		System.out.println("music: menu " + play.activity.bgMusic.isPlaying() + " at " + play.activity.bgMusic.getVolume()
				+ ", level " + play.activity.loopedMusic.isPlaying() + " at " + play.activity.loopedMusic.getVolume());
	}

	static void print(org.andengine.entity.a_2 entity, String indent) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			c_2 child = entity.getChildByIndex(i);
			// An invisible child is skipped along with all its descendants.
			if (!((org.andengine.entity.a_2) child).isVisible()) continue;
			System.out.println(indent + child + " colour " + child.E()
					+ (child instanceof org.andengine.entity.text.a_2 ? " text \"" + ((org.andengine.entity.text.a_2) child).getText() + "\"" : ""));
			print((org.andengine.entity.a_2) child, indent + "  ");
		}
		// A scene's child scene is printed after its ordinary children, one level deeper.
		if (entity instanceof org.andengine.entity.c.e_2 && ((org.andengine.entity.c.e_2) entity).ak() != null) {
			System.out.println(indent + "child scene " + ((org.andengine.entity.c.e_2) entity).ak().getClass().getName() + ":");
			print(((org.andengine.entity.c.e_2) entity).ak(), indent + "  ");
		}
	}
}
