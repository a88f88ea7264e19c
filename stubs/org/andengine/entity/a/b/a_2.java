// Stand-in for the engine's AccelerationParticleInitializer (AndEngine GLES2, obfuscated name): a random acceleration.
package org.andengine.entity.a.b;

public class a_2 implements f {
	private final float minX, maxX, minY, maxY;

	public a_2(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		particle.accelerationX = org.andengine.entity.a.a_2.random(minX, maxX);
		particle.accelerationY = org.andengine.entity.a.a_2.random(minY, maxY);
	}
}
