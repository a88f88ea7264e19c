/*
 * Grid of saved level thumbnails for one level ID. loadLevels first frees the old grid. It then
 * collects matching .kiddo paths from the levels asset folder and from the kiddo folder on
 * external storage. For each path it reads the file into a new LevelManager and builds a
 * LevelButton through createLevelButton. The texture, region and button lists grow together for
 * each button. Only clearLevels empties them, so it must run before the next load. The new-level
 * label depends only on whether a stored file matched.
 */
package main;

import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.util.adt.align.HorizontalAlign;

public class LevelSelectScene extends org.andengine.entity.c.e_2 {
	/**
	 * Caps the buttons. Asset levels count toward the cap, but only the file loop checks it. With
	 * 12 asset levels, at most 3 stored files are shown.
	 */
	int maxLevels = 15;

	private List fileLevelPaths = new ArrayList();
	private List assetLevelPaths = new ArrayList();

	/**
	 * Set only when at least one button was made. clearLevels does nothing while it is false.
	 */
	boolean levelsLoaded = false;
	private ArrayList atlases = new ArrayList();
	private ArrayList textureSources = new ArrayList();
	private ArrayList textureRegions = new ArrayList();
	private ArrayList levelButtons = new ArrayList();
	private ArrayList bitmapTextures = new ArrayList();

	private org.andengine.entity.text.a_2 newLevelLabel;

	public LevelSelectScene(final MainActivity activity) {
		super();
		g(false);

		org.andengine.entity.b.b_2 b = new org.andengine.entity.b.b_2(640, 384, 1280, 768, activity.u());
		b.a(0, 0, 1, 0.5f);// should be about 50% opaque
		a(b);

		org.andengine.entity.text.a_2 text = new org.andengine.entity.text.a_2(0, 0, activity.plumpFont,
		    activity.getString(com.axl.kiddo.R.string.selectFileToColor), 200, activity.u());
		a(text);
		text.e(130 + (text.s() * 0.5f), 768 - 50);

		float margin = 20;

		newLevelLabel = new org.andengine.entity.text.a_2(0, 0, activity.arialFont,
		    activity.getString(com.axl.kiddo.R.string.createNewKiddo),
		    200, new org.andengine.entity.text.b_2(HorizontalAlign.CENTER), activity.u());

		a(newLevelLabel);
		newLevelLabel.e(1280 * 0.5f, margin + newLevelLabel.t() * 0.5f);
	}

	public void clearLevels() {
		if (levelsLoaded) {
			for (org.andengine.opengl.texture.atlas.a.a_2 ta : (ArrayList<org.andengine.opengl.texture.atlas.a.a_2>) atlases) {
				ta.g();
			}
			int i = 0;
			for (org.andengine.entity.e.f button : (ArrayList<org.andengine.entity.e.f>) levelButtons) {
				button.R();
				this.b((org.andengine.entity.c.d_2) button);
				button.F();
				i++;
			}
			for (org.andengine.opengl.texture.bitmap.a_2 bt : (ArrayList<org.andengine.opengl.texture.bitmap.a_2>) bitmapTextures) {
				bt.g();
			}
			// The lists are emptied after the loops, so a later clearLevels does not repeat the
			// calls on the same objects.
			atlases.clear();
			bitmapTextures.clear();
			textureSources.clear();
			textureRegions.clear();
			levelButtons.clear();
			levelsLoaded = false;
		}
	}

	public void loadLevels(final MainActivity activity, int levelID, int mGameMode) {
		clearLevels();

		assetLevelPaths.clear();
		fileLevelPaths.clear();
		File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "kiddo" + "/");
		// Both scans filter on game mode 2. Assets are scanned first, so asset levels take the
		// first grid slots.
		scanAssetLevels(activity, "levels", ".kiddo", levelID, 2, true);
		scanFileLevels(activity, root, ".kiddo", levelID, 2, false);

		int column = 0;
		int row = 0;
		int i = 0;
		// A cell of 208 is the 128 thumbnail plus an 80 gap.
		int size = 128 + 80;

		for (String fPath : (List<String>) assetLevelPaths) {
			try {
				LevelManager manager = new LevelManager();
				manager.loadLevel(activity, null, fPath, false, true);

				// The position comes from the cell before the counters move. The first button
				// lands at x 208, y 560. After column 4 (x 1040) the column resets and the row
				// goes up, so the sixth button lands at x 208, y 352.
				float x = (column + 1) * size;
				float y = 768 - ((row + 1) * size);

				if (column + 1 >= 5) {
					column = 0;
					row++;
				} else {
					column++;
				}
				createLevelButton(true, manager, activity, x, y, column, 80, row, fPath);

				i++;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		for (String fPath : (List<String>) fileLevelPaths) {
			try {
				// Because files are sorted newest first, the cap keeps the most recent ones. i
				// still counts the skipped paths.
				if (i < maxLevels) {
					LevelManager manager = new LevelManager();
					manager.loadLevel(activity, null, fPath, false, false);

					float x = (column + 1) * size;
					float y = 768 - ((row + 1) * size);

					if (column + 1 >= 5) {
						column = 0;
						row++;
					} else {
						column++;
					}
					createLevelButton(false, manager, activity, x, y, column, 80, row, fPath);

				}
				i++;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (levelButtons.size() > 0) {
			levelsLoaded = true;
		}

		// Only stored files decide the label's state. Asset levels have no effect on it.
		if (fileLevelPaths != null && fileLevelPaths.size() > 0) {
			newLevelLabel.c(false);
		} else {
			newLevelLabel.c(true);
		}
	}

	void scanFileLevels(final MainActivity activity, File root, String extension, int levelID, int mGameMode,
	    boolean parentCall) {
		// listFiles returns null when the folder is missing or can't be read. The null check then
		// leaves the list empty.
		File[] files = root.listFiles();
		if (parentCall) {
			fileLevelPaths.clear();
		}

		if (files != null) {
			Arrays.sort(files, new FileDateComparator(this));

			for (final File f : files) {
				// Each candidate is fully loaded just to compare its level ID and mode. A file
				// that fails to load is printed and left out.
				if (f.getName().endsWith(extension)) {
					try {
						LevelManager lvl = new LevelManager();
						lvl.loadLevel(activity, null, f.getPath(), false, false);
						if (lvl.saveFile.mLevelID == levelID && lvl.saveFile.mGameMode == mGameMode) {
							fileLevelPaths.add(f.getPath());
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	void scanAssetLevels(final MainActivity activity, String root, String extension, int levelID, int mGameMode,
	    boolean parentCall) {
		if (parentCall) {
			assetLevelPaths.clear();
		}

		AssetManager allAssets=activity.getResources().getAssets();
		String[] files = null;
		try {
			// AssetManager.list gives names relative to the levels folder. On IOException, files
			// stays null and nothing is added.
			files = allAssets.list(root);
		} catch (IOException e) {
			e.printStackTrace();
		}

		int i = 0;
		if (files != null) {
			for (String fileName : files) {
				// The asset entry is a bare name, so getName and getPath both give that name back.
				File f=new File(fileName);
				if (f.getName().endsWith(extension)) {
					try {
						LevelManager lvl = new LevelManager();
						lvl.loadLevel(activity, null, f.getPath(), false, true);
						if (lvl.saveFile.mLevelID == levelID && lvl.saveFile.mGameMode == mGameMode) {
							assetLevelPaths.add(f.getPath());
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
				i++;
			}
		}
	}

	void createLevelButton(boolean isAsset, LevelManager manager, final MainActivity activity,
	    float xPos, float yPos, int column, int gap, int row, String fPath) {
		org.andengine.opengl.texture.a.d_2 levelRegion = null;

		// An asset thumbnail is read from levels/<name>.jpg. For example, a.kiddo reads
		// levels/a.kiddo.jpg. A stored file reads <path>.jpg into a 128 by 128 atlas.
		if (isAsset) {
			org.andengine.opengl.texture.bitmap.a_2 levelTexture = null;
			try {
				levelTexture = new org.andengine.opengl.texture.bitmap.a_2(activity.v(), activity.getAssets(),
				    "levels/" + fPath + ".jpg", org.andengine.opengl.texture.f.f);

				levelRegion = org.andengine.opengl.texture.a.e_2.a(levelTexture);
				levelTexture.f();
			} catch (final IOException e1) {
				e1.printStackTrace();
				// Returning before anything is added means a missing image gives no button. It
				// also keeps the lists the same length.
				return;
			}
			bitmapTextures.add(levelTexture);
			textureRegions.add(levelRegion);
		} else {

			org.andengine.opengl.texture.atlas.a.a_2 levelTexture = new org.andengine.opengl.texture.atlas.a.a_2(
			    activity.v(), 128, 128, org.andengine.opengl.texture.f.f);

			org.andengine.opengl.texture.atlas.a.a.c_2 thumbnailSource = org.andengine.opengl.texture.atlas.a.a.c_2
			    .a(new File(fPath + ".jpg"));
			levelRegion = org.andengine.opengl.texture.a.e_2.a(levelTexture, thumbnailSource, 0, 0);
			levelTexture.f();
			atlases.add(levelTexture);
			textureSources.add(thumbnailSource);
			textureRegions.add(levelRegion);
		}

		LevelButton levelButton = new LevelButton(this, xPos, yPos, 128, 128, levelRegion, activity.u(), activity, manager,
		    fPath, isAsset);
		levelButton.b(1.1f);

		// Border and shadow are both 1.2 times the button's size, centred on the button. The
		// shadow is shifted by +5 in x and -10 in y.
		org.andengine.entity.e.e_2 border = new org.andengine.entity.e.e_2(levelButton.s() * 0.5f, levelButton.t() * 0.5f,
		    levelButton.s() * 1.2f,
		    levelButton.t() * 1.2f, activity.menuButtonRegion, 30, 30, 30, 30, activity.u());
		org.andengine.entity.e.e_2 shadow = new org.andengine.entity.e.e_2(levelButton.s() * 0.5f + 5, levelButton.t() * 0.5f - 10,
		    levelButton.s() * 1.2f,
		    levelButton.t() * 1.2f, activity.menuButtonRegion, 30, 30, 30, 30, activity.u());
		levelButton.a(shadow);
		levelButton.a(border);
		border.b(-1);
		shadow.b(-2);
		shadow.n(0.2f);

		shadow.a(0, 0, 0);

		levelButton.G();

		levelButtons.add(levelButton);
		// Four steps of 0.8 each go 0 to 1, back to 0, to -1 and back to 0, so each cycle ends
		// where it began.
		org.andengine.entity.modifier.g mod = new org.andengine.entity.modifier.g(
		    new org.andengine.entity.modifier.m(
		        new org.andengine.entity.modifier.k(0.8f, 0, 1),
		        new org.andengine.entity.modifier.k(0.8f, 1, 0),
		        new org.andengine.entity.modifier.k(0.8f, 0, -1),
		        new org.andengine.entity.modifier.k(0.8f, -1, 0)
		    )
		);

		levelButton.a(mod);
		levelButton.j(0);
		this.a((org.andengine.entity.c.d_2) levelButton);
		this.a(levelButton);
	}
}
