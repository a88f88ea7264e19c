// Stand-in for the engine's CircleOutlineParticleEmitter (AndEngine GLES2, obfuscated name): particles start on a circle's outline.
package org.andengine.entity.a.a;

public class c_2 {
	private float centerX, centerY;
	private final float radius;

	public c_2(float centerX, float centerY, float radius) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
	}

	/** setCenter */
	public void a(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	/** A random point of the outline. */
	public float[] getRandomPoint() {
		double angle = Math.random() * 2 * Math.PI;
		return new float[] { centerX + radius * (float) Math.cos(angle), centerY + radius * (float) Math.sin(angle) };
	}

	public float getCenterX() { return centerX; }

	public float getCenterY() { return centerY; }

	public float getRadius() { return radius; }
}
