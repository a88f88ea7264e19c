// Stand-in for the engine's ScaleParticleInitializer (AndEngine GLES2, obfuscated name).
package org.andengine.entity.a.b;

public class h implements f {
	private final float scale;

	public h(float scale) {
		this.scale = scale;
	}

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		particle.sprite.b(scale);
	}
}
