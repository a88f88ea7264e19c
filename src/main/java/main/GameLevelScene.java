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
	
	public ArrayList<org.andengine.entity.c_2> hitEntities=new ArrayList<org.andengine.entity.c_2>();

	protected boolean texturesLoaded=false;
	
	public ArrayList entityFactories=new ArrayList();
	
	public org.andengine.entity.a_2 worldLayer=new org.andengine.entity.a_2();
	
	public ArrayList<Piece> activeEntities=new ArrayList<Piece>();
	
	public Piece draggedEntity=null;
	private boolean draggingLeft=false;
	private boolean draggingRight=false;
	
	public MainActivity activity;
	
	public LevelScene controller;
	
	
	public abstract void applyBackground(org.andengine.opengl.texture.a.d_2 backgroundTextureRegion);
	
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
	
	public Piece spawnEntity(int levelType,float x,float y,boolean autoTarget,boolean autoAttach){
		
		Level levelFactory=(Level)this.entityFactories.get(levelType);
		Piece entity=levelFactory.spawnPiece(false,false);

		for(Cell cells:(ArrayList<Cell>)entity.cells){
			cells.a(1f,1f,1f);
			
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
		
		if(autoAttach){
			entity.activate();
		}	

		return entity;
	}
	
	public Piece spawnLinkedEntity(Piece master,float x, float y,boolean clampLeft){
				
		Piece slave=this.spawnEntity(master.level.getCount(),x,y, clampLeft, true);
		
		slave.snapTo(master);
		
		return slave;
	}
	
	private org.andengine.entity.b.b_2 cursorRect;
	
	public ArrayList pickEntitiesAt(float touchX,float touchY,boolean autoLevel){
		ArrayList hitEntities=new ArrayList();
    	collisionSensor.e(touchX, touchY);
    	
    	for(Piece entity:(ArrayList<Piece>)this.activeEntities){
			for(Cell shape:(ArrayList<Cell>)entity.cells){
		    	if(collisionSensor.a(shape)){
		    		hitEntities.add(shape);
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
	    			hitEntity=(Piece) entity.owner;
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
	
	public void save(String inputFile){
		
    	LevelManager l=new LevelManager();
    	
		l.saveLevel(inputFile,this,this.activity.gameMode!=2);
			
	}

	
	public boolean isDraggingLeft(){
		return this.draggingLeft;
	}
	
	public boolean isDraggingRight(){
		return this.draggingRight;
	}
	
	public GameLevelScene(MainActivity activity,String levelName,boolean isLevelUI){
		super();
		sceneName="scene_"+levelName;
		levelFolder=levelName;
		if(!isLevelUI){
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
			
			overlay=new ScreenCapture();
			a(overlay);
			
			this.activity.curtainRegion.b(640f,768f);
			
			leftCurtain=new org.andengine.entity.e.f(0-640f,768f/2f,640f,768f,this.activity.curtainRegion,this.activity.u());
			rightCurtain=new org.andengine.entity.e.f(1280f+640f,768f/2f,640f,768f,this.activity.curtainRegion,this.activity.u());
			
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
	
	@Override
	public void a(org.andengine.entity.c_2 entity){
		super.a(entity);
		f(false);
	}
	
	public void leaveScene(){
		this.unloadTextures();
		this.activity.camera.a((org.andengine.engine.a.a.a_2)null);
	}
	
	public void setDraggingLeft(boolean b) {
		this.draggingLeft=b;
	}
	
	public void setDraggingRight(boolean b) {
		this.draggingRight=b;
	}
	
	@Override
	public boolean a(org.andengine.entity.c.e_2 scene, org.andengine.input.a.a_2 pSceneTouchEvent) {
				
		boolean handled;
		
		if(MainActivity.isInputLocked()){
			handled=true;
		}else{
		
		float[] sceneRelative=new float[]{
				pSceneTouchEvent.b(),
				pSceneTouchEvent.c()
		};

		float[] holderRelative=scene.k(pSceneTouchEvent.b(),pSceneTouchEvent.c());
		
		pSceneTouchEvent.a(holderRelative[0],holderRelative[1]);
		
		if(pSceneTouchEvent.g()){
		}
		
		if(controller.getHeldItem()==null&&pSceneTouchEvent.d()==0){
			
			if(this.isDraggingLeft()){
				if(pSceneTouchEvent.h()){
					controller.lowerHandle.c(pSceneTouchEvent.c()/766f);
			    	return true;
				}else if(pSceneTouchEvent.g()){
					this.setDraggingLeft(false);
				}
			}else if(this.isDraggingRight()){
				if(pSceneTouchEvent.h()){
					controller.upperHandle.c(pSceneTouchEvent.c()/766f);
			    	return true;
				}else if(pSceneTouchEvent.g()){
					this.setDraggingRight(false);
				}

			}
			
			if(pSceneTouchEvent.f()){
				
				draggedEntity=null;
				
				if(controller.currentMode==1){
					
					if(pSceneTouchEvent.b()>leftPanelWidth){
			    		ArrayList hitEntities=pickEntitiesAt(sceneRelative[0],sceneRelative[1],false);
			    		           	
			        	for(Cell cells:(ArrayList<Cell>)hitEntities){
			    			
			        		controller.setHintVisible(true);
			    			
				    		draggedEntity=cells.getOwner();
				    	
			        		draggedEntity.onTouchDown(
			        				pSceneTouchEvent);
			        		return true;
			    		}
			        	return false;
			    	}
					
				}else if(controller.currentMode==0){
					
					if(controller.getModeForX(pSceneTouchEvent.b(),pSceneTouchEvent.c())==1){
						
		    			boolean assigned=false;
		    		
						ArrayList hitPieces=new ArrayList();
						for(Piece e:(ArrayList<Piece>)activeEntities){
							for(Cell cell:(ArrayList<Cell>)e.cells){
								if(cell.a(sceneRelative[0], sceneRelative[1])){
									hitPieces.add(e);
									break;
								}
							}
						}		
						for(org.andengine.entity.c_2 uiEntity:(ArrayList<org.andengine.entity.c_2>)this.hitEntities){
							if(uiEntity.a(sceneRelative[0],sceneRelative[1])){
								hitPieces.add(uiEntity);
							}
						}					
						if(hitPieces.size()>0){
							
							Collections.sort(hitPieces,new DepthComparator(this));
							
							org.andengine.entity.c_2 targetEntity=(org.andengine.entity.c_2)hitPieces.get(0);
							
							if(targetEntity instanceof Piece){
								
								ArrayList hitCells=pickEntitiesAt(holderRelative[0], holderRelative[1], true);
								
								for(Cell cells:(ArrayList<Cell>)hitCells){
									cells.a(this.controller.selectedTile.E());
									if(cells.owner.level.done){
										for(Cell cellI:(ArrayList<Cell>)cells.owner.cells){
											cellI.a(this.controller.selectedTile.E());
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

		    	if(draggedEntity!=null){    		
                    
                    // dropped on the hint sprite: remove the piece and the pieces anchored to it
                    if(Math.abs(this.draggedEntity.q()-this.controller.hintSprite.q())<50f){
                    	
                    	ArrayList removeEntities=new ArrayList();
                    	
                    	for(Piece piece:(ArrayList<Piece>)activeEntities){
                    		
                    		if((piece.groupId!=draggedEntity.groupId)&&
                    				(piece.getAttachment()!=null)&&
                    				(piece.getAttachment().anchor!=null)&&
                    				(piece.getAttachment().anchor.groupId==draggedEntity.groupId)){
                    			removeEntities.add(piece);
                    		}
                    		
                    	}
                    	
                    	this.removeEntity(this.draggedEntity);
                    	
                    	for(Piece p:(ArrayList<Piece>)removeEntities){
                    		this.removeEntity(p);
                    	}    
                    	
                    	this.activity.removeShapeSound.d();
                    	
                    	this.draggedEntity=null;
                    	
                    	controller.hintSprite.a(new org.andengine.entity.modifier.l(0.1f,2f,1.4f,new ModifierPauseListener(this)));
			    		
                    	return true;
                    }
                    
                    controller.setHintVisible(false);
                    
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


	
	protected void loadTextures(){
		long startTime=System.currentTimeMillis();
		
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
		
		long loadTime=System.currentTimeMillis()-startTime;
		
	}
	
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
	
	public ScreenCapture overlay;
	
	public org.andengine.entity.e.f leftCurtain;
	public org.andengine.entity.e.f rightCurtain;
	private org.andengine.entity.modifier.h leftCurtainClose;
	org.andengine.entity.modifier.h leftCurtainOpen;
	private org.andengine.entity.modifier.h rightCurtainClose;
	org.andengine.entity.modifier.h rightCurtainOpen;
	
    protected org.andengine.entity.text.a_2 loadingText;
	
    private TouchController inputHandler;
	
	public ArrayList getTouchableEntities(){
		ArrayList result=new ArrayList();
		
		CopyOnWriteArrayList temp=new CopyOnWriteArrayList();
	
		//copy assets to temp list to create shallow copy of the master asset list
		//for modifications during enumeration
		temp.addAll(this.activeEntities);
		
		for(Piece ent:(CopyOnWriteArrayList<Piece>)temp){
			
			if(isSlotAvailable(ent.level.levelIndex)){
				
				if(!ent.placed){
					result.add(ent);
				}
			}
			
		}
		
		return result;
	}
	
	@Override
	protected void a(float pSecondsElapsed){
		
		super.a(pSecondsElapsed);
	}

	public GameLevelScene transitionTo(org.andengine.entity.c.e_2 otherScene, SceneCallback sceneLoadCallback) {
		
		MainActivity.setInputLocked(true);
		
		this.g(false);

		otherScene.a((org.andengine.entity.c.e_2)this);	
		
		this.leftCurtainClose.e();
		this.leftCurtainOpen.e();
		this.rightCurtainOpen.e();
		this.rightCurtainClose.e();
		
		leftCurtain.J();
		rightCurtain.J();
		
		leftCurtain.a(leftCurtainClose);
		rightCurtain.a(rightCurtainClose);
		
		DelayedAction action=new DelayedAction(1f,
				new SceneEnterRunnable(this,sceneLoadCallback));
		
		a(action);
		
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
