// Stand-in for the engine's ZIndexSorter (AndEngine GLES2, obfuscated name): stable sort by z-index.
package org.andengine.entity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class e_2 {
	private static final e_2 INSTANCE = new e_2();
	private static final Comparator<c_2> BY_Z_INDEX = new Comparator<c_2>() {
		@Override
		public int compare(c_2 a, c_2 b) {
			return Integer.compare(a.p(), b.p());
		}
	};

	private e_2() {}

	/** getInstance */
	public static e_2 a() {
		return INSTANCE;
	}

	/** sort: by p(), equal z-indices keep their order */
	public void a(List<c_2> pEntities) {
		// A null list is ignored here, while AndEngine's ZIndexSorter throws on it.
		if (pEntities != null && pEntities.size() > 1) {
			Collections.sort(pEntities, BY_Z_INDEX);
		}
	}
}
