/*
 * Robolectric tests, on a 1280 x 768 landscape screen, of how level cards are locked and unlocked.
 * They drive the game through Play's taps, drags and frame runs, and seed the store through
 * BillingService.recordPurchase. They check the card's lock icon, the latest toast, the input lock
 * and the SKUs kept in the "unlocks" shared preferences. Level switches are read from the
 * activity's currentScene.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.billing.BillingService;

import game.level.SeaLevel;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Locked levels and the store (the store stand-in sells nothing; only recordPurchase makes an item owned). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class StoreTest {
	/**
	 * These indexes are also swipe counts, because openCard drags once per index.
	 */
	static final int SEA = 2, CARS = 3; // card positions: farm, bird, sea, cars

	@After
	public void clearStore() {
		// The owned map in BillingService is static, so without this a purchase recorded in one
		// test would still be reported in the next.
		BillingService.clear();
	}

	/** Mode menu → colours and shapes → the carousel, swiped until card n is in the middle. */
	static LevelTile openCard(Play play, int n) {
		play.tap(640, 153);
		// Each right-to-left drag moves the carousel on by one card, so n drags bring card n to
		// the middle.
		for (int i = 0; i < n; i++) play.drag(900, 304, 500, 304);
		// The frames let the swipe come to rest before the card is read.
		play.frames(500);
		return (LevelTile) play.activity.carouselScene.cards.get(n);
	}

	static Set<String> kept(MainActivity a) {
		// An empty set is the default when nothing was kept, so callers can compare with Set.of()
		// or test isEmpty.
		return a.getSharedPreferences("unlocks", Context.MODE_PRIVATE).getStringSet("unlocks", Set.of());
	}

	@Test
	public void startReadsWhatTheStoreReportsBought() {
		// The purchase is recorded before Play starts, so it is already in getPurchases when the
		// activity is created.
		BillingService.recordPurchase("scene_sea");
		Play play = new Play();
		MainActivity a = play.activity;
		assertFalse(openCard(play, SEA).lockIcon.isVisible());
		assertTrue(((LevelTile) a.carouselScene.cards.get(CARS)).lockIcon.isVisible());
		assertEquals(Set.of("scene_sea"), kept(a));
		// No purchase flow ran: input stays free and no toast was shown.
		assertFalse(MainActivity.isInputLocked());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapOnALockedCardIsRefusedByTheStore() {
		Play play = new Play();
		MainActivity a = play.activity;
		LevelTile sea = openCard(play, SEA);
		assertTrue(sea.lockIcon.isVisible());
		play.touch(MotionEvent.ACTION_DOWN, 640, 304);
		// The down goes through Play but the up through send, which runs no frames, so the input
		// lock can be seen while the store's answer is still pending.
		send(a, MotionEvent.ACTION_UP, 640, 304);
		assertTrue(MainActivity.isInputLocked()); // while the store answers
		// The frames give the refusal time to come back and release input.
		play.frames(1500);
		assertFalse(MainActivity.isInputLocked());
		// getBuyIntent answers RESULT_ITEM_UNAVAILABLE for a SKU that was never recorded, and the
		// app shows that as this error toast.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Run this application again. Error purchasing: "));
		assertFalse(a.isSceneUnlocked(sea.scene));
		assertTrue(sea.lockIcon.isVisible());
		// The refused tap opened no level.
		assertNull(a.currentScene);
		assertTrue(kept(a).isEmpty());
	}

	@Test
	public void recordedPurchaseUnlocksSeaAndTheUnlockIsKept() {
		Play play = new Play();
		LevelTile sea = openCard(play, SEA);
		// The purchase is recorded after the carousel is open, so the tap meets the store's
		// "already owned" answer and that answer is what unlocks the card.
		BillingService.recordPurchase("scene_sea");
		play.tap(640, 304);
		assertEquals("Thank you for unlocking this scene!", ShadowToast.getTextOfLatestToast());
		assertFalse(MainActivity.isInputLocked());
		play.frames(1000);
		assertFalse(sea.lockIcon.isVisible());
		assertEquals(Set.of("scene_sea"), kept(play.activity));
		// A second tap on the now unlocked card starts the sea level; the 2000 frames cover the
		// switch.
		play.tap(640, 304);
		play.frames(2000);
		assertTrue(play.activity.currentScene instanceof SeaLevel);

		// The store forgets the purchase; the kept unlock still opens sea after the activity is made anew.
		BillingService.clear();
		// The old activity is paused, stopped and destroyed before a new Play creates another.
		play.controller.pause().stop().destroy();
		play = new Play();
		// With the store emptied, a hidden lock icon shows the unlock came from the kept
		// preferences.
		assertFalse(openCard(play, SEA).lockIcon.isVisible());
		play.tap(640, 304);
		play.frames(2000);
		assertTrue(play.activity.currentScene instanceof SeaLevel);
	}

	@Test
	public void onlyFarmAndBirdAreFreeTheOthersNeedFinishing() {
		MainActivity a = new Play().activity;
		for (GameLevelScene s : a.scenes) {
			boolean free = s.levelFolder.equals("farm") || s.levelFolder.equals("ptak");
			// The folder name is the assertion message, so a failure names the level.
			assertEquals(s.levelFolder, free, a.isUnlocked(s.levelFolder));
			// Once sceneFinished is set, isUnlocked is true for every folder, the free ones
			// included.
			s.sceneFinished = true;
			assertTrue(s.levelFolder, a.isUnlocked(s.levelFolder));
		}
	}

	/** One touch on the surface without running frames. */
	static void send(MainActivity a, int action, float x, float y) {
		View view = a.getRenderSurfaceView();
		long now = SystemClock.uptimeMillis();
		// Maps game coordinates (1280 x 768, y up from the bottom) to view pixels, flipping y
		// because view y grows downward; for example y 304 on a 768-pixel-high view gives 464, and
		// x 640 on a 1280-wide view stays 640.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1280f, (768f - y) * view.getHeight() / 768f, 0);
		view.dispatchTouchEvent(event);
		// The event came from obtain, so it goes back to the pool after dispatch.
		event.recycle();
	}
}
