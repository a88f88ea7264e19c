// Stand-in for the engine's IParticleModifier (AndEngine GLES2; name free): changes a particle over its life.
package org.andengine.entity.a.c;

public interface d extends org.andengine.entity.a.b.f {
	void onUpdateParticle(org.andengine.entity.a.a_2.Particle particle);
}
