/*
 * Iterates over every descendant of a ViewGroup, collected once at construction in depth-first
 * order, each parent before its children; later tree changes are not seen.
 */
package app.levelscene;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

class ViewChildrenIterator implements Iterator
{
	ArrayList views;
	private int index;		

	// Initialization

	ViewChildrenIterator(ViewGroup view)
	{
		if(view == null)
			throw new RuntimeException("ChildrenIterator needs a ViewGroup != null to find its children");

		initialize();
		collectChildren(view, views);
	}

	private void collectChildren(ViewGroup view, ArrayList views)
	{
		for(int i = 0; i < view.getChildCount(); i++)
		{
			View childView = view.getChildAt(i);
			// Example: a layout holding A and group B with child C yields A, B, C.
			views.add(childView);	

			if(childView instanceof ViewGroup)
				collectChildren((ViewGroup)childView, views);
		}
	}

	private void initialize()
	{
		views = new ArrayList();
		index = 0;
	}

	// Output

	public View nextView()
	{
		return (View) views.get(index++);
	}	

	// Iterator interface implementation

	public boolean hasNext() { return (index < views.size()); }
	public Object next() { return nextView(); }
	/**
	 * Drops the last returned view from the list only; the view tree keeps it.
	 */
	public void remove() { views.remove(--index); }		
}
