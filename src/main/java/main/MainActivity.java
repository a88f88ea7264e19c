/*
 * Drives the app on AndEngine: c() builds the camera and engine options, d() loads music, fonts,
 * sounds and textures into public fields, and e() builds the root, mode-select, carousel and
 * gallery scenes. Level scenes are built per visit by loadScene and torn down by
 * clearCurrentScene, while the back key walks from a level or picture list toward the mode-select
 * scene. Two music tracks are handled together, and lowerMusicVolume and restoreMusicVolume give
 * one of them zero; musicPlaying gates playMusic and pauseMusic. Unlocks come from a stored string
 * set, and farm and ptak are always open.
 */
package main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.axl.kiddo.R;

import game.level.BirdLevel;
import game.level.CarLevel;
import game.level.FarmLevel;
import game.level.SeaLevel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.andengine.engine.Engine;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.util.debug.Debug;

public class MainActivity extends BillingBaseActivity {

	/**
	 * Assigned only in a(), which returns the Engine, and null before that; it gives static access
	 * to this activity.
	 */
	public static MainActivity instance;

	/** Input handling */
	private static boolean inputLocked = false;

	/**
	 * Static, so the lock is shared across instances of this activity; onCreate resets it to false
	 * so a stale lock cannot block keys.
	 */
	public static void setInputLocked(final boolean pInputLocked) {
		inputLocked = pInputLocked;
	}

	public static boolean isInputLocked() {
		return inputLocked;
	}

	/** Textures HUD */

	public org.andengine.opengl.texture.a.d_2 hudLeftRegion;
	/**
	 * Filled in d() straight from its asset with no builder step, so no exception handler
	 * surrounds it.
	 */
	public org.andengine.opengl.texture.atlas.a.a_2 hudLeftAtlas;

	/**
	 * Every texture, sound, music and font field stays null until d() assigns it.
	 */
	public org.andengine.opengl.texture.a.d_2 button1ColorRegion;
	public org.andengine.opengl.texture.a.d_2 button1Region;
	public org.andengine.opengl.texture.a.d_2 button2ColorRegion;
	public org.andengine.opengl.texture.a.d_2 button2Region;
	/**
	 * These regions come from atlases with a builder step in d(); if that step throws, the region
	 * is still assigned but f() is never called on its atlas.
	 */
	public org.andengine.opengl.texture.a.f iconsRegion;
	public org.andengine.opengl.texture.a.f lockRegion;
	public org.andengine.opengl.texture.a.f shapeColorRegion;
	public org.andengine.opengl.texture.a.f optionsRegion;
	public org.andengine.opengl.texture.a.f shareRateRegion;
	org.andengine.opengl.texture.a.f kiddoRegion;

	public org.andengine.opengl.texture.a.d_2 curtainRegion;
	public org.andengine.opengl.texture.a.d_2 menuButtonRegion;
	public org.andengine.opengl.texture.a.d_2 branchRegion;
	public org.andengine.opengl.texture.a.d_2 birdRegion;
	public org.andengine.opengl.texture.a.d_2 birdLegRegion;
	public org.andengine.opengl.texture.a.d_2 featherRegion;

	public org.andengine.opengl.texture.a.d_2 pencilRegion;
	public org.andengine.opengl.texture.a.d_2 pencilSelectedRegion;
	public org.andengine.opengl.texture.a.d_2 pencilShadowRegion;

	public org.andengine.opengl.texture.a.d_2 menuBgRegion;
	public org.andengine.opengl.texture.a.d_2 arrowRegion;
	public org.andengine.opengl.texture.a.d_2 sliderRegion;

	/** Music */
	public org.andengine.audio.music.a_2 bgMusic;
	/**
	 * Gets the same calls as bgMusic in playMusic and pauseMusic, each behind its own null check,
	 * except the rewind call.
	 */
	public org.andengine.audio.music.a_2 loopedMusic;
	/**
	 * Set by playMusic even if both tracks are null, cleared only by pauseMusic.
	 */
	private boolean musicPlaying = false;

	/** Sounds */
	public org.andengine.audio.sound.a_2 clickSound;
	public org.andengine.audio.sound.a_2 removeShapeSound;
	public org.andengine.audio.sound.a_2 putShapeSound;
	public org.andengine.audio.sound.a_2 putColorSound;
	public org.andengine.audio.sound.a_2 shutterSound;

	/** Fonts */
	public org.andengine.opengl.font.f plumpFont;
	public org.andengine.opengl.font.f arialFont;

	/**
	 * Created in c() from 0, 0, 1280 and 768, then handed to the engine options.
	 */
	public org.andengine.engine.a.a_2 camera;
	/**
	 * Built in e() and returned from it; onKeyDown reads ak() from it on each handled back press
	 * and switches scenes through a().
	 */
	public GameRootScene rootScene;
	public ModeSelectScene modeSelectScene;
	public MainMenuScreen carouselScene;
	public LevelSelectScene2 galleryScene;
	/**
	 * Set by loadScene and nulled by clearCurrentScene; onKeyDown treats a level as shown when
	 * rootScene.ak() returns this same object.
	 */
	public GameLevelScene currentScene;

	public int currentSceneId;
	public int gameMode;

	/**
	 * Builds a fresh level for sceneId (0 farm, 1 sea, 2 car, 3 bird) and initialises it under
	 * rootScene with the given callback.
	 */
	public GameLevelScene loadScene(int sceneId, SceneCallback callback){
		// Recorded even when sceneId matches none of the four cases below.
		currentSceneId = sceneId;

		// Runs for every sceneId, before any scene is built, so the level values are in place even
		// when no scene is built.
		lowerMusicVolume();

		// Four separate ifs: an id outside 0 to 3, such as 4, builds nothing and the method
		// returns the previous currentScene, which may be null.
		if (sceneId == 0){
			currentScene = new FarmLevel(this, "farm", false);
			// A new instance is made on each call and the old currentScene is only overwritten, so
			// its leaveScene and R() run only if clearCurrentScene came first.
			currentScene.transitionTo(rootScene, callback);
		}
		if (sceneId == 1){
			currentScene = new SeaLevel(this, "sea", false);
			currentScene.transitionTo(rootScene, callback);
		}
		if (sceneId == 2){
			currentScene = new CarLevel(this, "samochody", false);
			currentScene.transitionTo(rootScene, callback);
		}
		if (sceneId == 3){
			currentScene = new BirdLevel(this, "ptak", false);
			currentScene.transitionTo(rootScene, callback);
		}

		return currentScene;
	}

	// ---------------------------------------------
	// Create engine
	// ---------------------------------------------

	@Override
	public Engine a(final org.andengine.engine.options.c_2 pEngineOptions) {
		instance = this;
		return new org.andengine.engine.b_2(pEngineOptions,60);
	}

	// ---------------------------------------------
	// Prepare resources for each level
	// ---------------------------------------------

	@Override
	protected void createLevels(ArrayList _scenes, final boolean _scenesOnly) {
		// Clearing first keeps a repeat call at four levels; the order farm, sea, samochody, ptak
		// matches loadScene's ids 0 to 3.
		_scenes.clear();

		_scenes.add(new FarmLevel(this, "farm", _scenesOnly));
		_scenes.add(new SeaLevel(this, "sea", _scenesOnly));
		_scenes.add(new CarLevel(this, "samochody", _scenesOnly));
		_scenes.add(new BirdLevel(this, "ptak", _scenesOnly));

		// Scenes whose unlock was kept (onInventoryLoaded) start unlocked.
		for (Object s : _scenes) ((GameLevelScene) s).sceneFinished = ownedItems.contains(((GameLevelScene) s).sceneName);
	}

	/**
	 * Reads back the unlocks that saveUnlocks kept.
	 */
	@Override
	protected void onInventoryLoaded(ArrayList<String> _ownedItems, boolean firstRun) {
		// Reads the set under key UNLOCKS from the private preferences file of the same name; with
		// nothing stored the empty default adds nothing, and names already in _ownedItems are
		// appended again rather than merged, which the contains check in createLevels tolerates.
		_ownedItems.addAll(getSharedPreferences(UNLOCKS, MODE_PRIVATE).getStringSet(UNLOCKS, new HashSet<String>()));
	}

	public void pushScene(GameLevelScene _scene) {
		// Busy is raised before launchPurchase runs, which gets the scene's sceneName, the code
		// 10001 and purchaseListener.
		setBusy(true);
		billingHelper.launchPurchase(this, _scene.sceneName, 10001, purchaseListener);
	}

	/**
	 * Checks levelFolder through isUnlocked, whereas createLevels sets sceneFinished by matching
	 * sceneName against ownedItems.
	 */
	public boolean isSceneUnlocked(GameLevelScene _scene){
		
		// checking each root (folder) level
		
		return (isUnlocked(_scene.levelFolder));
	}

	// ---------------------------------------------
	// Create game camera
	// ---------------------------------------------

	@Override
	public org.andengine.engine.options.c_2 c() {
		// Stored in the field first, since the options object below takes this camera.
		camera = new org.andengine.engine.a.a_2(0.0f, 0.0f, 1280.0f, 768.0f);
		
		final org.andengine.engine.options.c_2 engineOptions = new org.andengine.engine.options.c_2(true,
				ScreenOrientation.LANDSCAPE_FIXED, new org.andengine.engine.options.a.b_2(), camera);

		engineOptions.c().a(true);
		engineOptions.c().a(20L);
		engineOptions.d().a(true);
		engineOptions.d().b(true);
		
		engineOptions.a(WakeLockOptions.SCREEN_BRIGHT);
		
		return engineOptions;
	}

	// ---------------------------------------------
	// Populate with resources
	// ---------------------------------------------

	@Override
	protected void d() throws IOException {
		// Music
		org.andengine.audio.music.b_2.a("sfx/");
		// These two loads sit outside any try, so an IOException ends d() through its throws
		// clause before any font, sound or texture is made.
		bgMusic = org.andengine.audio.music.b_2.a(ab.n(), this, "496717.mp3");
		loopedMusic = org.andengine.audio.music.b_2.a(ab.n(), this, "496717_looped.mp3");

		com.makersf.andengine.extension.collisions.pixelperfect.masks.a_2.a(false, "");
		
		// Loading fonts
		org.andengine.opengl.font.b_2.a("font/");
		// plumpFont and arialFont are built the same way, each from its own texture with identical
		// arguments, and d() is called on each right after creation.
		org.andengine.opengl.texture.a_2 plumpFontTexture = new org.andengine.opengl.texture.a_2(this.v(), 256, 128,
				org.andengine.opengl.texture.f.b);
		this.plumpFont = org.andengine.opengl.font.b_2.a(this.w(), plumpFontTexture, getAssets(), "plump.ttf", 30, true, -1, 2, -16777216, false);
		this.plumpFont.d();

		org.andengine.opengl.texture.a_2 arialFontTexture = new org.andengine.opengl.texture.a_2(this.v(), 256, 128,
				org.andengine.opengl.texture.f.b);
		this.arialFont = org.andengine.opengl.font.b_2.a(this.w(), arialFontTexture, getAssets(), "arial.ttf", 35, true, -1, 0.1f, -16777216, false);
		this.arialFont.d();
		
		org.andengine.audio.sound.b_2.a("sfx/");
		// One try covers all five sounds and its catch is empty: if put_shape.ogg fails,
		// clickSound and removeShapeSound are set while putShapeSound, putColorSound and
		// shutterSound keep their previous value, null on a first load.
		try {
			clickSound = org.andengine.audio.sound.b_2.a(ab.m(), MainActivity.this, "click_color.ogg");
			removeShapeSound = org.andengine.audio.sound.b_2.a(ab.m(), MainActivity.this, "remove_shape.ogg");
			putShapeSound = org.andengine.audio.sound.b_2.a(ab.m(), MainActivity.this, "put_shape.ogg");
			putColorSound = org.andengine.audio.sound.b_2.a(ab.m(), MainActivity.this, "put_color.ogg");
			shutterSound = org.andengine.audio.sound.b_2.a(ab.m(), MainActivity.this, "shutter.ogg");
		}catch(IOException e){}

		// Loading HUD sprites

		featherBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/pioro.png",
				org.andengine.opengl.texture.f.f);
		// Each single image repeats three steps: build a bitmap texture from the asset path,
		// derive its region with e_2.a, then call f() on the bitmap, which stays in a private
		// field.
		featherRegion = org.andengine.opengl.texture.a.e_2
				.a(featherBitmap);
		featherBitmap.f();
		
		menuBgBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/menu_bg.png",
				org.andengine.opengl.texture.f.f);
		menuBgRegion = org.andengine.opengl.texture.a.e_2
				.a(menuBgBitmap);
		menuBgBitmap.f();
		
		arrowBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/strzalka.png",
				org.andengine.opengl.texture.f.f);
		arrowRegion = org.andengine.opengl.texture.a.e_2
				.a(arrowBitmap);
		arrowBitmap.f();

		branchBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/galaz.png",
				org.andengine.opengl.texture.f.f);
		branchRegion = org.andengine.opengl.texture.a.e_2
				.a(branchBitmap);
		branchBitmap.f();

		birdLegBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/bird_leg.png",
				org.andengine.opengl.texture.f.f);
		birdLegRegion = org.andengine.opengl.texture.a.e_2
				.a(birdLegBitmap);
		birdLegBitmap.f();

		// Atlas images instead run a builder inside try; a TextureAtlasBuilderException is passed
		// to Debug.a, f() is skipped for that atlas only, and loading goes on with the next image.
		kiddoAtlas = new org.andengine.opengl.texture.atlas.a.c_2(this.v(), 720, 150, org.andengine.opengl.texture.f.f);
		kiddoRegion = org.andengine.opengl.texture.atlas.a.b_2.a(kiddoAtlas,this, "gfx/hud/kiddo.png", 5, 1);
		try {
			kiddoAtlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(0, 0, 1));
			kiddoAtlas.f();
		} catch (TextureAtlasBuilderException e) { Debug.a(e); }

		// share/rate button
		shareAtlas = new org.andengine.opengl.texture.atlas.a.c_2(this.v(), 306, 278, org.andengine.opengl.texture.f.f);
		shareRateRegion = org.andengine.opengl.texture.atlas.a.b_2.a(shareAtlas,this, "gfx/hud/button_share_rate.png", 1, 3);
		try {
			shareAtlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(0, 0, 1));
			shareAtlas.f();
		} catch (TextureAtlasBuilderException e) { Debug.a(e); }

		curtainBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/zaslona.png",
				org.andengine.opengl.texture.f.h);
		curtainRegion = org.andengine.opengl.texture.a.e_2
				.a(curtainBitmap);
		curtainBitmap.f();

		pencilBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/kredka.png",
				org.andengine.opengl.texture.f.f);
		pencilRegion = org.andengine.opengl.texture.a.e_2
				.a(pencilBitmap);
		pencilBitmap.f();

		pencilSelectedBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/kredkaB.png",
				org.andengine.opengl.texture.f.f);
		pencilSelectedRegion = org.andengine.opengl.texture.a.e_2
				.a(pencilSelectedBitmap);
		pencilSelectedBitmap.f();

		pencilShadowBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/kredka_shadow.png",
				org.andengine.opengl.texture.f.f);
		pencilShadowRegion = org.andengine.opengl.texture.a.e_2
				.a(pencilShadowBitmap);
		pencilShadowBitmap.f();

		menuButtonBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/menubutton_old.png",
				org.andengine.opengl.texture.f.f);
		menuButtonRegion = org.andengine.opengl.texture.a.e_2
				.a(menuButtonBitmap);
		menuButtonBitmap.f();

		birdBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/bird.png",
				org.andengine.opengl.texture.f.f);
		birdRegion = org.andengine.opengl.texture.a.e_2
				.a(birdBitmap);
		birdBitmap.f();

		button1ColorBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/button1_kolor.png",
				org.andengine.opengl.texture.f.f);
		button1ColorRegion = org.andengine.opengl.texture.a.e_2
				.a(button1ColorBitmap);
		button1ColorBitmap.f();

		button1Bitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/button1.png",
				org.andengine.opengl.texture.f.f);
		button1Region = org.andengine.opengl.texture.a.e_2.a(button1Bitmap);
		button1Bitmap.f();
		
		button2ColorBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/button2_kolor.png",
				org.andengine.opengl.texture.f.f);
		button2ColorRegion = org.andengine.opengl.texture.a.e_2
				.a(button2ColorBitmap);
		button2ColorBitmap.f();

		button2Bitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/button2.png",
				org.andengine.opengl.texture.f.f);
		button2Region = org.andengine.opengl.texture.a.e_2.a(button2Bitmap);
		button2Bitmap.f();

		iconsAtlas = new org.andengine.opengl.texture.atlas.a.c_2(this.v(), 256, 256,
				org.andengine.opengl.texture.f.b);
		iconsRegion = org.andengine.opengl.texture.atlas.a.b_2.a(
				iconsAtlas, this, "gfx/hud/ikony.png", 2, 2);
		try {
			iconsAtlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(0, 0, 1));
			iconsAtlas.f();
		} catch (final TextureAtlasBuilderException e) {
			Debug.a(e);
		}
    
		optionsAtlas = new org.andengine.opengl.texture.atlas.a.c_2(this.v(), 120, 460,
				org.andengine.opengl.texture.f.f);
		optionsRegion = org.andengine.opengl.texture.atlas.a.b_2.a(
				optionsAtlas, this, "gfx/hud/options2.png", 1,5);
		try {
			optionsAtlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(1, 1, 1));
			optionsAtlas.f();
		} catch (final TextureAtlasBuilderException e) {
			Debug.a(e);
		}

		// Both sprite groups are created with identical arguments and kept in public fields.
		hudSpriteGroup = new org.andengine.entity.e.b.e_2(u(),20, DrawType.STATIC,true,org.andengine.entity.e.f.j);
		gameSpriteGroup = new org.andengine.entity.e.b.e_2(u(),20, DrawType.STATIC,true,org.andengine.entity.e.f.j);

		// Left HUD region
		hudLeftAtlas = new org.andengine.opengl.texture.atlas.a.a_2(this.v(), 64,64, org.andengine.opengl.texture.f.h);
		// Filled without a builder call, so unlike the other atlases it needs no try.
		hudLeftRegion = org.andengine.opengl.texture.atlas.a.b_2
				.a(hudLeftAtlas, this.getAssets(), "gfx/hud/hud_left.png", 0, 0);
		hudLeftAtlas.f();
		
		shapeColorAtlas = new org.andengine.opengl.texture.atlas.a.c_2(this.v(), 520,
				156, org.andengine.opengl.texture.f.f);
		shapeColorRegion = org.andengine.opengl.texture.atlas.a.b_2.a(
				shapeColorAtlas, this, "gfx/hud/button_shape_color.png", 3, 1);
		try {
			shapeColorAtlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(1, 1, 1));
			shapeColorAtlas.f();
		} catch (final TextureAtlasBuilderException e) {
			Debug.a(e);
		}

		lockAtlas = new org.andengine.opengl.texture.atlas.a.c_2(this.v(), 136,
				136, org.andengine.opengl.texture.f.f);
		lockRegion = org.andengine.opengl.texture.atlas.a.b_2.a(
				lockAtlas, this, "gfx/hud/lock.png", 1, 1);
		try {
			lockAtlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(1, 1, 1));
			lockAtlas.f();
		} catch (final TextureAtlasBuilderException e) {
			Debug.a(e);
		}
		
		sliderBitmap = new org.andengine.opengl.texture.bitmap.a_2(this.v(),
				this.getAssets(), "gfx/hud/sliderone.png",
				org.andengine.opengl.texture.f.b);
		sliderRegion = org.andengine.opengl.texture.a.e_2
				.a(sliderBitmap);
		sliderBitmap.f();

		// Loading pixel perfect textures
		maskAtlas = new org.andengine.opengl.texture.atlas.a.a_2(v(), 128, 128);
		// pixelMatcher is read from pixelperfectmatcher.png into maskAtlas, which then gets its
		// own f() call.
		pixelMatcher = com.makersf.andengine.extension.collisions.b.a.a.b_2.a(maskAtlas, this,"gfx/hud/pixelperfectmatcher.png",0,0,0);
		maskAtlas.f();
				
		// Loading levels tumbnails
		createLevels(scenes, false);
		// Runs last: createLevels refills scenes with four GameLevelScene subclasses, which keeps
		// this unchecked cast valid, and each then loads its icon texture from this activity.
		for (final GameLevelScene sc : ((ArrayList<GameLevelScene>)scenes)) {sc.loadIconTexture(this);}
	}

	// ---------------------------------------------
	// Populate scene contents
	// ---------------------------------------------

	@Override
	protected org.andengine.entity.c.e_2 e() {
		// rootScene must exist before playMusic below, which does nothing while it is null.
		rootScene = new GameRootScene(this);

		// The one scene handed to rootScene.a here; the back key returns to it from the gallery
		// and from the carousel.
		modeSelectScene = new ModeSelectScene(this);
		rootScene.a(modeSelectScene);

		// carouselScene and galleryScene are only built here; onKeyDown compares them with
		// rootScene.ak() and switches to the carousel itself.
		carouselScene = new MainMenuScreen(this);

		galleryScene = new LevelSelectScene2(this);
		
		// Starts both tracks looping (d() plays; the rewind flag seeks the background track to the
		// start) and sets musicPlaying, which pauseMusic reads to pause them (e()); restoreMusicVolume
		// sets the menu mix.
		playMusic(true);
		restoreMusicVolume();

		return rootScene;
	}

	/**
	 * Null-safe: leaveScene runs before R(), the field is nulled last, and a second call finds
	 * null and does nothing.
	 */
	public void clearCurrentScene(){
		if(currentScene != null){
			currentScene.leaveScene();
			currentScene.R();
			currentScene = null;
		}
	}

	@Override
	public void g() {
		super.g();
	}

	@Override
	public void h() {
		super.h();
	}

	public void rateApp() {
		// Opens the market: URI below through ACTION_VIEW.
		MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.axl.kiddo")));
	}

	public void shareApp() {
		// Any exception, including one from startActivity, is swallowed, so a failed share shows
		// nothing.
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			String text = "\nLet me recommend you this application for kids. It is the first animated color book for Android\n\n";
			text = text
					+ "https://play.google.com/store/apps/details?id=com.axl.kiddo\n\n";
			intent.putExtra(Intent.EXTRA_TEXT, text);
			// The chooser lets the user pick the receiving app and is titled with the share_title
			// string.
			startActivity(Intent.createChooser(intent,
					getString(R.string.share_title)));
		} catch (Exception e) {
		}
	}

	// ---------------------------------------------
	// Music handling
	// ---------------------------------------------
	public void playMusic(boolean rewind) {
		// Runs once per start: further calls do nothing until pauseMusic clears musicPlaying, and
		// nothing happens before rootScene exists.
		if (!musicPlaying && rootScene != null) {
			// Only the background track gets this call when rewind is true.
			if (rewind)bgMusic.a(0);

			// Each present track gets the same two calls; a null one is skipped.
			if (bgMusic != null) {
				bgMusic.a(true);
				bgMusic.d();
			}

			if (loopedMusic != null) {
				loopedMusic.a(true);
				loopedMusic.d();
			}
			// Set even when both tracks were null, so later calls still return at once until
			// pauseMusic.
			musicPlaying = true;
		}
	}

	public void pauseMusic() {
		// Only acts after playMusic; a second call does nothing.
		if (musicPlaying) {
			if (bgMusic != null) {
				bgMusic.e();
			}

			if (loopedMusic != null) {
				loopedMusic.e();
			}
			// Clearing the flag lets playMusic run again; onWindowFocusChanged calls it with
			// rewind false, so bgMusic gets no a(0) call on resume.
			musicPlaying = false;
		}
	}

	/**
	 * Level values: bgMusic gets 0.0 and loopedMusic 0.2, while restoreMusicVolume passes 0.7 and
	 * 0.0, so each mix leaves exactly one track at zero; loadScene applies this one.
	 */
	public void lowerMusicVolume() {
		if (bgMusic != null) {
			bgMusic.a(0.0f);
		}
		if (loopedMusic != null) {
			loopedMusic.a(0.2f);
		}
	}

	/**
	 * Menu values, applied by e() and by onKeyDown on leaving a level or picture list.
	 */
	public void restoreMusicVolume() {
		if (bgMusic != null) {
			bgMusic.a(0.7f);
		}
		if (loopedMusic != null) {
			loopedMusic.a(0.0f);
		}
	}
	
	// ---------------------------------------------
	// Remember user rewards
	// ---------------------------------------------
	
	public boolean isUnlocked(String _folder)
	{
		// farm and ptak count as unlocked in any letter case, for example FARM or Ptak, without
		// scanning scenes.
		if (_folder.equalsIgnoreCase("farm"))return true;
		if (_folder.equalsIgnoreCase("ptak"))return true;
		
		// Otherwise true only when some scene holds this very String object in levelFolder and has
		// sceneFinished set; no match, or an empty scenes list, gives false.
		for(Object obj : scenes)
		{
			GameLevelScene levelScene = (GameLevelScene) obj;
			
			if(levelScene.levelFolder == _folder)
			{
				if(levelScene.sceneFinished)return true;
			}
		}
		return false;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        Debug.a(Debug.DebugLevel.ALL);
            setInputLocked(false);
    }

	@Override
    public void onDestroy(){
		super.onDestroy();
	}

	@Override   
    public boolean onKeyDown(int key, KeyEvent event){
		// Starts true so that while input is locked every key is reported as handled and never
		// reaches the base class.
		boolean bRet = true;

		// Only a back key in ACTION_DOWN is handled below; any other key or action goes to
		// super.onKeyDown and its result is returned.
		if(!MainActivity.isInputLocked()){

		// back key navigates between the scenes
		if ((key == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
		{

			// Checked in order: gallery or carousel go to modeSelectScene, then a shown level,
			// then the carousel's pictureList; anything else, modeSelectScene included, falls to
			// the base handler.
			if(this.rootScene.ak() == this.galleryScene){    

				this.rootScene.a(this.modeSelectScene);
				

			}else

			if(this.rootScene.ak() == this.carouselScene){

				this.rootScene.a(this.modeSelectScene);
						

			}else

			// if you are displaying the game scene
			if((this.currentScene != null) && this.rootScene.ak() == (currentScene)){


				// phase counts the back presses left inside a level: from phase 2 the first press
				// makes it 1, the second makes it 0, and only the third leaves.
				if(this.currentScene.phase == 0){
					// The level is cleared before applyTheme runs on the carousel and the carousel
					// is passed to rootScene.a; the menu values are restored last.
					this.clearCurrentScene();
					carouselScene.applyTheme(this);  
					this.rootScene.a(carouselScene);
					
					this.restoreMusicVolume();

				}else{
					this.currentScene.phase--;
				}

			}else if(carouselScene != null && this.rootScene.ak() == (carouselScene.pictureList)){

				// Reached when rootScene.ak() is the carousel's pictureList; clearCurrentScene is
				// null-safe, so this also works with no level open.
				this.clearCurrentScene();
				this.rootScene.a(carouselScene);

				this.restoreMusicVolume();
			}
			else
			{
				bRet = super.onKeyDown(key, event);
			}

		}
		else
		{
			bRet = super.onKeyDown(key, event);
		}
	}

	return bRet;
}

	/**
	 * Set by every onPause and cleared only when focus returns with ab non-null and ab.b() true.
	 */
	private boolean wasPausedByFocus;

	@Override
	public void onPause() {
		super.onPause();
		
		// Music is paused before the ab check, so it pauses even when ab is null.
		pauseMusic();
		
		if(this.ab != null  && this.ab.b()){
			this.ab.d();
		}

		this.wasPausedByFocus = true;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		com.google.analytics.tracking.android.m.a().a(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		com.google.analytics.tracking.android.m.a().b(this);
	}

	@Override
	public void onWindowFocusChanged(boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);

		// All four conditions must hold; if ab is null or ab.b() is false when focus returns, the
		// flag stays set and music stays paused until a later focus change passes.
		if (pHasWindowFocus && this.wasPausedByFocus && this.ab != null && this.ab.b()) {
			this.wasPausedByFocus = false;

			if(this.rootScene != null){
				// rewind false skips the bgMusic.a(0) call that e() makes through playMusic(true).
				playMusic(false);
			}
			
			this.ab.c();
		}
	}

	/**
	 * Bitmap holders stay referenced after d(); only menuBgBitmap and sliderBitmap are public.
	 */
	private org.andengine.opengl.texture.bitmap.a_2 featherBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 curtainBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 menuButtonBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 branchBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 birdBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 birdLegBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 pencilBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 pencilSelectedBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 pencilShadowBitmap;
	public org.andengine.opengl.texture.bitmap.a_2 menuBgBitmap;
	public org.andengine.opengl.texture.bitmap.a_2 sliderBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 button1ColorBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 button1Bitmap;
	private org.andengine.opengl.texture.bitmap.a_2 button2ColorBitmap;
	private org.andengine.opengl.texture.bitmap.a_2 button2Bitmap;
	private org.andengine.opengl.texture.bitmap.a_2 arrowBitmap;

	private org.andengine.opengl.texture.atlas.a.a_2 maskAtlas;

	private org.andengine.opengl.texture.atlas.a.c_2 shapeColorAtlas;
	private org.andengine.opengl.texture.atlas.a.c_2 lockAtlas;
	private org.andengine.opengl.texture.atlas.a.c_2 iconsAtlas;
	private org.andengine.opengl.texture.atlas.a.c_2 optionsAtlas;
	private org.andengine.opengl.texture.atlas.a.c_2 shareAtlas;
	private org.andengine.opengl.texture.atlas.a.c_2 kiddoAtlas;
	
	public org.andengine.entity.e.b.e_2 hudSpriteGroup;	
	public org.andengine.entity.e.b.e_2 gameSpriteGroup;

	public com.makersf.andengine.extension.collisions.b.a.a.a_2 pixelMatcher;
}
