/*
 * Drives an item along an endless chain of cubic Bezier legs. The constructor's first leg leaves
 * the item's current point and comes back to it through two fixed control points. Each time the
 * eased ratio reaches 1, startNextCurve restarts the modifier and sets up a new leg that begins
 * where the last one ended. Its control and end points come from a_2.b calls bounded by the engine
 * values and the left panel width.
 */
package app.motion;

import main.GameLevelScene;

import org.andengine.entity.c_2;
import org.andengine.entity.modifier.d_2;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.a.j;

public class CurveMoveModifier extends d_2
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

    private final j easing;

    public CurveMoveModifier(final org.andengine.engine.a.a_2 engine, final c_2 entity, final float duration, final j easing) 
    {
    	super(duration);
    	
    	this.engine = engine;
    	
    	startX = entity.q();
    	startY = entity.r();
    	
    	prevX = entity.q();
    	prevY = entity.r();
    	
    	// The two control points sit at opposite corners: the left panel edge paired with
    	// engine.c(), and engine.a() + engine.e() paired with engine.c() + engine.f().
    	controlX1 = this.engine.a() + GameLevelScene.leftPanelWidth;
    	controlY1 = this.engine.c(); 
    	
    	controlX2 = this.engine.a() + this.engine.e();
    	controlY2 = this.engine.c() + this.engine.f();
    	
    	endX = startX; 
    	endY = startY;

        this.easing = easing;
    }

    private void updateControlPoints() 
    {
    	// prev must be copied before end is replaced, so the new leg starts exactly at the old end
    	// point.
    	prevX = endX;
    	prevY = endY;
    	
    	controlX1 = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
    	controlX2 = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
    	endX = org.andengine.util.c.a_2.b(engine.a() + GameLevelScene.leftPanelWidth, engine.a() + engine.e());
    	
    	controlY1 = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
    	controlY2 = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
    	endY = org.andengine.util.c.a_2.b(engine.c(), engine.c() + engine.f());
	}

	public CurveMoveModifier copy() 
	{
		return null;
	}
	
	@Override
	protected void a(final float pSecondsElapsed, final Object pItem) 
	{
		this.applyCurve(pSecondsElapsed, (c_2) pItem);
	}
	
    public void startNextCurve(c_2 item)
    {
    	super.e();
    	updateControlPoints();
    }
    
    protected void applyCurve(final float pSecondsElapsed, final c_2 pItem) 
    {
    	float ratio = this.easing.a(this.c(), g_2);  
    	float inverse = (1.0f - ratio);
    	// At ratio 0.5 the four weights come out as 0.125, 0.375, 0.375 and 0.125, which sum to 1.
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
    	
    	// This runs only when the eased ratio equals 1.0f exactly. x and y were already computed
    	// from the old points, so this frame still applies the old end, which is also the new
    	// leg's start.
    	if (ratio == 1.0f)
		{
			startNextCurve(pItem);
		}
    	
        pItem.d(x);
        pItem.e(y);
	}

	@Override
    protected void a(final Object pItem)
    {
    	this.onCurveStart((c_2) pItem);
    }
   
    /**
     * Empty hook reached through a(Object) when the modifier starts, left for subclasses to fill.
     */
    protected void onCurveStart(c_2 item)
    {
    	
    }

    @Override
    public IModifier b()
    {
    	return copy();
    }
}
