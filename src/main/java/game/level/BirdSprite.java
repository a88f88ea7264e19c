/*
 * Defines a Level subtype that SeaLevel uses for its bird entry and that reacts to a piece's
 * flight callbacks. When a flight starts, it clears the first two Cells in the piece's contacts
 * and passes each a freshly built chain of mirrored values. When the flight ends, it clears the
 * same two Cells. With an empty contacts list, neither callback does anything.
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

/**
 * Level whose piece moves its first two contacts when a flight starts and clears them when it lands.
 */
class BirdSprite extends Level {
	final SeaLevel level;
	
	/**
	 * seaLevel is stored as level and every other argument goes straight to Level; SeaLevel passes
	 * itself both as seaLevel and as scene.
	 */
	BirdSprite(SeaLevel seaLevel, int modet, int modef, MainActivity actor, GameLevelScene scene, LayoutStrategy strategy, String[] paths, Point... anchors) {
		super(modet, modef, actor, scene, strategy, paths, anchors);
		this.level = seaLevel;
	}
	
	@Override
	public void onFlightStart(Piece piece) {
		// Both Cells get the same leading numbers, 0.5 and then 0.2, with the 60s in opposite
		// signs: contact 0 gets -60, 60 and then 60, -60, and contact 1 gets the reverse.
		if(piece.contacts.size() > 0) {
			((Cell)piece.contacts.get(0)).clearModifiers();
			((Cell)piece.contacts.get(1)).clearModifiers();
			((Cell)piece.contacts.get(0)).a(new g(new m(new k(0.5f, -60f, 60f), new k(0.2f, 60f, -60f))));
			((Cell)piece.contacts.get(1)).a(new g(new m(new k(0.5f, 60f, -60f), new k(0.2f, -60f, 60f))));
		}
	}
	
	@Override
	public void onFlightEnd(Piece piece) {
		if(piece.contacts.size() > 0) {
			((Cell)piece.contacts.get(0)).clearModifiers();
			((Cell)piece.contacts.get(1)).clearModifiers();
		}
	}
}
