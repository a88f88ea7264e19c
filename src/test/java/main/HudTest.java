/*
 * Plays the menu and the farm level through taps, drags, back presses and frame counts to check
 * loading, the HUD's buttons and panels, the slider handles and the DragDetector's states. Helpers
 * find things by position or structure: tapFarmCard and openFarm reach the level, button finds a
 * mode button by colorIndex, and backdrop finds the tools panel by its first child. Mode buttons
 * sit at x 1245 and move in to 1215 when selected, at y 464 for colours, 304 for colours and
 * shapes, and 144 for tools.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.levelscene.ColorToggleButton;
import app.levelscene.DragDetector;
import app.levelscene.DragListener;
import app.levelscene.LevelScene;
import app.levelscene.SaveSceneButton;

/** Enter a level from the carousel and use its HUD (mode buttons, strips, slider handles). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class HudTest {
	/** Menu: taps the play mode button (0, 1 or 2) and then the farm card, without waiting for the level. */
	static void tapFarmCard(Play play, int gameMode) {
		// Mode 0 taps x 320, mode 1 x 640 and mode 2 x 960, all at y 153.
		play.tap(320 + 320 * gameMode, 153);
		play.tap(640, 304);
	}

	static LevelScene openFarm(Play play, int gameMode) {
		tapFarmCard(play, gameMode);
		// 2000 frames cover the loading, which farmCardOpensTheLevelWithItsHud shows is complete
		// by then.
		play.frames(2000);
		return play.activity.currentScene.controller;
	}

	static ColorToggleButton button(LevelScene hud, int mode) {
		// null when no button in hud.buttons has that colorIndex.
		for (Object b : hud.buttons) if (((ColorToggleButton) b).colorIndex == mode) return (ColorToggleButton) b;
		return null;
	}

	/** The tools backdrop: the HUD child that holds the SaveSceneButtons. */
	static org.andengine.entity.a_2 backdrop(LevelScene hud) {
		for (int i = 0; i < hud.getChildCount(); i++) {
			org.andengine.entity.a_2 c = (org.andengine.entity.a_2) hud.getChildByIndex(i);
			// The tools backdrop is told apart by its first child being a SaveSceneButton; null if
			// no child qualifies.
			if (c.getChildCount() > 0 && c.getChildByIndex(0) instanceof SaveSceneButton) return c;
		}
		return null;
	}

	static boolean visible(c_2 entity) {
		return ((org.andengine.entity.a_2) entity).isVisible();
	}

	@Test
	public void farmCardOpensTheLevelWithItsHud() {
		Play play = new Play();
		tapFarmCard(play, 1);
		// After 600 frames the level is still loading: input locked, loading text shown, curtains
		// at 320 and 960, no HUD.
		play.frames(600);
		GameLevelScene level = play.activity.currentScene;
		assertTrue(level instanceof game.level.FarmLevel);
		assertSame(level, play.activity.rootScene.ak());
		assertTrue(MainActivity.isInputLocked());
		assertTrue(level.loadingText.isVisible());
		assertEquals(320f, level.leftCurtain.q(), 0.01f);
		assertEquals(960f, level.rightCurtain.q(), 0.01f);
		assertNull(play.activity.camera.k());

		// 1400 more frames, 2000 in all, finish loading: curtains out at -640 and 1920, HUD
		// installed, input free, menu music at 0 and level music at 0.2.
		play.frames(1400);
		LevelScene hud = level.controller;
		assertSame(hud, play.activity.camera.k());
		assertFalse(MainActivity.isInputLocked());
		assertFalse(level.loadingText.isVisible());
		assertEquals(-640f, level.leftCurtain.q(), 0.01f);
		assertEquals(1920f, level.rightCurtain.q(), 0.01f);
		assertEquals(4, level.hitEntities.size());
		// All four hit layers have worldLayer as their o().
		for (c_2 layer : level.hitEntities) assertSame(level.worldLayer, layer.o());
		assertEquals(0f, play.activity.bgMusic.getVolume(), 0f);
		assertEquals(0.2f, play.activity.loopedMusic.getVolume(), 0f);

		// colours and shapes: mode 1, the parts strip with its slider handle; all three buttons, the shapes one out
		assertEquals(1, hud.currentMode);
		assertTrue(hud.lowerStrip.isVisible() && hud.lowerHandle.isVisible());
		assertEquals(75f, hud.lowerStrip.q(), 0.01f);
		assertEquals(level.entityFactories.size(), hud.lowerStrip.getChildCount());
		assertFalse(hud.upperStrip.isVisible() || hud.upperHandle.isVisible() || backdrop(hud).isVisible());
		assertEquals(new game.objects.ColorPalette().colors.size(), hud.upperStrip.getChildCount());
		for (int mode : new int[] {0, 1, 4}) {
			assertSame(hud, button(hud, mode).o());
			// The selected mode's button sits at 1215, the others at 1245.
			assertEquals(mode == 1 ? 1215f : 1245f, button(hud, mode).q(), 0.01f);
		}
		assertFalse(hud.trashSprite.isVisible());
		assertSame(hud, hud.touchParticles.o());
		assertTrue(hud.tutorialPanel.isVisible());
		// The tutorial panel is hidden within the next 6000 frames.
		play.frames(6000);
		assertFalse(hud.tutorialPanel.isVisible());
	}

	@Test
	public void gameModeChoosesTheFirstPanelAndTheButtons() {
		Play play = new Play();
		LevelScene hud = openFarm(play, 2);
		// Game mode 2 also opens in mode 1, but its colour button is not attached to the HUD and
		// its tools backdrop has one child.
		assertEquals(1, hud.currentMode);
		assertNotSame(hud, button(hud, 0).o());
		assertEquals(1, backdrop(hud).getChildCount());
		// Two back presses leave no current scene; a third comes before the mode 0 tap below.
		play.back();
		play.back();
		assertNull(play.activity.currentScene);

		// colours only: a level opens as LevelButton opens it, through loadScene
		play.back();
		play.tap(320, 153);
		assertEquals(0, play.activity.gameMode);
		// Opens level 0 through loadScene, without the farm card.
		play.activity.loadScene(0, new ReplaySceneListener(null));
		play.frames(2000);
		hud = play.activity.currentScene.controller;
		assertEquals(0, hud.currentMode);
		assertTrue(hud.upperStrip.isVisible() && hud.upperHandle.isVisible());
		assertFalse(hud.lowerStrip.isVisible() || hud.lowerHandle.isVisible());
		assertNotSame(hud, button(hud, 1).o());
		assertEquals(1215f, button(hud, 0).q(), 0.01f);
		// Mode 0 has no tutorial panel at all, not just a hidden one.
		assertNull(hud.tutorialPanel);
	}

	@Test
	public void modeButtonsSwitchPanels() {
		Play play = new Play();
		LevelScene hud = openFarm(play, 1);
		int clicks = play.activity.clickSound.getPlayCount();

		play.tap(1245, 464);
		assertEquals(0, hud.currentMode);
		// The palette strip slides in from the left: x below 75 at once, exactly 75 after 300
		// frames.
		assertTrue(hud.upperStrip.q() < 75f);
		play.frames(300);
		assertEquals(75f, hud.upperStrip.q(), 0.01f);
		assertTrue(hud.upperStrip.isVisible() && hud.upperHandle.isVisible());
		assertFalse(hud.lowerStrip.isVisible() || hud.lowerHandle.isVisible() || backdrop(hud).isVisible());
		assertEquals(1215f, button(hud, 0).q(), 0.01f);
		assertEquals(1245f, button(hud, 1).q(), 0.01f);
		// One click per switch, at a rate between 0.8 and 1.2.
		assertEquals(clicks + 1, play.activity.clickSound.getPlayCount());
		float rate = play.activity.clickSound.getRate();
		assertTrue(rate >= 0.8f && rate <= 1.2f);

		play.tap(1245, 144);
		assertEquals(4, hud.currentMode);
		play.frames(300);
		org.andengine.entity.a_2 tools = backdrop(hud);
		assertTrue(tools.isVisible());
		assertEquals(75f, tools.q(), 0.01f);
		// Two children here, against one in game mode 2.
		assertEquals(2, tools.getChildCount());
		// where the save-as button of shapes-only mode would sit, nothing answers
		play.tap(75, 192);
		assertNull(ShadowToast.getLatestToast());
		assertFalse(hud.upperStrip.isVisible() || hud.lowerStrip.isVisible() || hud.upperHandle.isVisible() || hud.lowerHandle.isVisible());
		assertEquals(1215f, button(hud, 4).q(), 0.01f);

		// the selected button again keeps the panel where it is
		play.tap(1215, 144);
		assertEquals(4, hud.currentMode);
		assertTrue(tools.isVisible());
		assertEquals(75f, tools.q(), 0.01f);

		// The colours-and-shapes button at y 304 brings back mode 1 and hides the tools.
		play.tap(1245, 304);
		play.frames(300);
		assertEquals(1, hud.currentMode);
		assertTrue(hud.lowerStrip.isVisible() && !tools.isVisible());
		assertEquals(1215f, button(hud, 1).q(), 0.01f);
	}

	@Test
	public void handleAndPanelDragsMoveTheStrip() {
		Play play = new Play();
		LevelScene hud = openFarm(play, 1);
		GameLevelScene level = play.activity.currentScene;
		float height = hud.lowerStrip.t();

		play.drag(149, 384, 149, 192);
		// 192 / 766 ≈ 0.251, the handle's y over the track's length; the strip's y follows the
		// SliderHandle formula.
		assertEquals(192f / 766f, hud.lowerHandle.value, 0.001f);
		assertEquals(height / 2 + hud.lowerHandle.value * (768 - height), hud.lowerStrip.r(), 0.01f);
		assertEquals(149f, hud.lowerHandle.q(), 0.01f);
		assertFalse(level.isDraggingLowerHandle());
		// to the end of the track and beyond
		play.drag(149, 192, 149, -100);
		// Past the end, the value clamps to 0, the handle sits at y 0 and the strip at half its
		// height.
		assertEquals(0f, hud.lowerHandle.value, 0f);
		assertEquals(height / 2, hud.lowerStrip.r(), 0.01f);
		assertEquals(0f, hud.lowerHandle.r(), 0.01f);

		// a vertical drag on the panel (not on the handle): the first 30 px start it, the other 270 move it
		play.drag(75, 400, 75, 100);
		// From value 0, the 270 px that move the drag add 270 / 768 ≈ 0.352, and nothing is taken
		// from the strip.
		assertEquals(270f / 768f, hud.lowerHandle.value, 0.005f);
		assertEquals(height / 2 + hud.lowerHandle.value * (768 - height), hud.lowerStrip.r(), 0.01f);
		assertEquals(0, level.activeEntities.size());
		assertNull(hud.getHeldItem());
		// a drag in the scene moves no strip
		play.drag(640, 400, 640, 100);
		assertEquals(270f / 768f, hud.lowerHandle.value, 0.005f);

		// colour mode: the palette's handle moves its strip; a panel drag moves neither strip
		play.tap(1245, 464);
		play.frames(300);
		play.drag(149, 384, 149, 576);
		// 576 / 766 ≈ 0.752 for the palette's handle.
		assertEquals(576f / 766f, hud.upperHandle.value, 0.001f);
		assertEquals(hud.upperStrip.t() / 2 + hud.upperHandle.value * (768 - hud.upperStrip.t()), hud.upperStrip.r(), 0.01f);
		assertFalse(level.isDraggingUpperHandle());
		play.drag(40, 400, 40, 100);
		// A panel drag in colour mode leaves both values as they were.
		assertEquals(576f / 766f, hud.upperHandle.value, 0.001f);
		assertEquals(270f / 768f, hud.lowerHandle.value, 0.005f);
	}

	@Test
	public void modeForX() {
		Play play = new Play();
		LevelScene hud = openFarm(play, 1);
		// leftPanelWidth itself belongs to mode 0, as does any x below it; just past it is mode 1,
		// and NaN gives -1.
		assertEquals(0, hud.getModeForX(GameLevelScene.leftPanelWidth, 0));
		assertEquals(0, hud.getModeForX(-5, 0));
		assertEquals(1, hud.getModeForX(GameLevelScene.leftPanelWidth + 0.01f, 0));
		assertEquals(-1, hud.getModeForX(Float.NaN, 0));
	}

	static org.andengine.input.a.a_2 event(int action, int pointer, float x, float y) {
		// Builds a scene touch event at (x, y) with the given action and pointer id; the last
		// argument is null.
		return new org.andengine.input.a.a_2(x, y, action, pointer, null);
	}

	@Test
	public void dragDetectorStates() {
		final List<String> calls = new ArrayList<String>();
		DragDetector detector = new DragDetector(new DragListener() {
			public void onDragStarted(DragDetector d, int id, float dx, float dy) { calls.add("start " + id + " " + dx + " " + dy); }
			public void onDragMoved(DragDetector d, int id, float dx, float dy) { calls.add("move " + id + " " + dx + " " + dy); }
			public void onDragEnded(DragDetector d, int id, float dx, float dy) { calls.add("end " + id + " " + dx + " " + dy); }
		});
		assertTrue(detector.a(event(MotionEvent.ACTION_DOWN, 0, 100, 100)));
		assertEquals(0, detector.getState());
		// From the down at (100, 100), a move to (110, 120) gives state 2 with no report.
		detector.a(event(MotionEvent.ACTION_MOVE, 0, 110, 120));
		assertEquals(2, detector.getState());
		// One more pixel gives state 1 and the start report with the full offset from the down,
		// (10, 21).
		detector.a(event(MotionEvent.ACTION_MOVE, 0, 110, 121));
		assertEquals(1, detector.getState());
		// once started, any move counts, measured from the last report
		detector.a(event(MotionEvent.ACTION_MOVE, 0, 160, 131));
		assertEquals(1, detector.getState());
		// An event from pointer 1 returns false and state reads 0 meanwhile; pointer 0's next move
		// still reports (0, 10), and its up ends the drag with (10, 5).
		assertFalse(detector.a(event(MotionEvent.ACTION_MOVE, 1, 0, 0)));
		assertEquals(0, detector.getState());
		detector.a(event(MotionEvent.ACTION_UP, 1, 0, 0));
		detector.a(event(MotionEvent.ACTION_MOVE, 0, 160, 141));
		detector.a(event(MotionEvent.ACTION_UP, 0, 170, 146));
		assertEquals(0, detector.getState());
		assertEquals(List.of("start 0 10.0 21.0", "move 0 50.0 10.0", "move 0 0.0 10.0", "end 0 10.0 5.0"), calls);

		// a mostly horizontal move never starts a drag; an up without a drag reports nothing
		calls.clear();
		detector.a(event(MotionEvent.ACTION_DOWN, 0, 0, 0));
		// An offset of (30, 100) leaves state 2, and the up that follows reports nothing.
		detector.a(event(MotionEvent.ACTION_MOVE, 0, 30, 100));
		assertEquals(2, detector.getState());
		detector.a(event(MotionEvent.ACTION_UP, 0, 30, 100));
		// a move with no pointer tracked starts tracking there
		assertTrue(detector.a(event(MotionEvent.ACTION_MOVE, 2, 0, 0)));
		detector.a(event(MotionEvent.ACTION_MOVE, 2, 0, -30));
		assertEquals(1, detector.getState());
		// ACTION_OUTSIDE returns false and state reads 0; the cancel at (0, -40) still ends the
		// drag with (0, -10).
		assertFalse(detector.a(event(MotionEvent.ACTION_OUTSIDE, 2, 0, 0)));
		assertEquals(0, detector.getState());
		detector.a(event(MotionEvent.ACTION_CANCEL, 2, 0, -40));
		assertEquals(List.of("start 2 0.0 -30.0", "end 2 0.0 -10.0"), calls);
	}
}
