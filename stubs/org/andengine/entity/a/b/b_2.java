// Stand-in for the engine's AlphaParticleInitializer (AndEngine GLES2, obfuscated name).
package org.andengine.entity.a.b;

public class b_2 implements f {
	private final float alpha;

	public b_2(float alpha) {
		this.alpha = alpha;
	}

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		particle.sprite.n(alpha);
	}
}
