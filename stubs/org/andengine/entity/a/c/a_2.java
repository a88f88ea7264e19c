// Stand-in for the engine's AlphaParticleModifier (AndEngine GLES2, obfuscated name).
package org.andengine.entity.a.c;

public class a_2 extends b_2 {
	public a_2(float fromTime, float toTime, float fromAlpha, float toAlpha) {
		super(fromTime, toTime, fromAlpha, toAlpha);
	}

	@Override
	protected void apply(org.andengine.entity.a.a_2.Particle particle, float value) {
		particle.sprite.n(value);
	}
}
