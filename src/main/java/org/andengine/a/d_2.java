/*
 * No-argument callback; h calls it directly, ignoring the scene it is given.
 */
package org.andengine.a;

public interface d_2 {
	void a();
}
