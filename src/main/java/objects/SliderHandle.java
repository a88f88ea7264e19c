/*
 * Couples a handle sprite to a strip and its track through one clamped value. setValue is the only
 * writer here: it clamps the value, places the handle along the track and sets the strip's
 * position from that same value. The per-frame update only realigns the handle with the track.
 */
package objects;

/**
 * The scroll handle of a strip. value runs from 0 to 1: the handle sits at that fraction of the
 * track's height, and the strip shows its bottom end at 0 and its top end at 1, so a handle moved
 * up scrolls the strip down. Each frame the handle keeps to the track's x, as the strip and its
 * track slide in.
 */
public class SliderHandle extends org.andengine.entity.e.f {
	public float value = 0;
	final app.levelscene.LevelScene scene;
	final org.andengine.entity.e.f strip;
	final org.andengine.entity.e.e_2 track;

	public SliderHandle(org.andengine.opengl.texture.a.b_2 region, app.levelscene.LevelScene scene, org.andengine.entity.e.f strip,
			org.andengine.entity.e.e_2 track, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.vbo.e_2 vbo) {
		super(pX, pY, pWidth, pHeight, region, vbo);
		this.scene = scene;
		this.strip = strip;
		this.track = track;
	}

	// Sets the value, clamped to 0..1, and moves the handle and the strip to match
	public void setValue(float pValue) {
		// Out-of-range input is clamped: 1.3 becomes 1 and -0.2 becomes 0.
		value = Math.max(0f, Math.min(1f, pValue));
		e(track.q(), track.r() + (value - 0.5f) * track.t());
		// With a strip t() of 1000, value 0 gives 500 and value 1 gives 268, since 500 + 1 × (768
		// − 1000) = 268.
		strip.e(strip.t() / 2f + value * (768f - strip.t()));
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		d(track.q());
	}
}
