// Stand-in for the engine's VelocityParticleInitializer (AndEngine GLES2, obfuscated name): a random velocity in pixels per second.
package org.andengine.entity.a.b;

public class i implements f {
	private final float minX, maxX, minY, maxY;

	public i(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		particle.velocityX = org.andengine.entity.a.a_2.random(minX, maxX);
		particle.velocityY = org.andengine.entity.a.a_2.random(minY, maxY);
	}
}
