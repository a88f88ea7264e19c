/*
 * An AlertDialog.Builder that writes each supported setting straight into one TintedDialog made in
 * the constructor with the given theme, and hands that dialog back from create(). The standard
 * setters for icon, view, message, title and both buttons are overridden to call the matching
 * method here, so callers may use either name. Because create() returns the stored dialog, show()
 * on the builder displays the TintedDialog with its tinting.
 */
package app.levelscene;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class TintedDialogBuilder extends AlertDialog.Builder
{
	private TintedDialog dialog;
	
	public TintedDialogBuilder(Context context, int Theme)
	{
		// The theme goes only to the dialog; the base builder gets the plain context.
		super(context);
		dialog = new TintedDialog(context, Theme);
	}

	public TintedDialog getDialog()
	{
		return dialog;
	}	

	@Override public AlertDialog.Builder setIcon(int resourceId) { return setIconResource(resourceId); }
	public TintedDialogBuilder setIconResource(int resourceId)
	{
		dialog.setIcon(resourceId);
		return this;
	}

	@Override public AlertDialog.Builder setView(View view) { return setContentView(view); }
	public TintedDialogBuilder setContentView(View view)
	{
		dialog.setView(view);
		return this;
	}

	@Override public AlertDialog.Builder setMessage(CharSequence message) { return setMessageText(message); }
	public TintedDialogBuilder setMessageText(CharSequence message)
	{
		dialog.setMessage(message);
		return this;
	}	

	@Override public AlertDialog.Builder setPositiveButton(CharSequence title, DialogInterface.OnClickListener listener) { return addPositiveButton(title, listener); }
	public TintedDialogBuilder addPositiveButton(CharSequence title, DialogInterface.OnClickListener listener)
	{
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, title, listener);
		return this;
	}

	@Override public AlertDialog.Builder setTitle(CharSequence title) { return setTitleText(title); }
	public TintedDialogBuilder setTitleText(CharSequence title)
	{
		dialog.setTitle(title);
		return this;
	}	

	@Override public AlertDialog.Builder setNegativeButton(CharSequence title, DialogInterface.OnClickListener listener) { return addNegativeButton(title, listener); }
	public TintedDialogBuilder addNegativeButton(CharSequence title, DialogInterface.OnClickListener listener)
	{
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, title, listener);
		return this;
	}

	/**
	 * Each call returns the same instance; builder settings not sent through the overridden
	 * setters never reach it.
	 */
	@Override public AlertDialog create()
	{
		return getDialog();
	}
}
