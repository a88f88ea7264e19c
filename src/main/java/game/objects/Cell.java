/*
 * A pooled unit that Piece keeps in its cells list. Each one attaches an extra entity at
 * construction, forwards both a(...) overloads to the cells in children while enabled, and wraps
 * engine members under readable names. Its index records which CellPool made it.
 */
package game.objects;

import java.util.ArrayList;

public class Cell extends com.makersf.andengine.extension.collisions.a.b.a_2 {
	/**
	 * Raw list whose entries are cast to Cell when forwarding, so anything else in it fails at run
	 * time.
	 */
	public ArrayList children = new ArrayList();
    /**
     * When false, both a(...) overloads do nothing, including the forwarding to children.
     */
    public boolean enabled = true;
	public Piece owner;
	final int index;
	org.andengine.entity.e.f shadow;

	public Cell(int pIndex, float pX, float pY, com.makersf.andengine.extension.collisions.b.a.a.a_2 shape,
			org.andengine.opengl.vbo.e_2 vbo) {
		super(pX, pY, shape, vbo);
		this.index = pIndex;
		
		shadow = new org.andengine.entity.e.f(10f+this.s()/2, -10f+this.t()/2, shape, vbo);
		shadow.a(0, 0, 0, 0.2f);
		shadow.b(-1);
		a(shadow);
	}

	@Override
	public void a(float r, float g, float b) {
        if (enabled) {
            super.a(r, g, b);
            for (Cell cell : (ArrayList<Cell>)children) {
                cell.a(r, g, b);
            }
        }
	}

	@Override
	public void a(org.andengine.util.adt.a.a_2 pColor) {
        if (enabled) {
            super.a(pColor);
            for (Cell cell : (ArrayList<Cell>)children) {
                cell.a(pColor);
            }
        }
	}
	
	public Piece getOwner() {
		return owner;
	}

	// Readable names the layouts use for engine members
	public void addModifier(org.andengine.entity.modifier.e_2 pModifier) {
		a(pModifier);
	}

	public void addHandler(org.andengine.engine.handler.IUpdateHandler pHandler) {
		a(pHandler);
	}

	public void clearModifiers() {
		J();
	}

	public void setLayer(int pLayer) {
		b(pLayer);
	}

	public void setDepth(float pDepth) {
		// The float is truncated, then set through the same b(int) as setLayer: 2.9f becomes 2.
		b((int) pDepth);
	}

	public int getDepth() {
		return p();
	}

	public void setPivot(float pX, float pY) {
		h(pX, pY);
	}

	public void setOpacity(float pAlpha) {
		n(pAlpha);
	}

	// A point in this cell's coordinates, in its parent's (the piece's, for a cell added to it)
	public float[] toLocal(float pX, float pY) {
		float[] scene = k(pX, pY);
		return o().l(scene[0], scene[1]);
	}
}
