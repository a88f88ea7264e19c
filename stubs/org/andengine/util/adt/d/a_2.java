// Stand-in for the engine's GenericPool (AndEngine GLES2, obfuscated name): reuses recycled items.
package org.andengine.util.adt.d;

import java.util.ArrayList;

public abstract class a_2<T> {
	private final ArrayList<T> available = new ArrayList<T>();
	private int unrecycled;

	public a_2() {}

	/** onAllocatePoolItem */
	protected abstract T c();

	/** onHandleObtainItem */
	protected void a(T item) {}

	/** onHandleRecycleItem */
	protected void b(T item) {}

	/** obtainPoolItem: a recycled item if any, else a new one. */
	protected T d() {
		// Not synchronized here, while AndEngine's GenericPool synchronizes obtaining and
		// recycling.
		final T item = this.available.isEmpty() ? this.c() : this.available.remove(this.available.size() - 1);
		this.a(item);
		this.unrecycled++;
		return item;
	}

	/** recyclePoolItem */
	public void c(T item) {
		if (item == null) {
			throw new IllegalArgumentException("Cannot recycle null item!");
		}
		this.b(item);
		this.available.add(item);
		this.unrecycled--;
	}

	public int getAvailableItemCount() {
		return this.available.size();
	}

	public int getUnrecycledItemCount() {
		return this.unrecycled;
	}
}
