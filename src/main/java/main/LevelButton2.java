package main;

class LevelButton2 extends org.andengine.entity.e.f{
	
	private final LevelManager level;
	private final MainActivity activity;
	final LevelSelectScene2 levelSelect;
	private final String levelPath;
	
	LevelButton2(LevelSelectScene2 levelSelect,float nPositionX, float nPositionY,
            float nWidth, float nHeight, org.andengine.opengl.texture.a.b_2 nTextureRegion,
            org.andengine.opengl.vbo.e_2 vertexBufferObject,MainActivity activity,LevelManager level,String levelPath){
		super(nPositionX,nPositionY,nWidth,nHeight,nTextureRegion,vertexBufferObject);
		
		this.levelSelect=levelSelect;
		
		this.activity=activity;
		
		this.level=level;
		
		this.levelPath=levelPath;
		
	}
	
	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
		
		
		if(pSceneTouchEvent.g()){
			
		    activity.gameMode=1;
		    
			activity.loadScene(level.saveFile.mLevelID,
					new LevelLoadCallback(this,this.level,this.activity,this.levelPath));
			
			
		}
		
		return true;
	}
	
}
