// Stand-in for the engine's RotationParticleInitializer (AndEngine GLES2, obfuscated name): a random rotation in degrees.
package org.andengine.entity.a.b;

public class g implements f {
	private final float min, max;

	public g(float min, float max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		particle.sprite.h(org.andengine.entity.a.a_2.random(min, max));
	}
}
