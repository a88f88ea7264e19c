// Stand-in for the engine's ScaleParticleModifier (AndEngine GLES2, obfuscated name).
package org.andengine.entity.a.c;

public class f extends b_2 {
	public f(float fromTime, float toTime, float fromScale, float toScale) {
		super(fromTime, toTime, fromScale, toScale);
	}

	@Override
	protected void apply(org.andengine.entity.a.a_2.Particle particle, float value) {
		particle.sprite.b(value);
	}
}
