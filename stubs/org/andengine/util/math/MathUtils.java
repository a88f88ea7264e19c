// Stand-in for the engine's MathUtils (readable name; same class meaning as org.andengine.util.c.a_2).
package org.andengine.util.math;

import java.util.Random;

public class MathUtils {
	public static final Random RANDOM = new Random();

	/** Uniform in [min, max). */
	public static float random(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}

	/** Uniform in [min, max], both inclusive. */
	public static int random(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static int randomSign() {
		return RANDOM.nextBoolean() ? 1 : -1;
	}
}
