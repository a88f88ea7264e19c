/*
 * Checks how pieces move between a level's lower strip and its world layer: dragging parts in,
 * pinning one onto another, removing them on the hand icon, and the effects, animations and birds
 * that move placed pieces. Each test calls open, which unlocks the two paid cards in the static
 * BillingService store, starts a fresh Play in shapes-only mode and enters one level card;
 * clearStore empties that store after every test. Parts are picked by their definition index in
 * entityFactories, scrolled into view with the strip's handle by stripPiece, and dragged out by
 * dropPart, which expects exactly one new active entity per drop.
 */
package main;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import game.objects.Level;
import game.objects.Piece;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class PartsTest {
	/**
	 * Both fields are set by open and stay null until a test calls it.
	 */
	Play play;
	GameLevelScene level;

	@org.junit.After
	public void clearStore() {
		// Purchases are kept statically, so without this the unlocked cards would carry into later
		// tests.
		com.android.vending.billing.BillingService.clear();
	}

	/** Opens a level card (0 farm, 1 bird, 2 sea, 3 cars) in shapes-only mode. */
	void open(int card) {
		// Recording both purchases unlocks cards 2 and 3, sea and cars, which are locked
		// otherwise.
		com.android.vending.billing.BillingService.recordPurchase("scene_sea");
		com.android.vending.billing.BillingService.recordPurchase("scene_samochody");
		play = new Play();
		// x 960 is the shapes-only mode button.
		play.tap(960, 153);
		LevelTile tile = (LevelTile) play.activity.carouselScene.cards.get(card);
		float[] p = tile.k(tile.s() / 2, tile.t() / 2);
		play.tap(p[0], p[1]);
		// 2000 ms lets the level open before currentScene is read.
		play.frames(2000);
		level = play.activity.currentScene;
	}

	/** Scrolls the strip by its handle so the part of definition i sits at y 400, and returns that strip piece. */
	Piece stripPiece(int i) {
		org.andengine.entity.a_2 strip = level.controller.lowerStrip;
		Piece piece = null;
		// Every child is scanned, so if two strip pieces share a definition the last one wins; if
		// none matches, piece stays null and the handle arithmetic below throws.
		for (int c = 0; c < strip.getChildCount(); c++) {
			Object o = strip.getChildByIndex(c);
			if (o instanceof Piece && ((Piece) o).level == level.entityFactories.get(i)) piece = (Piece) o;
		}
		objects.SliderHandle handle = level.controller.lowerHandle;
		float[] h = handle.k(handle.s() / 2, handle.t() / 2);
		// The handle value moves by the piece's distance from y 400 over the strip's overflow
		// beyond 768: with value 0, k(0, 0)[1] + t() / 2 = 1000 and strip t() = 2768, v = 600 /
		// 2000 = 0.3 and the handle goes to y 229.8.
		float v = handle.value + (piece.k(0, 0)[1] + piece.t() / 2 - 400) / (strip.t() - 768);
		// The handle is dragged along its own x to v times 766.
		play.drag(h[0], h[1], h[0], v * 766);
		return piece;
	}

	Piece dropPart(int i, float x, float y) {
		// The drag starts at k(64, 64) of the strip piece once it has been scrolled into place.
		float[] p = stripPiece(i).k(64, 64);
		int before = level.activeEntities.size();
		play.drag(p[0], p[1], x, y);
		// Exactly one entity must appear per drop, and it is appended, so index before returns it.
		assertEquals(before + 1, level.activeEntities.size());
		return level.activeEntities.get(before);
	}

	boolean inWorld(Piece p) {
		// A piece counts as placed only when it is both active and a child of worldLayer.
		return level.activeEntities.contains(p) && p.o() == level.worldLayer;
	}

	@Test
	public void dragAPartIntoTheSceneAndJoinAnotherOntoIt() {
		open(0);
		// In the farm level the cloud is definition 16 and the eyes 15.
		Piece cloud = dropPart(16, 640, 400);
		float[] p = stripPiece(15).k(64, 64);
		int puts = play.activity.putShapeSound.getPlayCount();
		play.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		float x = cloud.q(), y = cloud.r();
		// Five moves end at the cloud's q() and r() without lifting, so the held piece can be
		// checked mid-drag.
		for (int i = 1; i <= 5; i++) play.touch(MotionEvent.ACTION_MOVE, p[0] + (x - p[0]) * i / 5, p[1] + (y - p[1]) * i / 5);
		Piece held = level.controller.getHeldItem();
		// While held, the piece hangs under the controller and follows the finger exactly.
		assertSame(level.controller, held.o());
		assertEquals(x, held.q(), 0.01f);
		assertEquals(y, held.r(), 0.01f);
		play.touch(MotionEvent.ACTION_UP, x, y);
		// The release detaches the held piece and leaves a new active entity, the last one, pinned
		// to the cloud.
		Piece eyes = level.activeEntities.get(level.activeEntities.size() - 1);
		assertNull(level.controller.getHeldItem());
		assertNull(held.o());
		assertTrue(inWorld(eyes));
		assertSame(level.entityFactories.get(15), eyes.level);
		assertSame(cloud, eyes.getAttachment().anchor);
		assertTrue(play.activity.putShapeSound.getPlayCount() >= puts + 1);
		assertTrue(level.controller.dropParticles.getParticleCount() > 0);
		// the cloud drifts (animation id 2) and the eyes keep to their pin
		float dx = eyes.q() - cloud.q();
		x = cloud.q();
		// Over 2 s the cloud's q() must grow by more than 20 while the eyes' offset from it stays
		// within 0.5.
		play.frames(2000);
		assertTrue(cloud.q() > x + 20);
		assertEquals(dx, eyes.q() - cloud.q(), 0.5f);
	}

	@Test
	public void movePlacedPiecesOffAndOntoAnother() {
		open(0);
		Piece cloud = dropPart(16, 640, 400);
		// Dropped at (400, 200), away from the cloud, the eyes land free.
		Piece eyes = dropPart(15, 400, 200);
		assertNull(eyes.getAttachment());
		// A drag to 5 right of the cloud's q() pins the eyes to it; a drag off to (900, 650)
		// unpins them and they stay where released, within 1.
		play.drag(400, 200, cloud.q() + 5, cloud.r());
		assertSame(cloud, eyes.getAttachment().anchor);
		play.drag(eyes.q(), eyes.r(), 900, 650);
		assertNull(eyes.getAttachment());
		assertEquals(900, eyes.q(), 1f);
		assertEquals(650, eyes.r(), 1f);
	}

	@Test
	public void removeAPieceWithItsDependentOnTheHandIcon() {
		open(0);
		Piece cloud = dropPart(16, 640, 400);
		// The eyes drop at the cloud's point and pin to it, while the moon at (1000, 650) stays
		// separate.
		Piece eyes = dropPart(15, 640, 400);
		Piece moon = dropPart(18, 1000, 650);
		int removes = play.activity.removeShapeSound.getPlayCount();
		org.andengine.entity.e.f hand = level.controller.trashSprite;
		// The press is 100 right of the cloud's q(); moving to (400, 400) shows the hand icon, and
		// releasing over it removes the cloud together with its pinned eyes.
		play.touch(MotionEvent.ACTION_DOWN, cloud.q() + 100, cloud.r());
		play.touch(MotionEvent.ACTION_MOVE, 400, 400);
		assertTrue(hand.isVisible());
		play.touch(MotionEvent.ACTION_MOVE, hand.q(), hand.r());
		play.touch(MotionEvent.ACTION_UP, hand.q(), hand.r());
		assertFalse(inWorld(cloud) || inWorld(eyes));
		// The moon is untouched, and the remove sound plays once for the pair.
		assertTrue(inWorld(moon));
		assertEquals(removes + 1, play.activity.removeShapeSound.getPlayCount());
		// Right after the drop hand.x() is above 1.4, and 300 ms later the icon is hidden.
		assertTrue(hand.x() > 1.4f);
		play.frames(300);
		assertFalse(hand.isVisible());
	}

	@Test
	public void levelEffectsAndAnimationIdsMovePlacedPieces() {
		open(0);
		// Moon 18, stars 19, mill 0 and eyes 15 are read before frames run, so a later change
		// shows their effect or animation acted.
		Piece moon = dropPart(18, 900, 600), stars = dropPart(19, 400, 600), mill = dropPart(0, 700, 200), eyes = dropPart(15, 400, 300);
		float r = moon.w(), s = stars.x(), m = mill.w(), pupil = eyes.cells.get(2).q();
		play.frames(700);
		assertNotEquals(r, moon.w(), 0.01f);
		assertNotEquals(s, stars.x(), 0.001f);
		// Tolerances differ: 0.01 for the moon's w(), 0.001 for the stars' x() and 1 for the
		// mill's w().
		assertNotEquals(m, mill.w(), 1f);
		// The cursor wanders at random, a new curve every 5 s: once it comes within 300 in x, the pupil follows it.
		for (int i = 0; i < 300 && Math.abs(pupil - eyes.cells.get(2).q()) <= 0.5f; i++) play.frames(100);
		// Up to 300 waits of 100 ms, 30 s in all, are allowed before the pupil cell must have
		// moved more than 0.5.
		assertNotEquals(pupil, eyes.cells.get(2).q(), 0.5f);
	}

	@Test
	public void aJoinCoveredByAHigherPieceFailsAndThePartStaysFree() {
		open(0);
		Piece cloud = dropPart(16, 640, 400);
		Piece hill = dropPart(20, 640, 400);
		Piece eyes = dropPart(15, 640, 400);
		// The hill, dropped after the cloud at the same point, is above it by p(), so the eyes
		// dropped there join neither, and the hill stays free too.
		assertTrue(hill.p() > cloud.p());
		assertNull(hill.getAttachment());
		assertNull(eyes.getAttachment());
	}

	static Piece part(GameLevelScene scene, int type) {
		// Builds a new Piece from the first definition whose levelIndex equals type, and throws
		// AssertionError when the scene has none.
		for (Object o : scene.entityFactories) if (((Level) o).levelIndex == type) return new Piece((Level) o);
		throw new AssertionError("no part type " + type);
	}

	@Test
	public void canConnectTablesSlotsAndDefinitionNumbers() {
		Play play = new Play();
		Set<String> layouts = new HashSet<String>();
		// farm, sea, cars, bird: {from, to} that joins one way only; then the slots birds perch on
		int[][] pairs = {{11, 3}, {5, 0}, {34, 3}, {27, 22}};
		// An empty list means no id in -1 to 49 is an available slot in that scene.
		List<List<Integer>> slots = List.of(List.of(10, 14), List.of(4, 17), List.of(), List.of());
		for (int i = 0; i < 4; i++) {
			// Scene indexes 0 to 3 follow the order of pairs and slots.
			GameLevelScene scene = play.activity.scenes.get(i);
			Piece from = part(scene, pairs[i][0]), to = part(scene, pairs[i][1]);
			// Each pair joins from onto to but not the other way round.
			assertTrue(scene.canConnect(from, to));
			assertFalse(scene.canConnect(to, from));
			for (int t = -1; t < 50; t++) assertEquals(slots.get(i).contains(t), scene.isSlotAvailable(t));
			for (int n = 0; n < scene.entityFactories.size(); n++) {
				Level def = (Level) scene.entityFactories.get(n);
				// Each definition's getCount must equal its position in entityFactories, and
				// spawnPiece(false, false) must yield cells.
				assertEquals(n, def.getCount());
				assertFalse(def.spawnPiece(false, false).cells.isEmpty());
				// Layouts are told apart by the simple class name of each definition's callback:
				// 12 distinct names across all four scenes.
				layouts.add(def.callback.getClass().getSimpleName());
			}
		}
		assertEquals(12, layouts.size());
	}

	@Test
	public void aBirdFliesFlappingAndPerchesOnAFreeSlot() {
		open(0);
		// Fence 4 at (700, 300) and bird 22 at (400, 500).
		Piece fence = dropPart(4, 700, 300), bird = dropPart(22, 400, 500);
		// The wing is the first contact's w(); after 500 ms both it and the bird's q() must have
		// changed.
		float wing = bird.contacts.get(0).w(), x = bird.q();
		play.frames(500);
		assertNotEquals(wing, bird.contacts.get(0).w(), 0.01f);
		assertNotEquals(x, bird.q(), 1f);
		// Waits up to 60 s for attachToAnchor; then the bird's anchor must be the fence, marked
		// placed, with equal q().
		for (int t = 0; t < 60 && !bird.attachToAnchor; t++) play.frames(1000);
		assertSame(fence, bird.anchor);
		assertTrue(fence.placed);
		assertEquals(fence.q(), bird.q(), 0.01f);
		// Picked up again, the bird leaves its perch and follows the finger instead of its flight.
		float[] p = bird.cells.get(0).k(bird.cells.get(0).s() / 2, bird.cells.get(0).t() / 2);
		play.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		// Ten moves to (1000, 600) without lifting; after 500 ms the bird sits at x 1000 and the
		// fence is no longer placed.
		for (int i = 1; i <= 10; i++) play.touch(MotionEvent.ACTION_MOVE, p[0] + (1000 - p[0]) * i / 10, p[1] + (600 - p[1]) * i / 10);
		play.frames(500);
		assertEquals(1000, bird.q(), 1f);
		assertFalse(fence.placed);
		// The release comes only after the checks, so they run while the bird is held.
		play.touch(MotionEvent.ACTION_UP, 1000, 600);
	}
}
