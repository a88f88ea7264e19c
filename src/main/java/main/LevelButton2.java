/*
 * Gallery thumbnail button that opens the saved level it was created for.
 */
package main;

class LevelButton2 extends org.andengine.entity.e.f{
	
	private final LevelManager manager;
	private final MainActivity activity;
	final LevelSelectScene2 levelSelect;
	private final String levelPath;
	
	LevelButton2(LevelSelectScene2 levelSelect,float nPositionX, float nPositionY,
            float nWidth, float nHeight, org.andengine.opengl.texture.a.b_2 nTextureRegion,
            org.andengine.opengl.vbo.e_2 vertexBufferObject,MainActivity activity,LevelManager manager,String levelPath){
		super(nPositionX,nPositionY,nWidth,nHeight,nTextureRegion,vertexBufferObject);
		
		this.levelSelect=levelSelect;
		
		this.activity=activity;
		
		this.manager=manager;
		
		this.levelPath=levelPath;
		
	}
	
	
	/**
	 * On a g() event it sets activity.gameMode to 1 and calls loadScene with
	 * manager.saveFile.mLevelID, passing a LevelLoadCallback that loads levelPath into the ready
	 * scene; every event, g() or not, is reported as handled.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
		
		
		if(pSceneTouchEvent.g()){
			
		    activity.gameMode=1;
		    
			activity.loadScene(manager.saveFile.mLevelID,
					new LevelLoadCallback(this,this.manager,this.activity,this.levelPath));
			
			
		}
		
		return true;
	}
	
}
