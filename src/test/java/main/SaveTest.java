/*
 * Checks saving and reloading pictures: quick save and save as from the tools, the files they
 * write under the kiddo folder, the gallery and the colours-only list that read them back, and the
 * round trip through LevelManager. Tests enter a level through farm, which taps a mode button and
 * then the farm card, place pieces by strip drags or spawnEntity, and check files, toasts, dialogs
 * and the rebuilt scene. Helpers write SaveFile objects directly to set up listing cases, list the
 * folder sorted, and walk entity and view trees for buttons, tiles and the dialog's EditText.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;

/** Quick save, save as, the gallery and the colours-only list of shapes pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land")
public class SaveTest {
	static File kiddo() {
		// Every save and every listing here goes through this folder under external storage.
		return new File(Environment.getExternalStorageDirectory(), "kiddo");
	}

	/** Picks the play mode by its button on the mode menu (x 320, 640, 960), then the farm card. */
	static GameLevelScene farm(Play play, float modeX) {
		// With 320, colours-only mode, the card tap leaves a picture list as the root's ak(), and
		// callers read that rather than the returned value.
		play.tap(modeX, 153);
		play.frames(1000);
		LevelTile card = (LevelTile) play.activity.carouselScene.cards.get(0);
		float[] p = card.k(card.s() / 2, card.t() / 2);
		play.tap(p[0], p[1]);
		// 3000 ms lets the level open before currentScene is read.
		play.frames(3000);
		return play.activity.currentScene;
	}

	@Test
	public void quickSaveThenReopenFromGallery() {
		Play play = new Play();
		GameLevelScene s = farm(play, 640);
		Piece[] parts = build(play, s);
		// The eye starts pinned to the twigs.
		assertSame(parts[0], parts[1].getAttachment().anchor);
		// colour the twigs' free leaf and the background through the palette (mode 0)
		play.tap(1250, 464);
		play.frames(1000);
		// Visible tiles are kept only when their k() midpoint y lies strictly between 60 and 700;
		// tiles.get(1) supplies the colour.
		List<objects.Tile> tiles = new ArrayList<objects.Tile>();
		for (objects.Tile t : inHud(play, objects.Tile.class))
			if (t.isVisible() && t.k(t.s() / 2, t.t() / 2)[1] > 60 && t.k(t.s() / 2, t.t() / 2)[1] < 700) tiles.add(t);
		Cell leaf = parts[0].cells.get(0);
		// The leaf is tapped at t() * 0.25, away from the 0.75 point where build placed the eye.
		float[] tile = tiles.get(1).k(tiles.get(1).s() / 2, tiles.get(1).t() / 2), at = leaf.k(leaf.s() / 2, leaf.t() * 0.25f);
		play.tap(tile[0], tile[1]);
		play.tap(at[0], at[1]);
		assertEquals(tiles.get(1).E().g(), leaf.E().g());
		// A tap at (1000, 700) gives the last hit entity, the background, the same colour.
		play.tap(1000, 700);
		assertEquals(tiles.get(1).E().g(), s.hitEntities.get(s.hitEntities.size() - 1).E().g());

		// tools, quick save
		play.tap(1250, 144);
		play.frames(1000);
		// The quick save button is the first SaveSceneButton among the HUD's grandchildren; at
		// (75, 384) it hides itself, plays the shutter once and shows ':)'.
		app.levelscene.SaveSceneButton quick = inHud(play, app.levelscene.SaveSceneButton.class).get(0);
		int shutter = play.activity.shutterSound.getPlayCount();
		play.tap(75, 384);
		assertFalse(quick.isVisible());
		assertEquals(shutter + 1, play.activity.shutterSound.getPlayCount());
		assertEquals(":)", ShadowToast.getTextOfLatestToast());
		play.frames(1000);
		// After saving the controller is back in mode 0.
		assertEquals(0, s.controller.currentMode);
		List<String> saved = files();
		assertEquals(2, saved.size());
		// Sorting puts the picture first and its .jpg second; the name is five dot-separated digit
		// groups ending in .kiddo.
		assertTrue(saved.get(0).matches("\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d{4}\\.kiddo"));
		assertEquals(saved.get(0) + ".jpg", saved.get(1));
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(new File(kiddo(), saved.get(1)).getPath(), o);
		// inJustDecodeBounds reads only the size, which must be 128 by 128.
		assertEquals(128, o.outWidth);
		assertEquals(128, o.outHeight);
		// The button shows again within the next 9 s.
		play.frames(9000);
		assertTrue(quick.isVisible());

		// back to the menu, the gallery, tap the picture
		play.back();
		play.back();
		play.back();
		play.tap(1000, 722);
		assertSame(play.activity.galleryScene, play.activity.rootScene.ak());
		List<LevelButton2> buttons = children(play.activity.galleryScene, LevelButton2.class);
		// One picture, whose thumbnail region g() is 128.
		assertEquals(1, buttons.size());
		assertEquals(128, buttons.get(0).getTextureRegion().g(), 0);
		play.tap(buttons.get(0).q(), buttons.get(0).r());
		play.frames(3000);
		GameLevelScene r = play.activity.currentScene;
		// Opening it builds a new FarmLevel, not the saved scene, in mode 0 with both pieces in
		// their saved order.
		assertTrue(r != s && r instanceof game.level.FarmLevel);
		assertSame(r, play.activity.rootScene.ak());
		assertEquals(0, r.controller.currentMode);
		assertEquals(2, r.activeEntities.size());
		for (int i = 0; i < 2; i++) {
			Piece a = parts[i], b = r.activeEntities.get(i);
			assertEquals(a.level.levelIndex, b.level.levelIndex);
			assertEquals(a.q(), b.q(), 5f); // the eye follows the wobbling twigs
			assertEquals(a.r(), b.r(), 5f);
			assertEquals(a.p(), b.p());
			for (int c = 0; c < a.cells.size(); c++) assertEquals(a.cells.get(c).E().g(), b.cells.get(c).E().g());
		}
		assertSame(r.activeEntities.get(0), r.activeEntities.get(1).getAttachment().anchor);
		// The pin's x and every background colour are restored exactly.
		assertEquals(parts[1].getAttachment().x, r.activeEntities.get(1).getAttachment().x, 0f);
		for (int i = 0; i < s.hitEntities.size(); i++) assertEquals(s.hitEntities.get(i).E().g(), r.hitEntities.get(i).E().g());
	}

	@Test
	public void saveAsWritesTypedNameAndTheColoursOnlyListOffersIt() {
		Play play = new Play();
		GameLevelScene s = farm(play, 960);
		// In shapes-only mode (960), dragging the strip's first part in gives the scene something
		// to save.
		play.drag(75, 600, 600, 300);
		play.tap(1250, 144);
		// Save as at (75, 192) opens a TintedDialog titled 'Save picture', whose theme tint must
		// be 0xFFFF8C00.
		play.tap(75, 192);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog instanceof app.levelscene.TintedDialog && dialog.isShowing());
		assertEquals("Save picture", shadowOf(dialog).getTitle().toString());
		assertEquals("File name:", shadowOf(dialog).getMessage().toString());
		assertEquals(0xFFFF8C00, dialog.getContext().obtainStyledAttributes(new int[] { android.R.attr.tint }).getColor(0, 0));
		// The typed name is used as is, with .kiddo appended, beside the .jpg thumbnail.
		editText(dialog.getWindow().getDecorView()).setText("mine");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		play.frames(1000);
		assertEquals(List.of("mine.kiddo", "mine.kiddo.jpg"), files());

		// a shapes-only picture is not in the gallery ...
		play.back();
		play.back();
		play.back();
		play.tap(1000, 722);
		// The gallery lists no button for a shapes-only picture.
		assertTrue(children(play.activity.galleryScene, LevelButton2.class).isEmpty());
		play.back();
		// ... but in the colours-only list of its level, and a tap opens it to colour
		farm(play, 320);
		// In colours-only mode the card tap leaves a LevelSelectScene with one button for the
		// saved picture and no visible 'No pictures' label.
		LevelSelectScene list = (LevelSelectScene) play.activity.rootScene.ak();
		List<LevelButton> buttons = children(list, LevelButton.class);
		assertEquals(1, buttons.size());
		for (org.andengine.entity.text.a_2 label : children(list, org.andengine.entity.text.a_2.class))
			assertFalse(label.getText().toString().startsWith("No pictures") && label.isVisible());
		play.tap(buttons.get(0).q(), buttons.get(0).r());
		play.frames(3000);
		GameLevelScene r = play.activity.currentScene;
		assertSame(r, play.activity.rootScene.ak());
		// Opened from the list, the shapes-only picture is rebuilt with its one part, in mode 0
		// for colouring.
		assertEquals(1, r.activeEntities.size());
		assertEquals(s.activeEntities.get(0).level.levelIndex, r.activeEntities.get(0).level.levelIndex);
		assertEquals(0, r.controller.currentMode);
	}

	@Test
	public void saveAsOnAnEmptySceneOnlyShowsTheMessage() {
		Play play = new Play();
		farm(play, 960);
		play.tap(1250, 144);
		play.tap(75, 192);
		play.frames(1000);
		// With no parts placed, save as shows only the toast: no dialog and no files.
		assertEquals("There is nothing to save yet.", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(List.of(), files());
	}

	/** A file where the pictures' folder should be: the quick save cannot write, and says so. */
	@Test
	public void aSaveThatCannotBeWrittenSaysSo() throws Exception {
		Play play = new Play();
		farm(play, 640);
		// An empty file takes the folder's path, so the quick save cannot write and shows the
		// failure toast.
		Files.write(kiddo().toPath(), new byte[0]);
		play.tap(1250, 144);
		play.tap(75, 384);
		play.frames(1000);
		assertEquals("The picture could not be saved.", ShadowToast.getTextOfLatestToast());
	}

	/** save() writes every SaveShape field and the scene's state; loadLevel reads it back and rebuilds it into a fresh level. */
	@Test
	public void saveFileRoundTripsThroughLevelManager() throws Exception {
		Play play = new Play();
		GameLevelScene s = farm(play, 640);
		// spawnEntity takes a definition index from factory, not a levelIndex; the eye spawned at
		// (600, 450) ends up pinned to the twigs, as mPinnedToID shows.
		Piece twigs = s.spawnEntity(factory(s, 10), 600, 400, false, true);
		play.frames(100);
		Piece eye = s.spawnEntity(factory(s, 11), 600, 450, true, true);
		twigs.setGrabOffset(0.25f, 0.75f);
		twigs.currentAnimationId = 7;
		// b(44) appears as mZindex 44 in the file and as p() 44 after loading.
		twigs.b(44);
		eye.cells.get(0).a(0.2f, 0.4f, 0.6f);
		s.hitEntities.get(1).a(1f, 0f, 0f);
		s.save("rt.kiddo");
		play.frames(500);
		LevelManager m = new LevelManager();
		// Called with no scene, the parsed file is then read from m.saveFile.
		m.loadLevel(play.activity, null, new File(kiddo(), "rt.kiddo").getPath(), false, false);
		SaveFile f = m.saveFile;
		// mGameMode is 1 because farm was entered with the button at 640; mLevelID 0 is the farm.
		assertEquals(1, f.mGameMode);
		assertEquals(0, f.mLevelID);
		assertEquals(s.hitEntities.size(), f.mBackgroundColors.size());
		assertEquals(s.hitEntities.get(1).E().g(), (int) f.mBackgroundColors.get(1));
		SaveShape t = f.mShapesList.get(0), e = f.mShapesList.get(1);
		// mObjectTypeID holds the definition index; mPinnedToID is -1 for a free piece and the
		// anchor's globalId otherwise.
		assertEquals(factory(s, 10), t.mObjectTypeID);
		assertEquals(twigs.q(), t.mX, 0f);
		assertEquals(0.25f, t.mOffsetCenterX, 0f);
		assertEquals(0.75f, t.mOffsetCenterY, 0f);
		assertEquals(44f, t.mZindex, 0f);
		assertEquals(7, t.mCurrentAnimationID);
		assertEquals(-1, t.mPinnedToID);
		assertEquals(twigs.globalId, e.mPinnedToID);
		assertEquals(eye.getAttachment().y, e.pinnedY, 0f);
		assertEquals(eye.cells.get(0).E().g(), (int) e.mShapeColors.get(0));

		play.back();
		play.back();
		// A fresh farm level is loaded with a no-op callback and given 3000 ms before the file is
		// applied to it.
		GameLevelScene r = play.activity.loadScene(0, scene -> {});
		play.frames(3000);
		Piece.instanceCount = 0; // as in a new process, where counting starts anew
		m.loadLevel(play.activity, r, new File(kiddo(), "rt.kiddo").getPath(), true, false);
		Piece t2 = r.activeEntities.get(0), e2 = r.activeEntities.get(1);
		// Rebuilt pieces keep their saved globalId, and a piece spawned afterwards must get a
		// higher one even after the counter was reset to 0, so loading has to move the counter
		// past the restored ids.
		assertTrue(r.spawnEntity(factory(s, 10), 300, 300, false, true).globalId > Math.max(t2.globalId, e2.globalId));
		assertEquals(0.25f, t2.getCenterOffsetX(), 0f);
		assertEquals(44, t2.p());
		assertEquals(7, t2.currentAnimationId);
		assertEquals(twigs.globalId, t2.globalId);
		assertSame(t2, e2.getAttachment().anchor);
		assertEquals(eye.cells.get(0).E().g(), e2.cells.get(0).E().g());
		assertEquals(s.hitEntities.get(1).E().g(), r.hitEntities.get(1).E().g());
		assertEquals(0, r.controller.currentMode);
	}

	/** The gallery keeps pictures that are not shapes-only, newest first, and skips an unreadable file; the colours-only list keeps the shapes-only pictures of its level. */
	@Test
	public void listsFilterByModeAndLevelNewestFirstAndSkipBrokenFiles() throws Exception {
		Play play = new Play();
		// Each file sets mode, level and lastModified: the farm's colours-only list should offer
		// only shape.kiddo (mode 2, level 0), and the gallery old and new but no mode 2 picture.
		write("old.kiddo", 1, 3, 1000000);
		write("new.kiddo", 0, 0, 3000000);
		write("shape.kiddo", 2, 0, 2000000);
		write("bird.kiddo", 2, 3, 4000000);
		write("broken.kiddo", 1, 0, 5000000);
		// Three bytes make broken.kiddo unreadable as a SaveFile; it must be skipped without
		// breaking either list.
		Files.write(new File(kiddo(), "broken.kiddo").toPath(), new byte[] { 1, 2, 3 });
		farm(play, 320);
		assertEquals(1, children((LevelSelectScene) play.activity.rootScene.ak(), LevelButton.class).size());
		play.back();
		play.back();
		play.tap(1000, 722);
		List<LevelButton2> buttons = children(play.activity.galleryScene, LevelButton2.class);
		// Newest first: new.kiddo (3000000) comes before old.kiddo (1000000), so the first button
		// opens level 0, the farm.
		assertEquals(2, buttons.size());
		play.tap(buttons.get(0).q(), buttons.get(0).r());
		play.frames(3000);
		assertEquals(0, play.activity.currentSceneId);
		assertTrue(play.activity.currentScene instanceof game.level.FarmLevel);
	}

	static void write(String name, int mode, int level, long time) throws Exception {
		SaveFile f = new SaveFile();
		f.mGameMode = mode;
		f.mLevelID = level;
		File file = new File(kiddo(), name);
		// mkdirs creates the kiddo folder on the first write.
		file.getParentFile().mkdirs();
		try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(file))) {
			o.writeObject(f);
		}
		try (FileOutputStream jpg = new FileOutputStream(file.getPath() + ".jpg")) {
			// A blank 128 by 128 JPEG at quality 90 goes beside each save as its thumbnail.
			Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpg);
		}
		// The time is set after both writes, since writing would change it; the lists order
		// pictures by it.
		file.setLastModified(time);
	}

	static int factory(GameLevelScene s, int levelIndex) {
		// Returns the position in entityFactories of the definition with that levelIndex, the
		// index spawnEntity and mObjectTypeID use; throws AssertionError when none matches.
		for (int i = 0; i < s.entityFactories.size(); i++)
			if (((Level) s.entityFactories.get(i)).levelIndex == levelIndex) return i;
		throw new AssertionError(levelIndex);
	}

	/** The strip's first part (the farm's twigs, levelIndex 10) dragged into the scene, then the eye (11) dropped onto it as the strip drop does (auto-target). */
	static Piece[] build(Play play, GameLevelScene s) {
		// Drags from (75, 600) in the strip to (600, 300); the new twigs become the scene's first
		// active entity.
		play.drag(75, 600, 600, 300);
		Piece twigs = s.activeEntities.get(0);
		Cell leaf = twigs.cells.get(0);
		// The eye is spawned at the leaf's k() point at 0.75 of its height, and 100 ms passes
		// before returning.
		float[] p = leaf.k(leaf.s() / 2, leaf.t() * 0.75f);
		Piece eye = s.spawnEntity(factory(s, 11), p[0], p[1], true, true);
		play.frames(100);
		return new Piece[] { twigs, eye };
	}

	static List<String> files() {
		// File.list gives null when kiddo is missing or is a plain file, which becomes an empty
		// list; sorting keeps each save before its .jpg.
		String[] names = kiddo().list();
		if (names == null) return List.of();
		Arrays.sort(names);
		return Arrays.asList(names);
	}

	static <T> List<T> children(org.andengine.entity.a_2 parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < parent.getChildCount(); i++)
			if (type.isInstance(parent.getChildByIndex(i))) found.add(type.cast(parent.getChildByIndex(i)));
		return found;
	}

	/** The HUD's grandchildren of a type (strip tiles, tool buttons). */
	static <T> List<T> inHud(Play play, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Takes the entity children of camera.k() and collects their own children of the type, one
		// level down.
		for (org.andengine.entity.a_2 child : children(play.activity.camera.k(), org.andengine.entity.a_2.class)) found.addAll(children(child, type));
		return found;
	}

	static EditText editText(View view) {
		// Depth first; the first EditText found wins, and null comes back when the tree has none.
		if (view instanceof EditText) return (EditText) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText t = editText(((ViewGroup) view).getChildAt(i));
				if (t != null) return t;
			}
		return null;
	}
}
