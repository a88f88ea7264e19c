// Stand-in for the engine's BaseGameActivity (AndEngine GLES2, obfuscated name). onCreate makes the engine from c() and
// a(options) and sets a plain View as the render surface (the engine is its touch listener). On the first resume the game is
// created: resources step a(b_2), scene step a(c_2), the scene is set on the engine, populate step a(e_2, d_2), then the game
// resumes (engine started) through a.a.g. Pause stops the engine; regaining window focus resumes it.
package org.andengine.a.a;

import java.io.IOException;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.util.debug.Debug;

public abstract class c_2 extends org.andengine.a.a.a_2 implements org.andengine.a.a_2 {
	/** mEngine */
	protected Engine ab;
	private boolean gamePaused = true;
	private boolean gameCreated;
	private boolean creatingGame;
	private View renderSurfaceView;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.gamePaused = true;
		this.ab = this.a(this.c());
		this.applyEngineOptions(this.ab.getEngineOptions());
		this.renderSurfaceView = new View(this);
		this.renderSurfaceView.setOnTouchListener(this.ab);
		this.ab.setSurfaceView(this.renderSurfaceView);
		this.setContentView(this.renderSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void applyEngineOptions(org.andengine.engine.options.c_2 pOptions) {
		if (pOptions.isFullscreen()) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (pOptions.getWakeLockOptions() != null) {
			// Every wake lock option only keeps the screen on here; AndEngine sets this flag only
			// for SCREEN_ON, takes a PowerManager wake lock for the other options, and does so on
			// resume.
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		final ScreenOrientation orientation = pOptions.getScreenOrientation();
		if (orientation == ScreenOrientation.LANDSCAPE_FIXED) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (orientation == ScreenOrientation.LANDSCAPE_SENSOR) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else if (orientation == ScreenOrientation.PORTRAIT_FIXED) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (orientation == ScreenOrientation.PORTRAIT_SENSOR) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
	}

	/** onCreateEngine */
	public Engine a(org.andengine.engine.options.c_2 pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.gameCreated && !this.creatingGame) {
			// Here the game is created on the UI thread during the first resume; AndEngine starts
			// it from its render surface's onSurfaceCreated on the GL thread instead.
			this.onCreateGame();
		} else if (this.gameCreated && this.gamePaused && this.hasWindowFocus()) {
			this.g();
		}
	}

	/** The render surface is ready: resources, scene, populate, then the game is created and resumed. */
	private void onCreateGame() {
		this.creatingGame = true;
		final org.andengine.a.d_2 populated = new org.andengine.a.d_2() {
			@Override
			public void a() {
				c_2.this.creatingGame = false;
				c_2.this.onGameCreated();
				c_2.this.runOnUiThread(new g(c_2.this));
			}
		};
		final org.andengine.a.c_2 sceneCreated = new org.andengine.a.c_2() {
			@Override
			public void a(org.andengine.entity.c.e_2 pScene) {
				c_2.this.ab.setScene(pScene);
				c_2.this.a(pScene, populated);
			}
		};
		final org.andengine.a.b_2 resourcesCreated = new org.andengine.a.b_2() {
			@Override
			public void a() {
				c_2.this.a(sceneCreated);
			}
		};
		try {
			this.a(resourcesCreated);
		} catch (IOException e) {
			this.creatingGame = false;
			Debug.a(e);
		}
	}

	/** onGameCreated */
	protected void onGameCreated() {
		this.gameCreated = true;
	}

	public boolean isGameCreated() {
		return this.gameCreated;
	}

	public boolean isGamePaused() {
		return this.gamePaused;
	}

	/** onResumeGame: starts the engine */
	public void g() {
		if (this.ab != null) {
			this.ab.c();
		}
		this.gamePaused = false;
	}

	/** onPauseGame: stops the engine */
	public void h() {
		this.gamePaused = true;
		if (this.ab != null) {
			this.ab.d();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!this.gamePaused) {
			this.h();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);
		if (pHasWindowFocus && this.gamePaused && this.gameCreated) {
			this.g();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.ab != null) {
			this.ab.onDestroy();
		}
		this.onDestroyResources();
		this.onGameDestroyed();
		this.ab = null;
	}

	/** onDestroyResources */
	protected void onDestroyResources() {
	}

	/** onGameDestroyed */
	protected void onGameDestroyed() {
		this.gameCreated = false;
	}

	/** getEngine */
	public Engine t() {
		return this.ab;
	}

	/** getVertexBufferObjectManager */
	public org.andengine.opengl.vbo.e_2 u() {
		return this.ab.getVertexBufferObjectManager();
	}

	/** getTextureManager */
	public org.andengine.opengl.texture.e_2 v() {
		return this.ab.getTextureManager();
	}

	/** getFontManager */
	public org.andengine.opengl.font.c_2 w() {
		return this.ab.getFontManager();
	}

	/** The render surface stand-in (the content view). */
	public View getRenderSurfaceView() {
		return this.renderSurfaceView;
	}
}
