/*
 * Holds a level's pieces on worldLayer, spawning them from the Level factories in entityFactories
 * and tracking them in activeEntities, and turns touch events into piece dragging
 * (controller.currentMode 1) or tile painting (mode 0). transitionTo locks input, runs the curtain
 * close modifiers and schedules SceneEnterRunnable, which loads textures and unlocks input;
 * leaveScene unloads them again. loadTextures and unloadTextures pair through the texturesLoaded
 * flag. A scene built with scenesOnly true gets only sceneName and levelFolder, so every method
 * that reaches activity, controller, the curtains or collisionSensor needs a scene built with
 * scenesOnly false.
 */
package main;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.util.adt.align.HorizontalAlign;

import app.levelscene.LevelScene;
import app.motion.CurveMoveModifier;
import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;
import game.objects.TouchController;
import game.objects.TouchListener;

public abstract class GameLevelScene extends org.andengine.entity.c.e_2 implements TouchListener, org.andengine.entity.c.c_2{
		
	private org.andengine.opengl.texture.bitmap.a_2 sliderBitmap;
	
	/**
	 * In mode 1 a touch-handler event whose b() is at or below 150 never starts a drag; only
	 * values above it reach pickCellsAt.
	 */
	static public float leftPanelWidth=150f;
	
	static public float defaultScale=0.5f;

	/** Seconds a strip takes to slide in when its mode is chosen. */
	static public float slideDuration=0.5f;
	
	private org.andengine.opengl.texture.bitmap.a_2 groundBitmap;
	org.andengine.opengl.texture.a.d_2 groundRegion;
	
	private org.andengine.opengl.texture.bitmap.a_2 particleBitmap;
	public org.andengine.opengl.texture.a.b_2 iconRegion;
	org.andengine.opengl.texture.bitmap.a_2 iconBitmap;
	
    public org.andengine.opengl.texture.a.d_2 sliderRegion;
	
	public org.andengine.opengl.texture.a.d_2 particleRegion;
	
    public boolean active=false;

	/** Set once the scene is bought (or its purchase was kept). */
	public boolean sceneFinished=false;

	public final int sourceSize=128;
	
	public final int thumbSize=64;
	
	public final int maxTextureSize=256;
	
	/**
	 * Extra entities that mode-0 painting tests alongside the pieces; when one of them ends up
	 * first after sorting, it receives the selected tile's E() value directly instead of going
	 * through cell picking.
	 */
	public ArrayList<org.andengine.entity.c_2> hitEntities=new ArrayList<org.andengine.entity.c_2>();

	/**
	 * Guards loadTextures and unloadTextures so that a second call to either one does nothing; the
	 * bitmaps are created only while this is true.
	 */
	protected boolean texturesLoaded=false;
	
	/**
	 * Raw list of Level objects indexed by the levelType passed to spawnEntity; the constructor
	 * replaces it with createEntityDefinitions(), and loadTextures and unloadTextures walk every
	 * entry.
	 */
	public ArrayList entityFactories=new ArrayList();
	
	public org.andengine.entity.a_2 worldLayer=new org.andengine.entity.a_2();
	
	/**
	 * Pieces currently in play: spawnEntity appends, removeEntity removes, and picking, painting,
	 * the trash check and getTouchableEntities all iterate it.
	 */
	public ArrayList<Piece> activeEntities=new ArrayList<Piece>();
	
	/**
	 * Piece grabbed by the last mode-1 f() event; reset on every f() event and set back to null
	 * after the piece is released or thrown away.
	 */
	public Piece draggedEntity=null;
	private boolean draggingLowerHandle=false;
	private boolean draggingUpperHandle=false;
	
	public MainActivity activity;
	
	public LevelScene controller;
	
	
	public abstract void applyBackground(org.andengine.opengl.texture.a.d_2 backgroundTextureRegion);
	
	/**
	 * onRelease(null) is called while the piece is still on worldLayer and in activeEntities; only
	 * after that is it taken out of both and out of its Level through removePiece.
	 */
	public void removeEntity(Piece entity){
		entity.onRelease(null);
		this.worldLayer.d(entity);
		this.activeEntities.remove(entity);
		entity.level.removePiece(entity);
	}
	
	@Override
	public void onHoldStarted(TouchController touchController, org.andengine.input.a.a_2 pSceneTouchEvent){
	}
	
	@Override
	public void onHold(TouchController touchController, org.andengine.input.a.a_2 pSceneTouchEvent, float holdTime){
	}
	
	@Override
	public void onHoldFinished(TouchController touchController, org.andengine.input.a.a_2 pSceneTouchEvent, float holdTime){
	}
	
	protected boolean isLevelUI=false;
	
	/**
	 * Builds a piece from the factory at index levelType (an index past the list throws
	 * IndexOutOfBoundsException), runs dropPiece first when autoTarget is set, then adds it to
	 * worldLayer and activeEntities, calls moveTo(x,y), hides its cells and refreshes it; activate
	 * decides whether activate() runs.
	 */
	public Piece spawnEntity(int levelType,float x,float y,boolean autoTarget,boolean activate){
		
		Level levelFactory=(Level)this.entityFactories.get(levelType);
		Piece entity=levelFactory.spawnPiece(false,false);

		for(Cell cell:entity.cells){
			cell.a(1f,1f,1f);
			
		}
		
		if(autoTarget){
			entity.level.dropPiece(entity,x,y);
		}
		
		this.worldLayer.a(entity);

		this.activeEntities.add(entity);

		entity.moveTo(x,y);
		
		worldLayer.f(false);
		
		entity.setCellsVisible(false);	
		
		entity.refresh();
		
		if(activate){
			entity.activate();
		}	

		return entity;
	}
	
	/**
	 * The factory index is master.level.getCount(), not master's own index; the new piece is
	 * always activated and then takes the master's scale through matchScale.
	 */
	public Piece spawnLinkedEntity(Piece master,float x, float y,boolean autoTarget){
				
		Piece slave=this.spawnEntity(master.level.getCount(),x,y, autoTarget, true);
		
		slave.matchScale(master);
		
		return slave;
	}
	
	private org.andengine.entity.b.b_2 cursorRect;
	
	/**
	 * Moves collisionSensor with e() to the touch point before any test, then gathers every Cell
	 * of every active piece that collisionSensor.a reports as hit; the result holds Cells, not
	 * Pieces, may be empty, and is ordered by ZOrderComparator.
	 */
	public ArrayList pickCellsAt(float touchX,float touchY,boolean autoLevel){
		ArrayList hitEntities=new ArrayList();
    	collisionSensor.e(touchX, touchY);
    	
    	for(Piece entity:(ArrayList<Piece>)this.activeEntities){
			for(Cell cell:entity.cells){
		    	if(collisionSensor.a(cell)){
		    		hitEntities.add(cell);
		    	}		
			}
		}
    	
    	boolean multiMode=false;
    	if(hitEntities.size()!=1){
    		multiMode=true;
    	}
    	
    	Piece hitEntity=null;
    	
    	if(multiMode){
	    	for(Cell entity:(ArrayList<Cell>)hitEntities){
	    		if(hitEntity==null){
	    			hitEntity=entity.owner;
	    		}
	    		if(entity.owner!=hitEntity){
	    		}
	    	}
    	}
	    	    	
    	//sorting collision results
		Collections.sort(hitEntities,new ZOrderComparator(this));
		
		return hitEntities;
	}
	
	
	public abstract ArrayList createEntityDefinitions();
	
	public abstract boolean isSlotAvailable(int levelType);
	
	public abstract boolean canConnect(Piece slave,Piece targetEntity);
	
	/**
	 * The third argument of saveLevel is true unless activity.gameMode is 2.
	 */
	public void save(String fileName){
		
		new LevelManager().saveLevel(fileName,this,this.activity.gameMode!=2);
			
	}

	
	public boolean isDraggingLowerHandle(){
		return this.draggingLowerHandle;
	}
	
	public boolean isDraggingUpperHandle(){
		return this.draggingUpperHandle;
	}
	
	public GameLevelScene(MainActivity activity,String levelFolder,boolean scenesOnly){
		super();
		// A levelFolder of "forest" gives sceneName "scene_forest"; levelFolder also selects the
		// asset folder gfx/levele/<levelFolder>/ for the icon, ground and particle images.
		sceneName="scene_"+levelFolder;
		this.levelFolder=levelFolder;
		if(!scenesOnly){
			this.activity=activity;
			
			al();
						
			this.a(this.worldLayer);
			
			entityFactories=createEntityDefinitions();
			
			controller=new LevelScene(this,activity);
			a((org.andengine.entity.c.d_2)controller);
			
			this.inputHandler=new TouchController(this);
			a((org.andengine.entity.c.c_2)this);
			
			h(true);
			
			cursorRect=new org.andengine.entity.b.b_2(0f,0f,5f,5f,this.activity.u());
			a(cursorRect);

			// A 10 by 10 collision shape built with activity.pixelMatcher; pickCellsAt repositions
			// it at each touch point before testing cells against it.
			collisionSensor=new com.makersf.andengine.extension.collisions.a.b.a_2(0,0,10,10,this.activity.pixelMatcher,this.activity.u());
			a(collisionSensor);
			
			collisionSensor.a(1,0,0);
			
			collisionSensor.b(10000000);
			collisionSensor.c(false);
			
			cursorRect=new org.andengine.entity.b.b_2(0f,0f,10f,10f,this.activity.u());
			a(cursorRect);
			cursorRect.a(1f, 0f, 0f);
			cursorRect.e(this.activity.camera.i(), this.activity.camera.j());
			cursorRect.a(new CurveMoveModifier(this.activity.camera,cursorRect,5f,org.andengine.util.modifier.a.d_2.a()));
			
			cursorRect.c(false);
			
			screenCapture=new ScreenCapture();
			a(screenCapture);
			
			// Curtain numbers: the left curtain starts at 0-640 = -640 and the right at 1280+640 =
			// 1920; the close modifiers end at 640/2 = 320 and 1280-640/2 = 960, and the open ones
			// run from those values back to -640 and 1920, each with 0.5 as its first argument.
			this.activity.curtainRegion.b(640f,768f);
			
			leftCurtain=new org.andengine.entity.e.f(0-640f,768f/2f,640f,768f,this.activity.curtainRegion,this.activity.u());
			rightCurtain=new org.andengine.entity.e.f(1280f+640f,768f/2f,640f,768f,this.activity.curtainRegion,this.activity.u());
			
			// Only leftCurtainClose starts from leftCurtain.q() rather than a fixed number, and it
			// is the only modifier carrying LoadingTextListener.
			leftCurtainClose=new org.andengine.entity.modifier.h(0.5f,leftCurtain.q(),640f/2f,
					new LoadingTextListener(this));
			leftCurtainOpen=new org.andengine.entity.modifier.h(0.5f,640f/2f,0f-640f);
			
			rightCurtainClose=new org.andengine.entity.modifier.h(0.5f,1280f+640f,1280f-640f/2f);
			rightCurtainOpen=new org.andengine.entity.modifier.h(0.5f,1280f-640f/2f,1280f+640f);
			
			a(leftCurtain);
			a(rightCurtain);
			
			org.andengine.entity.text.b_2 format=new org.andengine.entity.text.b_2(HorizontalAlign.CENTER);
	    	
	    	loadingText=new org.andengine.entity.text.a_2(0f,0f,activity.plumpFont,activity.getString(com.axl.kiddo.R.string.loading),format,activity.u());
	    	loadingText.c(false);
	    	a(loadingText);
	    	loadingText.e(640f,768f/2f);
	    	loadingText.b(2f);
		}
	}
	
	/**
	 * Reads gfx/levele/<levelFolder>/icon400x300.png; an IOException only prints its stack trace,
	 * and iconRegion is then left unassigned by this call.
	 */
	public void loadIconTexture(MainActivity activity){
		try {
			iconBitmap=new org.andengine.opengl.texture.bitmap.a_2(activity.v(),activity.getAssets(),"gfx/levele/"+this.levelFolder+"/icon400x300.png",org.andengine.opengl.texture.f.f);
			iconRegion=org.andengine.opengl.texture.a.e_2.a(iconBitmap);
			iconBitmap.f();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public abstract String getLevelName();
	
	/**
	 * Every child added through this override is followed by f(false) on the scene.
	 */
	@Override
	public void a(org.andengine.entity.c_2 entity){
		super.a(entity);
		f(false);
	}
	
	/**
	 * Releases the textures and then passes null to camera.a, the same call that
	 * SceneEnterRunnable makes with the controller.
	 */
	public void leaveScene(){
		this.unloadTextures();
		this.activity.camera.a((org.andengine.engine.a.a.a_2)null);
	}
	
	public void setDraggingLowerHandle(boolean dragging) {
		this.draggingLowerHandle=dragging;
	}
	
	public void setDraggingUpperHandle(boolean dragging) {
		this.draggingUpperHandle=dragging;
	}
	
	/**
	 * Checks in this order: the input lock, handle dragging, then the f(), h() and g() branches of
	 * the event, with a last branch that releases draggedEntity for any other event. Returns false
	 * when no branch claims the event, and in mode 1 when an f() event hits no cell.
	 */
	@Override
	public boolean a(org.andengine.entity.c.e_2 scene, org.andengine.input.a.a_2 pSceneTouchEvent) {
				
		boolean handled;
		
		// While MainActivity reports input as locked, the event counts as handled and nothing
		// below runs, so touches during a transition reach neither the pieces nor the controller.
		if(MainActivity.isInputLocked()){
			handled=true;
		}else{
		
		// Keeps the event's values from before they are overwritten with holderRelative; mode-1
		// picking and the mode-0 hit list use these, while mode-0 cell painting and every later
		// b()/c() read see the converted values.
		float[] sceneRelative=new float[]{
				pSceneTouchEvent.b(),
				pSceneTouchEvent.c()
		};

		float[] holderRelative=scene.k(pSceneTouchEvent.b(),pSceneTouchEvent.c());
		
		pSceneTouchEvent.a(holderRelative[0],holderRelative[1]);
		
		if(pSceneTouchEvent.g()){
		}
		
		// Nothing below runs while the controller holds an item, or when d() is not 0.
		if(controller.getHeldItem()==null&&pSceneTouchEvent.d()==0){
			
			if(this.isDraggingLowerHandle()){
				if(pSceneTouchEvent.h()){
					// Handle values are c()/766, so 383 gives 0.5 and 766 gives 1.0; while a
					// handle is dragged, h() events return here without touching pieces, and a g()
					// event clears the flag and falls through.
					controller.lowerHandle.setValue(pSceneTouchEvent.c()/766f);
			    	return true;
				}else if(pSceneTouchEvent.g()){
					this.setDraggingLowerHandle(false);
				}
			}else if(this.isDraggingUpperHandle()){
				if(pSceneTouchEvent.h()){
					controller.upperHandle.setValue(pSceneTouchEvent.c()/766f);
			    	return true;
				}else if(pSceneTouchEvent.g()){
					this.setDraggingUpperHandle(false);
				}

			}
			
			if(pSceneTouchEvent.f()){
				
				draggedEntity=null;
				
				// Mode 1: the first Cell in pickCellsAt's ZOrderComparator order picks the dragged
				// piece and shows the trash; the loop returns on its first pass, and false is
				// returned when nothing was hit.
				if(controller.currentMode==1){
					
					if(pSceneTouchEvent.b()>leftPanelWidth){
			    		ArrayList hitCells=pickCellsAt(sceneRelative[0],sceneRelative[1],false);
			    		           	
			        	for(Cell cell:(ArrayList<Cell>)hitCells){
			    			
			        		controller.setTrashVisible(true);
			    			
				    		draggedEntity=cell.getOwner();
				    	
			        		draggedEntity.onTouchDown(
			        				pSceneTouchEvent);
			        		return true;
			    		}
			        	return false;
			    	}
					
				}else if(controller.currentMode==0){
					
					// Mode 0 paints only when getModeForX returns 1 for the event; the event is
					// then consumed even when nothing was assigned.
					if(controller.getModeForX(pSceneTouchEvent.b(),pSceneTouchEvent.c())==1){
						
		    			boolean assigned=false;
		    		
						// Each piece is added at most once because of the break, followed by any
						// hitEntities member whose a() test passes; the mixed list is sorted by
						// DepthComparator, larger p() first, and only its head is used.
						ArrayList touchedEntities=new ArrayList();
						for(Piece piece:(ArrayList<Piece>)activeEntities){
							for(Cell cell:piece.cells){
								if(cell.a(sceneRelative[0], sceneRelative[1])){
									touchedEntities.add(piece);
									break;
								}
							}
						}		
						for(org.andengine.entity.c_2 layer:this.hitEntities){
							if(layer.a(sceneRelative[0],sceneRelative[1])){
								touchedEntities.add(layer);
							}
						}					
						if(touchedEntities.size()>0){
							
							Collections.sort(touchedEntities,new DepthComparator(this));
							
							org.andengine.entity.c_2 targetEntity=(org.andengine.entity.c_2)touchedEntities.get(0);
							
							// For a piece, the selected tile's E() value goes to the first cell
							// that pickCellsAt returns for holderRelative, and to every cell of
							// that cell's owner when the owner's level is done; if pickCellsAt
							// finds nothing, assigned stays false and no sound plays.
							if(targetEntity instanceof Piece){
								
								ArrayList hitCells=pickCellsAt(holderRelative[0], holderRelative[1], true);
								
								for(Cell cell:(ArrayList<Cell>)hitCells){
									cell.a(this.controller.selectedTile.E());
									if(cell.owner.level.done){
										for(Cell ownerCell:cell.owner.cells){
											ownerCell.a(this.controller.selectedTile.E());
										}
									}
									assigned=true;
									break;
								}
								
							}else{
								targetEntity.a(this.controller.selectedTile.E());
								assigned=true;
							}
						}
						
						if(assigned){
		    				this.activity.putColorSound.b(org.andengine.util.c.a_2.b(0.8f, 1.1f));
		    				this.activity.putColorSound.d();
		    			}
		    			
		    			return true;
		    		}
				}
		    }else if(pSceneTouchEvent.h()){
		    	
		    	if(draggedEntity!=null){
            		draggedEntity.onTouchMove(pSceneTouchEvent);
            	}
		    	
		    	return true;
		    }else if(pSceneTouchEvent.g()){

		    	// A g() event is consumed even when nothing is being dragged.
		    	if(draggedEntity!=null){    		
                    
                    // dropped on the trash sprite: remove the piece and the pieces anchored to it
                    if(Math.abs(this.draggedEntity.q()-this.controller.trashSprite.q())<50f){
                    	
                    	// Anchored pieces are gathered in a separate list before anything is
                    	// removed, because removeEntity changes activeEntities, and removing while
                    	// iterating that ArrayList would throw ConcurrentModificationException.
                    	ArrayList anchoredPieces=new ArrayList();
                    	
                    	for(Piece piece:(ArrayList<Piece>)activeEntities){
                    		
                    		// A piece qualifies when it is in another group and its attachment's
                    		// anchor belongs to the dragged piece's group; other pieces of the
                    		// dragged piece's own group are not collected here.
                    		if((piece.groupId!=draggedEntity.groupId)&&
                    				(piece.getAttachment()!=null)&&
                    				(piece.getAttachment().anchor!=null)&&
                    				(piece.getAttachment().anchor.groupId==draggedEntity.groupId)){
                    			anchoredPieces.add(piece);
                    		}
                    		
                    	}
                    	
                    	this.removeEntity(this.draggedEntity);
                    	
                    	for(Piece p:(ArrayList<Piece>)anchoredPieces){
                    		this.removeEntity(p);
                    	}    
                    	
                    	this.activity.removeShapeSound.d();
                    	
                    	this.draggedEntity=null;
                    	
                    	controller.trashSprite.a(new org.andengine.entity.modifier.l(0.1f,2f,1.4f,new ModifierPauseListener(this)));
			    		
                    	return true;
                    }
                    
                    // Outside the 50 range the trash is hidden, dropPiece gets the converted event
                    // values, and onRelease runs only after the drop.
                    controller.setTrashVisible(false);
                    
                    draggedEntity.level.dropPiece(draggedEntity,pSceneTouchEvent.b(),pSceneTouchEvent.c());

                    draggedEntity.onRelease(pSceneTouchEvent);
                    draggedEntity=null;
                    return true;
            	}
		    	return true;
            }else if(draggedEntity!=null){
            	draggedEntity.onRelease(pSceneTouchEvent);
            	draggedEntity=null;
            	return true;
            }
		}
		
		handled=false;
		}
		return handled;
	}


	
	/**
	 * Loads the ground, particle and slider bitmaps and each Level's textures once; ground and
	 * particle come from gfx/levele/<levelFolder>/ and the slider from gfx/hud/. An IOException
	 * only prints its trace, and loading carries on with the next step.
	 */
	protected void loadTextures(){		
		if(!texturesLoaded){
		
		try {
			groundBitmap=new org.andengine.opengl.texture.bitmap.a_2(activity.v(),activity.getAssets(),
					"gfx/levele/"+this.levelFolder+"/bg_ziemia.png",org.andengine.opengl.texture.f.f);
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
		groundRegion=org.andengine.opengl.texture.a.e_2.a(groundBitmap);
		
		groundBitmap.f();
		
		try {
			particleBitmap=new org.andengine.opengl.texture.bitmap.a_2(activity.v(),activity.getAssets(),"gfx/levele/"+this.levelFolder+"/particle.png",org.andengine.opengl.texture.f.f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		particleRegion=org.andengine.opengl.texture.a.e_2.a(particleBitmap);
		particleBitmap.f();
		
		for(Level l:(ArrayList<Level>)this.entityFactories){
			l.loadTextures(this);
		}
		
		try {
			this.sliderBitmap=new org.andengine.opengl.texture.bitmap.a_2(activity.v(),activity.getAssets(),"gfx/hud/slider_button2.png",org.andengine.opengl.texture.f.f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		sliderRegion=org.andengine.opengl.texture.a.e_2.a(sliderBitmap);
		sliderBitmap.f();
		
		texturesLoaded=true;
		
		}
				
	}
	
	/**
	 * Releases what loadTextures created, Level textures first, and only when texturesLoaded is
	 * set; System.gc() is requested on every call, loaded or not.
	 */
	protected void unloadTextures(){
		
		if(texturesLoaded){
		
			for(Level l:(ArrayList<Level>)this.entityFactories){
				l.unloadTextures();
			}
			
			sliderBitmap.g();
				
	    	groundBitmap.g();
			
			particleBitmap.g();
			
			this.texturesLoaded=false;
		}
		
		System.gc();
	}
	
	public org.andengine.entity.b.b_2 getCursorRect(){
		return cursorRect;
	}
	
	public ScreenCapture screenCapture;
	
	public org.andengine.entity.e.f leftCurtain;
	public org.andengine.entity.e.f rightCurtain;
	private org.andengine.entity.modifier.h leftCurtainClose;
	org.andengine.entity.modifier.h leftCurtainOpen;
	private org.andengine.entity.modifier.h rightCurtainClose;
	org.andengine.entity.modifier.h rightCurtainOpen;
	
    protected org.andengine.entity.text.a_2 loadingText;
	
    private TouchController inputHandler;
	
	/**
	 * Returns the unplaced pieces whose level index isSlotAvailable accepts, as a fresh list that
	 * is empty when none qualify; the loop runs over a CopyOnWriteArrayList copy, so
	 * activeEntities may change meanwhile without breaking the iteration.
	 */
	public ArrayList getTouchableEntities(){
		ArrayList result=new ArrayList();
		
		CopyOnWriteArrayList snapshot=new CopyOnWriteArrayList();
	
		//copy the pieces to a snapshot: a shallow copy of activeEntities
		//for modifications during enumeration
		snapshot.addAll(this.activeEntities);
		
		for(Piece piece:(CopyOnWriteArrayList<Piece>)snapshot){
			
			if(isSlotAvailable(piece.level.levelIndex)){
				
				if(!piece.placed){
					result.add(piece);
				}
			}
			
		}
		
		return result;
	}
	
	@Override
	protected void a(float pSecondsElapsed){
		
		super.a(pSecondsElapsed);
	}

	/**
	 * Locks input first; only SceneEnterRunnable unlocks it, once the DelayedAction with 1f fires.
	 * The same four modifier objects are reused on every transition: each gets e(), and both
	 * curtains get J(), before the close modifiers are attached.
	 */
	public GameLevelScene transitionTo(org.andengine.entity.c.e_2 rootScene, SceneCallback sceneLoadCallback) {
		
		MainActivity.setInputLocked(true);
		
		this.g(false);

		rootScene.a(this);	
		
		this.leftCurtainClose.e();
		this.leftCurtainOpen.e();
		this.rightCurtainOpen.e();
		this.rightCurtainClose.e();
		
		leftCurtain.J();
		rightCurtain.J();
		
		leftCurtain.a(leftCurtainClose);
		rightCurtain.a(rightCurtainClose);
		
		a(new DelayedAction(1f,
				new SceneEnterRunnable(this,sceneLoadCallback)));
		
		return this;
	}
	
	protected ArrayList createEntityList(){
		return new LevelOrderList(this);
	}
	
	public int phase=1;
	
	public com.makersf.andengine.extension.collisions.a.b.a_2 collisionSensor;

	public final String sceneName;
	
	public final String levelFolder;
	
}
