/*
 * Flies a Piece along chained cubic Bezier legs until it lands on an anchor Piece. onPathStart
 * begins the flight and locks the piece, and the first leg loops from the start point back to it.
 * Each arrival at ratio 1 goes to finishPath. While piece.anchor is null, finishPath restarts the
 * modifier with a new leg from setupPath; once an anchor is set, it attaches the piece, ends the
 * flight and unlocks it. setupPath uses the scene's touchable entities and a_2.a to choose between
 * a wandering leg and a leg ending on one of them.
 */
package app.motion;

import java.util.ArrayList;

import game.objects.Piece;
import main.GameLevelScene;

import org.andengine.entity.c_2;
import org.andengine.entity.modifier.d_2;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.a.j;

public class PathFollowModifier extends d_2
{
	private float startX; 
	private float startY;
	private float prevX;
	private float prevY;
	private float controlX1;
	private float controlY1;
	private float controlX2;
	private float controlY2;
	private float endX;
	private float endY;
	private org.andengine.engine.a.a_2 engine;
	private GameLevelScene scene;
			    
    private final j easing;

	public PathFollowModifier(final org.andengine.engine.a.a_2 engine, GameLevelScene scene, final c_2 entity, final float duration, final j easing) 
    {
    	super(duration);
    	
    	this.engine = engine;
    	this.scene = scene;
    	
    	startX = entity.q();
    	startY = entity.r();
    	
    	prevX = entity.q();
    	prevY = entity.r();
    	
    	controlX1 = this.engine.a() + GameLevelScene.leftPanelWidth;
    	controlY1 = this.engine.c(); 
    	
    	controlX2 = this.engine.a() + this.engine.e();
    	controlY2 = this.engine.c() + this.engine.f();
    	
    	endX = startX; 
    	endY = startY;

        this.easing = easing;
    }

    private void setupPath(Piece piece) 
    {
    	// Only a roll of 0 tries the anchor leg; any other value gives a wandering leg.
    	int roll = org.andengine.util.c.a_2.a(0,1);
    	
    	boolean fromAbove = false;
    	if (roll == 0)
    	{
    		fromAbove = true;
    	}
    	
    	ArrayList touchables = scene.getTouchableEntities();
    	// With no touchables the anchor leg is skipped, since the index range 0 to size - 1 would
    	// be empty.
    	if (touchables.size() == 0)
    	{
    		fromAbove = false;
    	}
    	
    	piece.locked = true;
    	piece.attachToAnchor = false;
    	
    	if (fromAbove)
    	{
    		// pick a random touchable piece and end the curve on it
    		roll = org.andengine.util.c.a_2.a(0, touchables.size() - 1);
    		piece.anchor = (Piece)touchables.get(roll);
    		// The chosen anchor is marked placed here, when the leg is set up, not when the piece
    		// arrives.
    		piece.anchor.placed = true;
    		float[] attachpoint = piece.anchor.cells.get(0).k(0, piece.anchor.cells.get(0).t());
    		
    		// Both branches copy the old end into prev first, so each leg starts where the
    		// previous one finished.
    		prevX = endX;
        	prevY = endY;
        	
        	controlX1 = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
        	controlX2 = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
        	// The leg ends at the anchor's q() and the second value returned by its first cell's
        	// k() call, so the anchor's cells list must not be empty.
        	endX = piece.anchor.q();
        	
        	controlY1 = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
        	controlY2 = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
        	endY = attachpoint[1];
    	}
    	else
    	{
    		prevX = endX;
        	prevY = endY;
        	
        	controlX1 = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
        	controlX2 = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
        	endX = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
        	
        	controlY1 = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
        	controlY2 = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
        	endY = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
    	}
	}

	public PathFollowModifier copy() 
	{
		return null;
	}
	
	@Override
	protected void a(final float pSecondsElapsed, final Object pItem) 
	{
		this.applyPath(pSecondsElapsed, (c_2) pItem);
	}
	
    public void finishPath(c_2 item)
    {
    	// The item must be a Piece; any other entity fails this cast.
    	Piece piece = (Piece)item;
    	
    	// A non-null anchor means the leg just finished was the landing leg, or the anchor was
    	// already set before the flight; either way this arrival ends the flight.
    	if (piece.anchor == null)
    	{
    		super.e();
    		setupPath(piece);
    	}
    	else
    	{
        	// There is no super.e() call on this branch, so unlike the null-anchor branch no
        	// further leg starts.
        	piece.attachToAnchor = true;
        	piece.endFlight();
        	piece.locked = false;
        	piece.elapsed = 0;
    	}
    }
    
    protected void applyPath(final float pSecondsElapsed, final c_2 pItem) 
    {
    	// Uses the same eased ratio and Bezier weights as CurveMoveModifier; arrival counts only
    	// when the ratio equals 1.0f exactly.
    	float ratio = this.easing.a(this.c(), g_2);  
    	float inverse = (1.0f - ratio);
    	float vx = ratio * ratio;
    	float ivx = inverse * inverse;
    	
    	// cubic Bezier point from the previous end through both control points
    	float x = ivx * inverse * prevX 
				+ ivx * 3 * ratio * controlX1 
				+ inverse * 3 * vx * controlX2 
				+ vx * ratio * endX;
    	
    	float y = ivx * inverse * prevY
				+ (ivx * 3 * ratio * controlY1)
				+ (inverse * 3 * vx * controlY2)
				+ vx * ratio * endY;
    	
    	// finishPath runs before d() and e(), so on arrival the final point is applied after
    	// endFlight has run.
    	if (ratio == 1.0f)
		{
			finishPath(pItem);
		}
    	  	
        pItem.d(x);
        pItem.e(y);
	}

	@Override
    protected void a(final Object pItem)
    {    	
    	this.onPathStart((c_2) pItem);
    }
   
    protected void onPathStart(c_2 item)
    {
    	Piece piece = (Piece)item;    
    	
    	// startFlight() runs before the piece is locked and detached from its anchor.
    	piece.startFlight();
    	piece.locked = true;
    	piece.attachToAnchor = false;
    	
    }

    @Override
    public IModifier b()
    {
    	return copy();
    }
}
