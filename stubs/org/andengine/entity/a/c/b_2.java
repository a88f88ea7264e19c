// Stand-in for the engine's single-value span particle modifier base (AndEngine GLES2; name free): a value goes from one number to another between two ages.
package org.andengine.entity.a.c;

public abstract class b_2 implements d {
	private final float fromTime, toTime, fromValue, toValue;

	protected b_2(float fromTime, float toTime, float fromValue, float toValue) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromValue = fromValue;
		this.toValue = toValue;
	}

	protected abstract void apply(org.andengine.entity.a.a_2.Particle particle, float value);

	@Override
	public void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle) {
		if (fromTime <= 0) apply(particle, fromValue);
	}

	/** Acts while the age is in the span, and once more on the frame that passes its end, so the end value is reached. */
	@Override
	public void onUpdateParticle(org.andengine.entity.a.a_2.Particle particle) {
		float age = particle.age;
		// AndEngine's span modifiers act only strictly inside the span, so they can stop short of
		// the end value.
		if (age < fromTime || particle.previousAge > toTime) return;
		float p = toTime > fromTime ? Math.min(1f, (age - fromTime) / (toTime - fromTime)) : 1f;
		apply(particle, fromValue + (toValue - fromValue) * p);
	}
}
