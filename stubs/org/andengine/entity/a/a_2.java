// Stand-in for the engine's SpriteParticleSystem (AndEngine GLES2, obfuscated name): while spawning is on, spawns plain sprites on the emitter, up to a maximum; initialisers set them up, modifiers change them over their life, and they expire.
package org.andengine.entity.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.e.f;

public class a_2 extends org.andengine.entity.a_2 {
	private final org.andengine.entity.a.a.c_2 emitter;
	private final float minRate, maxRate;
	private final int maxParticles;
	private final org.andengine.opengl.texture.a.b_2 region;
	private final org.andengine.opengl.vbo.e_2 vbo;
	private final List<org.andengine.entity.a.b.f> initializers = new ArrayList<>();
	private final List<org.andengine.entity.a.c.d> modifiers = new ArrayList<>();
	private final List<Particle> particles = new ArrayList<>();
	private boolean spawnEnabled = true;
	private float toSpawn;

	/** One live particle: its sprite (a child of the system) and its motion. */
	public static class Particle {
		public final f sprite;
		public float age, previousAge, lifetime = -1;
		public float velocityX, velocityY, accelerationX, accelerationY;

		Particle(f sprite) {
			this.sprite = sprite;
		}
	}

	public a_2(org.andengine.entity.a.a.c_2 emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.texture.a.b_2 region, org.andengine.opengl.vbo.e_2 vbo) {
		super(0, 0);
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxParticles = maxParticles;
		this.region = region;
		this.vbo = vbo;
	}

	/** addParticleInitializer */
	public void a(org.andengine.entity.a.b.f initializer) {
		initializers.add(initializer);
	}

	/** addParticleModifier */
	public void a(org.andengine.entity.a.c.d modifier) {
		modifiers.add(modifier);
	}

	/** setParticlesSpawnEnabled */
	public void a(boolean enabled) {
		spawnEnabled = enabled;
	}

	public boolean isParticlesSpawnEnabled() { return spawnEnabled; }

	public int getParticleCount() { return particles.size(); }

	public List<Particle> getParticles() { return new ArrayList<>(particles); }

	public static float random(float min, float max) {
		return min + (float) Math.random() * (max - min);
	}

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		for (Particle p : new ArrayList<>(particles)) {
			p.previousAge = p.age;
			p.age += secondsElapsed;
			if (p.lifetime >= 0 && p.age >= p.lifetime) {
				particles.remove(p);
				p.sprite.F();
				continue;
			}
			p.velocityX += p.accelerationX * secondsElapsed;
			p.velocityY += p.accelerationY * secondsElapsed;
			p.sprite.e(p.sprite.q() + p.velocityX * secondsElapsed, p.sprite.r() + p.velocityY * secondsElapsed);
			for (org.andengine.entity.a.c.d m : modifiers) m.onUpdateParticle(p);
		}
		if (!spawnEnabled) {
			toSpawn = 0;
			return;
		}
		toSpawn += secondsElapsed * random(minRate, maxRate);
		while (toSpawn >= 1 && particles.size() < maxParticles) {
			toSpawn--;
			spawn();
		}
		if (particles.size() >= maxParticles) toSpawn = Math.min(toSpawn, 1);
	}

	private void spawn() {
		float[] at = emitter.getRandomPoint();
		Particle p = new Particle(new f(at[0], at[1], region, vbo));
		for (org.andengine.entity.a.b.f i : initializers) i.onInitializeParticle(p);
		for (org.andengine.entity.a.c.d m : modifiers) m.onInitializeParticle(p);
		particles.add(p);
		// Each particle gets a new sprite, attached as a child and detached when it expires.
		// AndEngine's particle system reuses dead particles and draws them itself, not as
		// children.
		a(p.sprite);
	}
}
