// Stand-in for the engine's IParticleInitializer (AndEngine GLES2; name free): sets up a particle when it is spawned.
package org.andengine.entity.a.b;

public interface f {
	void onInitializeParticle(org.andengine.entity.a.a_2.Particle particle);
}
