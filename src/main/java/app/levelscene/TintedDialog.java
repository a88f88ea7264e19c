/*
 * An AlertDialog that reads android:tint from its theme, defaulting to white, and on show applies
 * that color as an SRC_ATOP filter to every view under the content area. setTint walks those views
 * with ViewChildrenIterator; image views get their drawable mutated and filtered, other views get
 * their background filtered.
 */
package app.levelscene;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Iterator;

public class TintedDialog extends AlertDialog
{
	private static int defaultTint = Color.WHITE;
	private int tintColor = defaultTint;
	
	protected TintedDialog(Context context, int Theme)
	{
		super(context, Theme); 
		readThemeTint();
	}

	private void readThemeTint()
	{
		TypedArray themeAttributes = getContext().getTheme().obtainStyledAttributes(new int[] { android.R.attr.tint });
		tintColor = themeAttributes.getColor(0, defaultTint);
		themeAttributes.recycle();
	}

	private static void applyTint(View view, int tintColor)
	{
		if(view == null)
			return;
		
		PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
		if(view instanceof ImageView)
		{
			Drawable drawable = ((ImageView) view).getDrawable();
			if(drawable != null)
				drawable.mutate().setColorFilter(tintColor, mode);			
		}
		else
		{
			Drawable drawable = view.getBackground();
			if(drawable != null)
				drawable.setColorFilter(tintColor, mode);			
		}
	}

	public void setTint(int tintColor)
	{
		this.tintColor = tintColor;		
		// White counts as no tint: the color is stored but no view is touched.
		if(tintColor == defaultTint)
			return; 

		Iterator views = childrenOf(android.R.id.content);
		while(views.hasNext())
		{
			View view = (View) views.next();
			applyTint(view, tintColor);			
		}		
	}

	public Iterator childrenOf(int resourceId)
	{
		ViewGroup view = (ViewGroup) findViewById(resourceId);
		return new ViewChildrenIterator(view);
	}	

	@Override public void show()
	{
		// Tint is applied after super.show(), once the dialog has built its views, so the iterator
		// reaches them.
		super.show();
		setTint(tintColor);
	}
}
