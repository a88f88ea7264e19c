// Stand-in for the engine's RotationParticleModifier (AndEngine GLES2, obfuscated name).
package org.andengine.entity.a.c;

public class e_2 extends b_2 {
	public e_2(float fromTime, float toTime, float fromRotation, float toRotation) {
		super(fromTime, toTime, fromRotation, toRotation);
	}

	@Override
	protected void apply(org.andengine.entity.a.a_2.Particle particle, float value) {
		particle.sprite.h(value);
	}
}
