/*
 * Single no-argument callback; h calls it once its d() step returns.
 */
package org.andengine.a;

public interface b_2 {
	void a();
}
