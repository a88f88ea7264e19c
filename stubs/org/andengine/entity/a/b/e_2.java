// Stand-in for the engine's ExpireParticleInitializer (AndEngine GLES2, obfuscated name): the particle's lifetime in seconds.
package org.andengine.entity.a.b;

public class e_2 implements f {
	private final float lifetime;

	public e_2(float lifetime) {
		this.lifetime = lifetime;
	}

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		particle.lifetime = lifetime;
	}
}
