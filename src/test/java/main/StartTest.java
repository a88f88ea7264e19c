/*
 * Robolectric test on a 1280 x 768 landscape screen that starts the game through Play and checks
 * its first screen. The engine shows rootScene, and rootScene.ak() is the mode-select scene. That
 * scene holds the three mode buttons, five sprites drawn from kiddoRegion and three share, rate or
 * action buttons. The background music is playing, looping, at volume 0.7.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class StartTest {
	@Test
	public void startShowsTheModeMenuWithMusic() {
		Play play = new Play();
		MainActivity activity = play.activity;
		assertSame(activity.rootScene, activity.t().getScene());
		assertSame(activity.modeSelectScene, activity.rootScene.ak());

		List<String> labels = new ArrayList<String>();
		int letters = 0, buttons = 0;
		for (int i = 0; i < activity.modeSelectScene.getChildCount(); i++) {
			Object child = activity.modeSelectScene.getChildByIndex(i);
			// Labels are gathered in child order, so the list comparison below also checks the
			// order of the buttons.
			if (child instanceof PlayModeButton) labels.add(((PlayModeButton) child).label.getText().toString());
			// A sprite counts as a letter only when kiddoRegion has five tiles and the sprite's
			// region g() matches kiddoRegion's; with any other tile count nothing is counted and
			// the check for 5 fails.
			if (child instanceof org.andengine.entity.e.f && activity.kiddoRegion.getTileCount() == 5
					&& ((org.andengine.entity.e.f) child).getTextureRegion().g() == activity.kiddoRegion.g()) letters++;
			if (child instanceof ShareButton || child instanceof RateButton || child instanceof ActionButton) buttons++;
		}
		assertEquals(List.of("colours only", "colours and shapes", "shapes only"), labels);
		assertEquals(5, letters);
		assertEquals(3, buttons);
		assertTrue(activity.bgMusic.isPlaying() && activity.bgMusic.isLooping());
		// A delta of zero means the volume must be exactly 0.7f.
		assertEquals(0.7f, activity.bgMusic.getVolume(), 0f);
	}
}
