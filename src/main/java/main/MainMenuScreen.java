package main;

import java.util.ArrayList;

import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Menu scene with a horizontally swipeable row of {@link PlayerCard}s, one for
 * each level, over a background.
 *
 * <p>The background, the title sprite and the texts follow the chosen play mode
 * via {@link #applyTheme}.
 */
public class MainMenuScreen extends org.andengine.entity.c.e_2 implements org.andengine.input.a.b.c_2 {
	/**
	 * Maximum length passed to the info text.
	 */
	int textMaxLength = 500;
	/**
	 * The row of cards shown in the carousel.
	 */
	ArrayList cards;

	/**
	 * While set, swipes are ignored.
	 */
	boolean swipeBlocked;

	/**
	 * Index of the card currently centred in the carousel.
	 */
	int focusedCardIndex;

	/**
	 * Set while a scroll gesture is in progress; touches are then not passed
	 * on to the scene.
	 */
	private boolean scrolling;
	/**
	 * Detects swipe gestures and reports them to this scene.
	 */
	org.andengine.input.a.b.d_2 detector;
	/**
	 * Layer holding the cards; moved as a whole when swiping.
	 */
	org.andengine.entity.a_2 root;
	org.andengine.entity.b.b_2 background;
	public LevelSelectScene pictureList;
	org.andengine.entity.e.a_2 modeIcon;
	org.andengine.entity.text.a_2 modeTitleText;
	private org.andengine.entity.text.a_2 modeDescriptionText;
	private float cardSpacing;

	public MainMenuScreen(MainActivity ma) {
		this.cards = new ArrayList();
		this.swipeBlocked = false;
		this.focusedCardIndex = 0;
		this.scrolling = false;
		this.detector = new org.andengine.input.a.b.d_2(20.0F, this);
		this.g(false);

		this.root = new org.andengine.entity.a_2(0.0F, 0.0F, 1.0F, 1.0F);

		this.background = new org.andengine.entity.b.b_2(640.0F, 384.0F, 1280.0F, 768.0F, ma.u());
		this.a(this.background);
		this.background.a(0.0F, 1.0F, 0.0F, 0.5F);

		this.pictureList = new LevelSelectScene(ma);
		this.modeIcon = new org.andengine.entity.e.a_2(0.0F, 668.0F, ma.shapeColorRegion, ma.u());
		this.a(this.modeIcon);
		this.modeIcon.d(220.0F);

		// The placeholder text is replaced by applyTheme.
		this.modeTitleText = new org.andengine.entity.text.a_2(0.0F, 0.0F, ma.plumpFont, "loremlipsumsitdoloretalament", ma.u());
		this.a(this.modeTitleText);
		this.modeTitleText.b(1.4F);

		org.andengine.entity.text.b_2 rightAlign = new org.andengine.entity.text.b_2(HorizontalAlign.RIGHT);
		this.modeDescriptionText = new org.andengine.entity.text.a_2(0.0F, 0.0F, ma.arialFont, "loremlipsumsitdoloretalament", this.textMaxLength, rightAlign, ma.u());
		this.a(this.modeDescriptionText);

		this.a(this.root);

		// This order sets the card order. Each id indexes ma.scenes, and position counts from 0 in
		// this order.
		int[] levelOrder = new int[]{0, 3, 1, 2};
		int position = 0;

		for (int sceneId : levelOrder) {
			GameLevelScene gameLevelScene = (GameLevelScene) ma.scenes.get(sceneId);
			PlayerCard card = new PlayerCard(this, pictureList, gameLevelScene, position, 0.0F, 304.0F, gameLevelScene.iconRegion, ma.u(), sceneId);
			this.a((org.andengine.entity.c.d_2) card);
			this.cards.add(card);
			this.root.a(card);
			++position;
		}

		// Distance between the first two cards, which needs at least two cards. A swipe moves the
		// root by this much. Example: q() of 100 and 500 gives 400.
		this.cardSpacing = ((LevelTile) this.cards.get(1)).q() - ((LevelTile) this.cards.get(0)).q();
		this.updateCardBars(ma);

		this.a(new org.andengine.engine.handler.c.b_2(1.0F, new TimerCallbackHandler(this, ma)));

		this.G();
		this.modeIcon.j(0.0F);
		this.modeIcon.m(0.0F);
		this.modeIcon.a(new org.andengine.entity.modifier.g(new org.andengine.entity.modifier.m(
				new org.andengine.entity.modifier.l(0.5F, 1.0F, 1.0F, 1.0F, 1.1F),
				new org.andengine.entity.modifier.l(0.5F, 1.0F, 1.0F, 1.1F, 1.0F))));
	}

	/**
	 * Shows the theme of the chosen game mode before the screen is entered.
	 */
	public void onEnter(MainActivity ma) {
		applyTheme(ma);
	}

	public void applyTheme(MainActivity ma) {
		this.modeIcon.a(ma.gameMode);

		this.modeTitleText.a(ModeSelectScene.playTypeName(ma.gameMode, ma));
		this.modeTitleText.e(this.modeIcon.q(), this.modeIcon.r() - this.modeIcon.t() / 2.0F - 40.0F);

		this.modeDescriptionText.a(ModeSelectScene.description(ma.gameMode, ma));
		// Example: an s() of 200 gives x = 1280 - 100 - 50 = 1130.
		this.modeDescriptionText.e(1280.0F - this.modeDescriptionText.s() * 0.5F - 50.0F, 718.0F - this.modeDescriptionText.t() * 0.5F);
		this.modeDescriptionText.l(1.0F);
		this.modeDescriptionText.m(1.0F);
		this.modeDescriptionText.b(1.0F);

		// Any mode other than 0, 1 or 2 keeps the previous background colour.
		if (ma.gameMode == 0) {
			this.background.a(0.0F, 0.0F, 1.0F, 0.5F);
		}

		if (ma.gameMode == 1) {
			this.background.a(1.0F, 0.0F, 0.0F, 0.5F);
		}

		if (ma.gameMode == 2) {
			this.background.a(0.0F, 0.6F, 0.0F, 0.5F);
		}

	}

	/**
	 * A positive distanceX moves the root right by one spacing and a negative one moves it left,
	 * over 0.2 s. Right swipes are refused on card 0 and left swipes on the last card. While
	 * swipeBlocked is set, nothing moves.
	 */
	@Override
	public void a(org.andengine.input.a.b.b_2 detector, int pointerID, float distanceX, float distanceY) {
		int swipeDir = distanceX < 0.0F ? -1 : 1;
		if ((swipeDir <= 0 || this.focusedCardIndex != 0) && (swipeDir >= 0 || this.focusedCardIndex < this.cards.size() - 1)) {
			if (!this.swipeBlocked) {

				float startX = this.root.q();
				float currentX = this.root.q();
				float targetX = (float) swipeDir * this.cardSpacing + currentX;
				ModifierListener listener = new ModifierListener(this, distanceX);
				this.root.a(new org.andengine.entity.modifier.h(0.2F, startX, targetX, listener));
			}

		}
	}

	/**
	 * While input is locked, every touch is swallowed before the detector sees it.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 event) {
		if (MainActivity.isInputLocked()) {
			return true;
		} else {
			// Events reporting f() clear the scroll flag before detection, so a new scroll has to
			// set it again.
			if (event.f()) {
				this.scrolling = false;
			}

			this.detector.d(event);

			// During a scroll the touch is consumed here, so the cards below do not also receive
			// it.
			return !this.scrolling ? super.a(event) : true;
		}
	}

	/**
	 * Each bar starts with c(true). It ends at c(false) only if the card's level is unlocked
	 * (isSceneUnlocked) or bought (sceneFinished).
	 */
	public void updateCardBars(MainActivity ma) {

		for (Object object : this.cards) {
			LevelTile tile = (LevelTile) object;
			tile.lockIcon.c(true);

			for (Object element : ma.scenes) {
				GameLevelScene e = (GameLevelScene) element;
				if ((e == tile.scene && ma.isSceneUnlocked(e))) {
					tile.lockIcon.c(false);
				} else if (e == tile.scene && e.sceneFinished) {
					tile.lockIcon.c(false);
				}
			}
		}

	}

	/**
	 * Intentionally empty.
	 */
	@Override
	public void c(org.andengine.input.a.b.b_2 detector, int pointerID, float distanceX, float distanceY) {

	}

	/**
	 * Called as a scroll proceeds. It makes onSceneTouch swallow touches until a touch reporting
	 * f() arrives.
	 */
	@Override
	public void b(org.andengine.input.a.b.b_2 detector, int pointerID, float distanceX, float distanceY) {
		this.scrolling = true;
	}
}
