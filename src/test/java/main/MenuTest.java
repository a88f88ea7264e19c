/*
 * Checks the menu flow of MainActivity by driving it through Play, which taps in scene
 * coordinates, advances the main looper and presses back. Each test starts a fresh Play, taps a
 * mode button at y 153 to reach the carousel, and compares rootScene.ak() with the scene it
 * expects to be showing. Carousel tests depend on each slide finishing within the frames run after
 * a swipe. The music checks read both players' volumes, which hold one mix on the menu and another
 * inside a level.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.andengine.audio.music.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Play modes, the level carousel, share and rate, the back key, music. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class MenuTest {
	/**
	 * The x of the three mode buttons, indexed by game mode: a tap on MODE_X[m] at y 153 must set
	 * gameMode to m.
	 */
	static final float[] MODE_X = {320, 640, 960};

	/** A short swipe on the carousel: down, one move of dx, up (60 ms in all). */
	static void swipe(Play play, float dx) {
		// All three touches share y 500 and start at x 640, so a negative dx moves the finger
		// left; the caller must run frames afterwards for the slide to happen.
		play.touch(MotionEvent.ACTION_DOWN, 640, 500);
		play.touch(MotionEvent.ACTION_MOVE, 640 + dx, 500);
		play.touch(MotionEvent.ACTION_UP, 640 + dx, 500);
	}

	/**
	 * Both players must be playing, and the volumes are compared with zero tolerance, so a mix
	 * such as 0.7 and 0 must match exactly.
	 */
	static void assertMix(MainActivity a, float menu, float level) {
		assertTrue(a.bgMusic.isPlaying() && a.loopedMusic.isPlaying());
		assertEquals(menu, a.bgMusic.getVolume(), 0f);
		assertEquals(level, a.loopedMusic.getVolume(), 0f);
	}

	@Test
	public void eachPlayModeOpensTheCarouselInItsTheme() {
		Play play = new Play();
		MainActivity a = play.activity;
		// Titles and background colours are indexed by mode, in the same order as MODE_X.
		String[] titles = {"colours only", "colours and shapes", "shapes only"};
		float[][] colours = {{0, 0, 1}, {1, 0, 0}, {0, 0.6f, 0}};
		for (int mode = 0; mode < 3; mode++) {
			// The click count is read before each tap, so the check holds whatever earlier loops
			// played.
			int clicks = a.clickSound.getPlayCount();
			play.tap(MODE_X[mode], 153);
			assertEquals(clicks + 1, a.clickSound.getPlayCount());
			assertEquals(mode, a.gameMode);
			assertSame(a.carouselScene, a.rootScene.ak());
			MainMenuScreen m = a.carouselScene;
			assertEquals(mode, m.modeIcon.getCurrentTileIndex());
			assertEquals(titles[mode], m.modeTitleText.getText().toString());
			// Child 3 of the carousel scene holds the description, which must equal
			// ModeSelectScene.description for the same mode.
			assertEquals(ModeSelectScene.description(mode, a), ((org.andengine.entity.text.a_2) m.getChildByIndex(3)).getText().toString());
			assertEquals(colours[mode][0], m.background.E().a(), 0f);
			assertEquals(colours[mode][1], m.background.E().b(), 0f);
			assertEquals(colours[mode][2], m.background.E().c(), 0f);
			// Back returns to the mode menu, so the next loop's tap lands on a mode button again.
			play.back();
		}
	}

	@Test
	public void carouselShowsTheFourLevelsAndSwipesOneCard() {
		Play play = new Play();
		MainActivity a = play.activity;
		play.tap(MODE_X[1], 153);
		MainMenuScreen m = a.carouselScene;
		// Card i shows scenes.get(ids[i]): farm, bird, sea and cars are at scene indexes 0, 3, 1
		// and 2.
		int[] ids = {0, 3, 1, 2};
		String[] names = {"farm", "bird", "sea", "cars"};
		// Waits for the carousel to settle before the cards' q() values are read.
		play.frames(1100);
		for (int i = 0; i < 4; i++) {
			LevelTile card = (LevelTile) m.cards.get(i);
			GameLevelScene level = (GameLevelScene) a.scenes.get(ids[i]);
			assertSame(level, card.scene);
			assertSame(level.iconRegion, card.getTextureRegion());
			assertEquals("\"" + level.getLevelName() + "\"", ((org.andengine.entity.text.a_2) card.getChildByIndex(1)).getText().toString());
			assertEquals(names[i], level.getLevelName().toLowerCase());
			// With nothing bought only the last two cards, sea and cars, show their lock; the name
			// serves as the assertion message.
			assertEquals(names[i], i >= 2, card.lockIcon.isVisible());
		}
		// Spacing is the q() step between neighbouring cards; a one-card swipe must move root by
		// exactly this amount, within 0.01.
		float spacing = ((LevelTile) m.cards.get(1)).q() - ((LevelTile) m.cards.get(0)).q();
		assertTrue(spacing > 0);
		// A left swipe of 100 focuses card 1 with root at -spacing after 300 ms; a right swipe of
		// 100 brings both back to 0.
		swipe(play, -100);
		play.frames(300);
		assertEquals(-spacing, m.root.q(), 0.01f);
		assertEquals(1, m.focusedCardIndex);
		swipe(play, 100);
		play.frames(300);
		assertEquals(0, m.root.q(), 0.01f);
		assertEquals(0, m.focusedCardIndex);
	}

	@Test
	public void swipesAreRefusedAtEitherEndAndWhileOneRuns() {
		Play play = new Play();
		MainActivity a = play.activity;
		play.tap(MODE_X[1], 153);
		MainMenuScreen m = a.carouselScene;
		float spacing = ((LevelTile) m.cards.get(1)).q() - ((LevelTile) m.cards.get(0)).q();
		// A right swipe at the first card is refused: root and focus stay at 0.
		swipe(play, 100);
		play.frames(300);
		assertEquals(0, m.root.q(), 0.01f);
		assertEquals(0, m.focusedCardIndex);
		// No frames run between these two swipes, so the second arrives while the first still
		// slides and is dropped; focus moves one card only.
		swipe(play, -100);
		swipe(play, -100);
		play.frames(300);
		assertEquals(-spacing, m.root.q(), 0.01f);
		assertEquals(1, m.focusedCardIndex);
		// From card 1, three left swipes reach cards 2 and 3, and the third is refused at the last
		// card, leaving root at -3 times spacing.
		for (int i = 0; i < 3; i++) {
			swipe(play, -100);
			play.frames(300);
		}
		assertEquals(3, m.focusedCardIndex);
		assertEquals(-3 * spacing, m.root.q(), 0.01f);
		// swipeBlocked must be clear again once the slides and the refused swipe are over.
		assertFalse(m.swipeBlocked);
	}

	@Test
	public void shareAndRateStartTheirIntents() {
		Play play = new Play();
		MainActivity a = play.activity;
		// The button at (200, 722) starts a chooser wrapping an ACTION_SEND whose subject is the
		// app name and whose text carries the details link.
		play.tap(200, 722);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(a.getString(com.axl.kiddo.R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.axl.kiddo"));
		// The button at (600, 722) opens the market URI directly; after it no third activity was
		// started.
		play.tap(600, 722);
		Intent rate = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.axl.kiddo", rate.getDataString());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void backReturnsFromCarouselGalleryAndTemplateList() {
		Play play = new Play();
		MainActivity a = play.activity;
		play.tap(MODE_X[2], 153);
		play.back();
		assertSame(a.modeSelectScene, a.rootScene.ak());
		// The button at (1000, 722) opens the gallery, and back leaves it for the mode menu.
		play.tap(1000, 722);
		assertSame(a.galleryScene, a.rootScene.ak());
		play.back();
		assertSame(a.modeSelectScene, a.rootScene.ak());
		play.tap(MODE_X[0], 153);
		// In colours-only mode, tapping the card at (640, 304) shows the carousel's pictureList
		// rather than a level; back leaves it for the carousel.
		play.tap(640, 304);
		assertSame(a.carouselScene.pictureList, a.rootScene.ak());
		play.back();
		assertSame(a.carouselScene, a.rootScene.ak());
		play.back();
		assertSame(a.modeSelectScene, a.rootScene.ak());
		// On the mode menu a full down and up back press through dispatchKeyEvent keeps the scene
		// but finishes the activity.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertSame(a.modeSelectScene, a.rootScene.ak());
		assertTrue(a.isFinishing());
	}

	@Test
	public void backTwiceFromALevelReturnsToTheCarouselWithTheMenuMix() {
		Play play = new Play();
		MainActivity a = play.activity;
		play.tap(MODE_X[1], 153);
		play.tap(640, 304);
		// 2000 ms lets the level open; inside it the menu track sits at 0 and the looped track at
		// 0.2.
		play.frames(2000);
		GameLevelScene level = a.currentScene;
		assertSame(level, a.rootScene.ak());
		assertMix(a, 0f, 0.2f);
		// The first back keeps the level on screen; only the second clears currentScene and
		// returns to the carousel with 0.7 and 0.
		play.back();
		assertSame(level, a.rootScene.ak());
		play.back();
		assertNull(a.currentScene);
		assertSame(a.carouselScene, a.rootScene.ak());
		assertMix(a, 0.7f, 0f);
	}

	@Test
	public void musicPausesWithTheAppAndPlaysAgainOnFocus() {
		Play play = new Play();
		MainActivity a = play.activity;
		assertMix(a, 0.7f, 0f);
		assertTrue(a.loopedMusic.isLooping());
		// Pausing the activity stops both players.
		play.controller.pause();
		for (a_2 music : new a_2[] {a.bgMusic, a.loopedMusic}) assertFalse(music.isPlaying());
		// Both resume and window focus are sent, and 100 ms later both players must be back at the
		// menu mix.
		play.controller.resume().windowFocusChanged(true);
		play.frames(100);
		assertMix(a, 0.7f, 0f);
	}
}
