/*
 * Holds one SaveFile shared by saving and loading. saveLevel fills its shape and background lists
 * from a GameLevelScene, then defers the write to a SceneSaveCallback, which captures the screen
 * and has ThumbnailSaver serialize this same saveFile along with a darkened square thumbnail.
 * loadLevel replaces saveFile from a file or from an asset under levels/ and, when asked, rebuilds
 * the scene's pieces, pins and background colours from it. Because the write reads saveFile only
 * after the capture, another saveLevel or loadLevel before then changes what gets written.
 */
package main;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import game.objects.Cell;
import game.objects.Piece;

public class LevelManager {

	public SaveFile saveFile = new SaveFile();

	/**
	 * Scales by size over the shorter side and crops a centred square of that side; e.g. 800x480
	 * at size 128 gives scale 128/480, offset (800-480)/2 = 160, a 480x480 crop and a 128x128
	 * result.
	 */
	public Bitmap cropToSquare(final Bitmap bitmap, final int size) {

		boolean horizontal;

		horizontal = bitmap.getWidth() > bitmap.getHeight();

		final float mScale = horizontal ? size
				/ (float) bitmap.getHeight() : size
				/ (float) bitmap.getWidth();
				final Matrix mMat = new Matrix();
				// The negative y factor mirrors the result vertically as well as scaling it.
				mMat.postScale(mScale, -mScale);
				Bitmap retBitmap;
				if (horizontal) {
					final int horizontalOffset = (bitmap.getWidth() - bitmap
							.getHeight()) / 2;
					retBitmap = Bitmap.createBitmap(bitmap, horizontalOffset, 0,
							bitmap.getHeight(), bitmap.getHeight(), mMat, true);
				} else {
					final int verticalOffset = (bitmap.getHeight() - bitmap
							.getWidth()) / 2;
					retBitmap = Bitmap.createBitmap(bitmap, 0, verticalOffset,
							bitmap.getWidth(), bitmap.getWidth(), mMat, true);
				}
				return retBitmap;
	}

	/**
	 * Linear scan that returns the first piece with this globalId, or null when none matches.
	 */
	public Piece findShapeById(final GameLevelScene s, final int id) {

		for (final Piece piece : s.activeEntities) {
			if (piece.globalId == id) {
				return piece;
			}
		}

		return null;
	}

	public void saveLevel(final String fileName, final GameLevelScene pScene, boolean highlight) {

		saveFile.mShapesList.clear();
		for (final Piece s : pScene.activeEntities) {
			final SaveShape shape = new SaveShape(s);
			saveFile.mShapesList.add(shape);
		}

		saveFile.mBackgroundColors.clear();
		// Stores one int per hitEntities entry, in order; loadLevel applies them back by the same
		// index, so the scene must have at least as many hitEntities as saved colours.
		for (final org.andengine.entity.c_2 background : pScene.hitEntities) {
			saveFile.mBackgroundColors.add(background.E().g());
		}
		saveFile.mGameMode= pScene.activity.gameMode;
		saveFile.mLevelID= pScene.activity.currentSceneId;

		// Saving waits briefly so the thumbnail is grabbed from a rendered frame
		final org.andengine.engine.handler.c.b_2 th = new org.andengine.engine.handler.c.b_2(0.2f,
				new SceneSaveCallback(this, pScene, fileName));
		pScene.a(th);
	}

	/**
	 * isAsset chooses between a filesystem path and an asset under levels/; either way saveFile is
	 * replaced, and without rebuild the scene is left untouched.
	 */
	public void loadLevel(final MainActivity a, final GameLevelScene pScene, final String pFileName,
			final boolean rebuild, boolean isAsset)
					throws IOException, ClassNotFoundException {
		if (!isAsset) {
			final File file = new File(pFileName);
			final FileInputStream fis = new FileInputStream(file);
			final ObjectInputStream in = new ObjectInputStream(fis);

			saveFile = (SaveFile) in.readObject();
			in.close();
		}
		else {
			final InputStream is = a.getAssets().open(
					"levels/" + pFileName);

			final ObjectInputStream in = new ObjectInputStream(is);
			saveFile = (SaveFile) in.readObject();
			in.close();
		}

		if (rebuild) {

			// Iterates over a copy so that removeEntity can change activeEntities without
			// disturbing the loop.
			for (final Piece s : new CopyOnWriteArrayList<Piece>(pScene.activeEntities)) {
				pScene.removeEntity(s);
			}

			int i = 0;
			for (final SaveShape shape : saveFile.mShapesList) {
				final Piece su = pScene.spawnEntity(shape.mObjectTypeID,
						shape.mX, shape.mY, false, true);
				su.currentAnimationId = shape.mCurrentAnimationID;
				su.b((int) shape.mZindex);
				su.globalId = shape.mGLOBALID;
				su.setGrabOffset(shape.mOffsetCenterX, shape.mOffsetCenterY);
				// pShapeForRead lets the pinning pass below reach the piece built from this shape.
				shape.pShapeForRead = su;
				// Later pieces count on from the restored ids, so no id is given twice.
				Piece.instanceCount = Math.max(Piece.instanceCount, su.globalId + 1);
				su.onRelease((org.andengine.input.a.a_2) null);

				// k only advances after a colour is applied successfully, so after a failure the
				// next cell reads the same index.
				int k = 0;
				for (final Cell c : su.cells) {
					try {
						c.a(org.andengine.util.adt.a.b_2.d((int) shape.mShapeColors.get(k)),
								org.andengine.util.adt.a.b_2.c((int) shape.mShapeColors.get(k)),
								org.andengine.util.adt.a.b_2.b((int) shape.mShapeColors.get(k)));
						k++;
					} catch (final Exception e) {
						// Cells without a stored colour keep their current one
					}
				}
				i++;
			}
			// Pinning runs as a second pass because the target, found by globalId, may be spawned
			// later in the list; a missing target reaches attachTo as null.
			for (final SaveShape shape : saveFile.mShapesList) {
				if (shape.mPinnedToID >= 0) {
					shape.pShapeForRead.attachTo(pScene,
							findShapeById(pScene, shape.mPinnedToID), shape.pinnedX,
							shape.pinnedY);

					shape.pShapeForRead = null;
				}
			}

			i = 0;
			for (final int color : saveFile.mBackgroundColors) {
				final float r = org.andengine.util.adt.a.b_2.d(color);
				final float g = org.andengine.util.adt.a.b_2.c(color);
				final float b = org.andengine.util.adt.a.b_2.b(color);

				pScene.hitEntities.get(i).a(r, g, b);
				i++;
			}

			pScene.worldLayer.G();
			pScene.controller.setMode(0, false);
		}
	}

	/**
	 * Shifts R, G and B by value, clamping each to 0..255, and leaves alpha and pure white pixels
	 * alone; e.g. value -50 turns (120, 255, 40) into (70, 205, 0). It writes into src itself, so
	 * src must be mutable and the caller's bitmap is changed.
	 */
	public Bitmap adjustBrightness(final Bitmap src, final int value) {

		final int width = src.getWidth();
		final int height = src.getHeight();

		// Scan through all pixels
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Get pixel color.
				final int oPixelColor = src.getPixel(x, y);
				int A = ColorHelper.alpha(oPixelColor);
				int R = ColorHelper.red(oPixelColor);
				int G = ColorHelper.green(oPixelColor);
				int B = ColorHelper.blue(oPixelColor);

				// Pure white pixels are left untouched
				if (!(R == 255 && G == 255 && B == 255)) {

					R += value;
					if (R > 255) {
						R = 255;
					} else if (R < 0) {
						R = 0;
					}

					G += value;
					if (G > 255) {
						G = 255;
					} else if (G < 0) {
						G = 0;
					}

					B += value;
					if (B > 255) {
						B = 255;
					} else if (B < 0) {
						B = 0;
					}

					src.setPixel(x, y, Color.argb(A, R, G, B));
				}
			}
		}
		// return final image
		return src;
	}

}
