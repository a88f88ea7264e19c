/*
 * A Level subtype that FarmLevel uses for one definition. Its two hooks act on entries 0 and 1 of
 * a piece's contacts list. onFlightStart clears both entries' modifiers and then adds a new chain
 * to each. onFlightEnd clears them again, so every start rebuilds the chains from nothing.
 */
package game.level;

import android.graphics.Point;

import app.layout.LayoutStrategy;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;

import main.GameLevelScene;
import main.MainActivity;

import org.andengine.entity.modifier.g;
import org.andengine.entity.modifier.k;
import org.andengine.entity.modifier.m;

class WingedSprite extends Level
{
	final FarmLevel level;
	
	WingedSprite(FarmLevel level, int id, int type, MainActivity type1,
			GameLevelScene page, LayoutStrategy layout, String[] nameTex,
			Point... reference)
	{
		super(id, type, type1, page, layout, nameTex, reference);
		this.level = level;
	}
	
	@Override
	public void onFlightStart(Piece selected)
	{
		// The two chains differ only in sign: the first gets k(0.5f, -60, 60) then k(0.2f, 60,
		// -60), and the second gets the same values negated.
		if (selected.contacts.size() > 0)
		{
			((Cell) selected.contacts.get(0)).clearModifiers();
			((Cell) selected.contacts.get(1)).clearModifiers();
			
			// swing the first two parts back and forth in opposite directions
			((Cell) selected.contacts.get(0)).addModifier(
					new g(new m(
					new k(0.5f, -60, 60), new k(0.2f, 60, -60))));

			((Cell) selected.contacts.get(1)).addModifier(
					new g(new m(
					new k(0.5f, 60, -60), new k(0.2f, -60, 60))));
		}
		
	}
	
	@Override
	public void onFlightEnd(Piece released)
	{
		if (released.contacts.size() > 0)
		{
			((Cell) released.contacts.get(0)).clearModifiers();
			((Cell) released.contacts.get(1)).clearModifiers();
		}
	}
}
