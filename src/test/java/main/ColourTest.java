/*
 * Drives the farm level through simulated taps and drags. The tests check how colour reaches
 * cells, hit layers and whole levels, how the palette marks its selected tile, how the tools'
 * reset whitens everything, how Cell passes colour down to its children, and how the two
 * comparators order layers and cells. Colours are compared as strings through rgb, with WHITE as
 * the reference.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.c_2;
import org.andengine.util.adt.a.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.levelscene.LevelScene;
import game.objects.Cell;
import game.objects.ColorPalette;
import game.objects.Piece;
import objects.Tile;

/** Colour parts and background with the palette; reset the colours with the tools' reset. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class ColourTest {
	static final String WHITE = new a_2(1, 1, 1).toString();

	/** Colours compare by their components. */
	static String rgb(Object colour) {
		// An entity is compared by its E() value and anything else by itself; both go through
		// toString.
		return (colour instanceof c_2 ? ((c_2) colour).E() : colour).toString();
	}

	/** Farm level in colours and shapes mode; the first part of the strip dragged into the scene; then colour mode. */
	static Piece placePartAndChooseColourMode(Play play) {
		HudTest.openFarm(play, 1);
		// Sets the lower handle to value 0, which puts the strip's first part under the point the
		// next drag starts from.
		play.drag(149, 384, 149, 0);
		play.drag(75, 600, 640, 384);
		// The colour-mode button; the 300 frames let the palette slide in, as HudTest shows.
		play.tap(1245, 464);
		play.frames(300);
		// Exactly one piece is in the scene, so get(0) is the dragged part.
		assertEquals(1, play.activity.currentScene.activeEntities.size());
		return play.activity.currentScene.activeEntities.get(0);
	}

	/** Taps the first palette tile now on screen and returns it. */
	static Tile tapVisibleTile(Play play, LevelScene hud) {
		for (int i = 0; i < hud.upperStrip.getChildCount(); i++) {
			Tile tile = (Tile) hud.upperStrip.getChildByIndex(i);
			float[] at = tile.K();
			// Only tiles whose y lies strictly between 100 and 700 count as on screen; if none
			// does, the result is null.
			if (at[1] > 100 && at[1] < 700) {
				play.tap(at[0], at[1]);
				return tile;
			}
		}
		return null;
	}

	static boolean showsSelected(Tile tile) {
		// Reads the tile's last child, which Tile adds last as its selected look.
		return ((org.andengine.entity.a_2) tile.getChildByIndex(tile.getChildCount() - 1)).isVisible();
	}

	static void tapCell(Play play, Cell cell) {
		float[] at = cell.K();
		play.tap(at[0], at[1]);
	}

	@Test
	public void selectedColourGoesOnATappedCellAndTheBackground() {
		Play play = new Play();
		Piece piece = placePartAndChooseColourMode(play);
		GameLevelScene level = play.activity.currentScene;
		LevelScene hud = level.controller;
		List<?> palette = new ColorPalette().colors;
		assertSame(hud.upperStrip.getChildByIndex(0), hud.selectedTile);
		// The initial selection is the strip's child 0, whose colour is the palette's last entry.
		assertEquals(rgb(palette.get(palette.size() - 1)), rgb(hud.selectedTile));

		Tile tile = tapVisibleTile(play, hud);
		assertSame(tile, hud.selectedTile);
		for (int i = 0; i < hud.upperStrip.getChildCount(); i++) {
			Tile other = (Tile) hud.upperStrip.getChildByIndex(i);
			assertEquals(other == tile, showsSelected(other));
		}

		int sounds = play.activity.putColorSound.getPlayCount();
		assertTrue(piece.cells.size() > 1);
		tapCell(play, piece.cells.get(0));
		assertEquals(rgb(tile), rgb(piece.cells.get(0)));
		// Only the tapped cell changes; the piece's other cells stay white.
		for (int i = 1; i < piece.cells.size(); i++) assertEquals(WHITE, rgb(piece.cells.get(i)));
		assertEquals(sounds + 1, play.activity.putColorSound.getPlayCount());
		float rate = play.activity.putColorSound.getRate();
		// One play per colouring, at a rate between 0.8 and 1.1.
		assertTrue(rate >= 0.8f && rate <= 1.1f);

		// the background: the topmost layer under the finger
		play.tap(1100, 700);
		// Of the four hit layers, only index 3 is under (1100, 700); layers 0 to 2 stay white.
		c_2 sky = level.hitEntities.get(3);
		assertEquals(rgb(tile), rgb(sky));
		for (int i = 0; i < 3; i++) assertEquals(WHITE, rgb(level.hitEntities.get(i)));
		assertEquals(sounds + 2, play.activity.putColorSound.getPlayCount());

		// a level that is done takes the colour on all its cells
		piece.level.done = true;
		hud.setSelectedTile((Tile) hud.upperStrip.getChildByIndex(0));
		tapCell(play, piece.cells.get(1));
		for (Cell cell : piece.cells) assertEquals(rgb(hud.selectedTile), rgb(cell));
	}

	/** A pair part (the farm's eyes): the right half stands beside the left one and takes colour there. */
	@Test
	public void bothHalvesOfAPairTakeColour() {
		Play play = new Play();
		HudTest.openFarm(play, 1);
		GameLevelScene level = play.activity.currentScene;
		Piece eyes = level.spawnEntity(SaveTest.factory(level, 11), 640, 384, false, true);
		play.tap(1245, 464);
		play.frames(300);
		Tile tile = tapVisibleTile(play, level.controller);
		Cell left = eyes.cells.get(0);
		float[] at = left.k(left.s() * 1.5f, left.t() * 0.93f); // above the right pupil's reach
		play.tap(at[0], at[1]);
		// The tap lands within the left cell's bounds, yet cell 1, the right half, takes the
		// colour.
		assertEquals(rgb(tile), rgb(eyes.cells.get(1)));
		assertEquals(WHITE, rgb(left));
	}

	@Test
	public void resetToolTurnsEveryLayerAndCellWhite() {
		Play play = new Play();
		Piece piece = placePartAndChooseColourMode(play);
		GameLevelScene level = play.activity.currentScene;
		tapVisibleTile(play, level.controller);
		tapCell(play, piece.cells.get(0));
		play.tap(1100, 700);
		assertFalse(WHITE.equals(rgb(piece.cells.get(0))) || WHITE.equals(rgb(level.hitEntities.get(3))));

		// Tools mode, then, once the panel has slid in, the reset button at (75, 576).
		play.tap(1245, 144);
		play.frames(300);
		play.tap(75, 576);
		for (c_2 layer : level.hitEntities) assertEquals(WHITE, rgb(layer));
		for (Cell cell : piece.cells) assertEquals(WHITE, rgb(cell));
	}

	@Test
	public void cellsPassColourToTheirChildrenUnlessDisabled() {
		Play play = new Play();
		Cell parent = new Cell(0, 0, 0, play.activity.pixelMatcher, play.activity.u());
		Cell child = new Cell(0, 0, 0, play.activity.pixelMatcher, play.activity.u());
		Cell grandchild = new Cell(0, 0, 0, play.activity.pixelMatcher, play.activity.u());
		parent.children.add(child);
		child.children.add(grandchild);
		a_2 red = new a_2(1, 0, 0);
		parent.a(red);
		for (Cell cell : List.of(parent, child, grandchild)) assertEquals(rgb(red), rgb(cell));

		child.enabled = false;
		// The disabled child neither takes white nor passes it on, so the grandchild keeps red.
		parent.a(1f, 1f, 1f);
		assertEquals(WHITE, rgb(parent));
		assertEquals(rgb(red), rgb(child));
		assertEquals(rgb(red), rgb(grandchild));
		// A disabled cell also ignores a colour set on it directly.
		child.a(new a_2(1, 1, 1));
		assertEquals(rgb(red), rgb(child));
	}

	@Test
	public void comparatorsPutTheTopmostFirst() {
		Play play = new Play();
		HudTest.openFarm(play, 1);
		GameLevelScene level = play.activity.currentScene;
		Piece a = level.spawnEntity(0, 400, 400, false, false), b = level.spawnEntity(1, 800, 400, false, false);
		// a gets 10 and b gets 12; the sort puts layer 0 first, then b, a and layer 3.
		a.b(10);
		b.b(12);
		List<c_2> layers = new ArrayList<c_2>(List.of(level.hitEntities.get(3), a, level.hitEntities.get(0), b));
		Collections.sort(layers, new DepthComparator(level));
		assertEquals(List.of(level.hitEntities.get(0), b, a, level.hitEntities.get(3)), layers);

		// cells: the cell's depth plus its piece's
		Cell ca = a.cells.get(0), cb = b.cells.get(0);
		// Sums: ca's 5 + 10 = 15 beats cb's 1 + 12 = 13; once cb gets 4, its 16 beats 15.
		ca.b(5);
		cb.b(1);
		List<Cell> cells = new ArrayList<Cell>(List.of(cb, ca));
		Collections.sort(cells, new ZOrderComparator(level));
		assertEquals(List.of(ca, cb), cells);
		cb.b(4);
		Collections.sort(cells, new ZOrderComparator(level));
		assertEquals(List.of(cb, ca), cells);
	}
}
