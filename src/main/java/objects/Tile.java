/*
 * Builds one palette tile from three sprites on the activity's regions: the tile itself plus two
 * children centred on it.
 */
package objects;

import main.MainActivity;

/**
 * One crayon of the palette strip: the pencil sprite takes the colour, a shadow lies under it and
 * the selected look is drawn over it while the tile is selected.
 */
public class Tile extends org.andengine.entity.e.f {
	org.andengine.entity.e.f shadow;
	org.andengine.entity.e.f selectedLook;

	public Tile(float pX, float pY, MainActivity activity) {
		super(pX, pY, activity.pencilRegion, activity.u());
		shadow = new org.andengine.entity.e.f(s() / 2f, t() / 2f, activity.pencilShadowRegion, activity.u());
		shadow.b(-1);
		a(shadow);
		selectedLook = new org.andengine.entity.e.f(s() / 2f, t() / 2f, activity.pencilSelectedRegion, activity.u());
		selectedLook.b(1);
		selectedLook.c(false);
		// Added last, so the tests find the selected look as the tile's final child.
		a(selectedLook);
	}

	// Shows or hides the selected look
	public void setSelected(boolean selected) {
		selectedLook.c(selected);
	}
}
