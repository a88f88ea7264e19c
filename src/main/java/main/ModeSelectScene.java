/*
 * Mode-choice menu with three PlayModeButton instances for IDs 0, 1 and 2 and their labels. It
 * also has a row of five kiddoRegion frames, a subtitle, a branch with a rocking bird and its
 * legs, and share, rate and gallery buttons. playTypeName and description map those same IDs to
 * strings. Every frame, the update override adds to elapsed. One second after creation, and then
 * every five seconds, it starts a staggered hop of the five sprites through pulse.
 */
package main;

import org.andengine.util.adt.align.HorizontalAlign;

public class ModeSelectScene extends org.andengine.entity.c.e_2 {
	/**
	 * Seconds since the last hop started. It is reset to zero each time the hops restart.
	 */
	private float elapsed = 0f;
	PlayModeButton colorsButton, colorsAndShapesButton, shapesButton;
	org.andengine.entity.e.f farLeftSprite, leftSprite, centerSprite, rightSprite, farRightSprite;
	private int rowY;
	private org.andengine.entity.text.a_2 subtitle;

	public ModeSelectScene(final MainActivity activity) {
		super();
		g(false);

		colorsButton = new PlayModeButton(0,
		    0,
		    153,
		    activity, activity.u());
		a(colorsButton);
		colorsAndShapesButton = new PlayModeButton(1,
		    0,
		    153, activity, activity.u());
		a(colorsAndShapesButton);
		shapesButton = new PlayModeButton(2,
		    0,
		    153,
		    activity, activity.u());
		a(shapesButton);

		// The three mode buttons sit at 320, 640 and 960, spaced evenly across the 1280-wide
		// layout.
		colorsButton.d(320);
		colorsAndShapesButton.d(640);
		shapesButton.d(960);

		a(colorsButton.label);
		a(shapesButton.label);
		a(colorsAndShapesButton.label);

		a((org.andengine.entity.c.d_2) colorsButton);
		a((org.andengine.entity.c.d_2) colorsAndShapesButton);
		a((org.andengine.entity.c.d_2) shapesButton);

		colorsButton.label.e(colorsButton.q(), (colorsButton.r() - (colorsButton.t() / 2)));
		shapesButton.label.e(shapesButton.q(), (shapesButton.r() - (shapesButton.t() / 2)));

		colorsAndShapesButton.label.e(colorsAndShapesButton.q(), (colorsAndShapesButton
		    .r() - (colorsAndShapesButton.t() / 2)));

		farLeftSprite = new org.andengine.entity.e.f(0, 0, activity.kiddoRegion.a(0), activity.u());
		leftSprite = new org.andengine.entity.e.f(0, 0, activity.kiddoRegion.a(1), activity.u());
		centerSprite = new org.andengine.entity.e.f(0, 0, activity.kiddoRegion.a(2), activity.u());
		rightSprite = new org.andengine.entity.e.f(0, 0, activity.kiddoRegion.a(3), activity.u());
		farRightSprite = new org.andengine.entity.e.f(0, 0, activity.kiddoRegion.a(4), activity.u());

		// pulse moves the sprites between rowY and rowY + 100. The row must be placed at rowY so
		// each hop starts and ends where the sprite rests.
		rowY = 768 - 224;
		float centerX = 640;
		float xmove = -200;

		// Each neighbour sits one more centerSprite.s() out from centerSprite.q(), which is 640 -
		// 200 = 440. If s() were 100, the row would be at 240, 340, 440, 540 and 640.
		centerSprite.e(centerX + xmove, rowY);
		leftSprite.e(centerSprite.q() - centerSprite.s(), rowY);
		farLeftSprite.e(centerSprite.q() - (centerSprite.s() * 2), rowY);
		rightSprite.e(centerSprite.q() + centerSprite.s(), rowY);
		farRightSprite.e(centerSprite.q() + (centerSprite.s() * 2), rowY);

		a(farLeftSprite);
		a(leftSprite);
		a(centerSprite);
		a(rightSprite);
		a(farRightSprite);

		farLeftSprite.m(0f);
		leftSprite.m(0f);
		centerSprite.m(0f);
		rightSprite.m(0f);
		farRightSprite.m(0f);

		org.andengine.entity.text.b_2 textOptions = new org.andengine.entity.text.b_2(HorizontalAlign.CENTER);
		subtitle = new org.andengine.entity.text.a_2(0, 0, activity.plumpFont,
		    activity.getString(com.axl.kiddo.R.string.subtitle), textOptions, activity.u());
		a(subtitle);
		subtitle.a(245f / 255f, 212f / 255f, 2f / 255f);
		subtitle.e(centerSprite.q(), centerSprite.r() - 140);
		subtitle.b(1.4f);

		org.andengine.entity.e.f treeBackdrop = new org.andengine.entity.e.f(640, 768-304, activity.branchRegion, activity.u());
		a(treeBackdrop);
		treeBackdrop.f(1280);
		treeBackdrop.b(2);

		org.andengine.entity.e.f bird = new org.andengine.entity.e.f(shapesButton.q(), treeBackdrop.r() + 70,
		    activity.birdRegion, activity.u());
		a(bird);
		bird.b(1);

		bird.a(
		    new org.andengine.entity.modifier.g(
		        new org.andengine.entity.modifier.m(
		            new org.andengine.entity.modifier.k(0.5f, 0, 3),
		            new org.andengine.entity.modifier.k(0.5f, 3, 0),
		            new org.andengine.entity.modifier.k(0.5f, 0, -3),
		            new org.andengine.entity.modifier.k(0.5f, -3, 0)
		        )
		    )
		);

		bird.m(0);

		org.andengine.entity.e.f leftBirdLeg = new org.andengine.entity.e.f(0, 0, activity.birdLegRegion, activity.u());
		a(leftBirdLeg);
		org.andengine.entity.e.f rightBirdLeg = new org.andengine.entity.e.f(0, 0, activity.birdLegRegion, activity.u());
		a(rightBirdLeg);

		colorsButton.b(100);
		shapesButton.b(100);
		colorsAndShapesButton.b(100);

		leftBirdLeg.e(bird.q() + 25, treeBackdrop.r());
		rightBirdLeg.e(bird.q() - 25, treeBackdrop.r());

		leftBirdLeg.b(200);
		rightBirdLeg.b(200);

		farLeftSprite.b(1000);
		leftSprite.b(1000);
		centerSprite.b(1000);
		rightSprite.b(1000);
		farRightSprite.b(1000);

		ShareButton shareButton = new ShareButton(this, 0, 0, activity.shareRateRegion.a(1), activity.u(), activity);
		a(shareButton);
		RateButton rateButton = new RateButton(this, 0, 0, activity.shareRateRegion.a(2), activity.u(), activity);
		a(rateButton);
		ActionButton actionButton = new ActionButton(this, 0, 0, activity.shareRateRegion.a(0), activity.u(), activity);
		a(actionButton);

		a((org.andengine.entity.c.d_2) actionButton);
		a((org.andengine.entity.c.d_2) rateButton);
		a((org.andengine.entity.c.d_2) shareButton);
		// All three use shareButton.t() for height, so they share one y, while x is 200, 600 and
		// 1000.
		shareButton.e(200, 768-shareButton.t() * 0.5f);
		rateButton.e(600, 768-shareButton.t() * 0.5f);
		actionButton.e(1000, 768-shareButton.t() * 0.5f);

		org.andengine.entity.text.a_2 shareLabel = new org.andengine.entity.text.a_2(0, 0, activity.plumpFont,
		    activity.getString(com.axl.kiddo.R.string.text_share), new org.andengine.entity.text.b_2(HorizontalAlign.CENTER),
		    activity.u());
		shareLabel.e(shareButton.s() * 0.5f, shareButton.t() * 0.5f);
		shareButton.a(shareLabel);
		org.andengine.entity.text.a_2 rateLabel = new org.andengine.entity.text.a_2(0, 0, activity.plumpFont,
		    activity.getString(com.axl.kiddo.R.string.text_rate), new org.andengine.entity.text.b_2(HorizontalAlign.CENTER),
		    activity.u());
		rateLabel.e(rateButton.s() * 0.5f, rateButton.t() * 0.5f);
		rateButton.a(rateLabel);
		org.andengine.entity.text.a_2 galleryLabel = new org.andengine.entity.text.a_2(0, 0, activity.plumpFont,
		    activity.getString(com.axl.kiddo.R.string.text_gallery), new org.andengine.entity.text.b_2(HorizontalAlign.CENTER),
		    activity.u());
		galleryLabel.e(actionButton.s() * 0.5f, actionButton.t() * 0.5f);
		actionButton.a(galleryLabel);

		G();

		pulseReady = true;
	}

	/**
	 * The checks run in the order 0, then 2, then 1. ID 0 gives the colours-only name, 2 the
	 * shapes-only name and 1 the combined name, each in lower case. Any other ID, such as 3, gives
	 * an empty string.
	 */
	public static String playTypeName(int buttonID, MainActivity activity) {
		return buttonID == 0 ? activity.getString(com.axl.kiddo.R.string.play_type_colors_only).toLowerCase()
		    : buttonID == 2 ? activity.getString(com.axl.kiddo.R.string.play_type_shapes_only)
		        .toLowerCase() : (buttonID == 1 ? activity
		        .getString(com.axl.kiddo.R.string.play_type_colors_and_shapes).toLowerCase() : "");
	}

	private void pulse(final org.andengine.entity.e.f sprite, float delay) {
		sprite.J();
		// The step lengths add up to delay + 0.64. For the last sprite that is 2 + 1.2 + 0.64 =
		// 3.84, so every hop ends before the next five-second restart.
		org.andengine.entity.modifier.m modifierList = new org.andengine.entity.modifier.m(
		    new org.andengine.entity.modifier.b_2(delay),
		    new org.andengine.entity.modifier.l(0.02f, 1, 1, 1, 1.1f),
		    new org.andengine.entity.modifier.i(0.3f, rowY, rowY + 100),
		    new org.andengine.entity.modifier.l(0.02f, 1, 1, 1.1f, 1),
		    new org.andengine.entity.modifier.i(0.2f, rowY + 100, rowY),
		    new org.andengine.entity.modifier.l(0.05f, 1, 1, 1, 0.8f),
		    new org.andengine.entity.modifier.l(0.05f, 1, 1, 0.8f, 1)
		    );
		modifierList.a(true);
		sprite.a(modifierList);
	}

	/**
	 * Uses the same ID mapping as playTypeName, but the strings keep their case. Unknown IDs give
	 * an empty string.
	 */
	public static String description(int buttonID, MainActivity activity) {
		return buttonID == 0 ? activity.getString(com.axl.kiddo.R.string.description_color)
		    : buttonID == 2 ? activity.getString(com.axl.kiddo.R.string.description_shape)
		        : (buttonID == 1 ? activity
		            .getString(com.axl.kiddo.R.string.description_colorshape)
		            : "");
	}

	/**
	 * True only from construction until the first hop, so the first hop starts after one second
	 * instead of five.
	 */
	private boolean pulseReady;

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		elapsed += pSecondsElapsed;
		// The first time through, pulseReady makes one second enough. After that, only the
		// five-second limit applies.
		if (elapsed > 5f || (pulseReady && elapsed > 1)) {
			elapsed = 0;
			float delay = 2f;
			pulse(farLeftSprite, delay);
			pulse(leftSprite, delay + 0.3f);
			pulse(centerSprite, delay + 0.6f);
			pulse(rightSprite, delay + 0.9f);
			pulse(farRightSprite, delay + 1.2f);
			pulseReady = false;
		}
	}
}
