package main;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class LevelSelectScene2 extends org.andengine.entity.c.e_2{

	private ArrayList textureAtlases;
	
	private ArrayList textureSources;
	
	private ArrayList textureRegions;
	
	ArrayList<String> levelPaths=new ArrayList<String>();
	
	private ArrayList levelButtons;
	
	final int maxLevels;
	
	private org.andengine.entity.b.b_2 backgroundRect;
	
	private boolean levelsLoaded=false;
	
	public LevelSelectScene2(MainActivity activity){
		maxLevels=15;
		this.textureAtlases=new ArrayList();
		this.textureSources=new ArrayList();
		this.textureRegions=new ArrayList();
		this.levelButtons=new ArrayList();		
		backgroundRect=new org.andengine.entity.b.b_2(1280f/2f, 768f/2f, 1280f, 768f, activity.u());
		this.a(backgroundRect);
		backgroundRect.a(1f, 0f, 0f, 0.5f);
		this.g(false);
		
		org.andengine.entity.text.a_2 pageTitle=new org.andengine.entity.text.a_2(0f, 0f, activity.plumpFont,activity.getString(com.axl.kiddo.R.string.text_gallery),200, activity.u());
		this.a(pageTitle);
		pageTitle.e(130f+pageTitle.s()*0.5f,768f-50f);
		
	}
	
	public void clearLevelButtons(){
		if(levelsLoaded){
			int C=0;
			for(org.andengine.entity.e.f b:(ArrayList<org.andengine.entity.e.f>)this.levelButtons){
				b.R();
				((org.andengine.opengl.texture.atlas.a.a_2)this.textureAtlases.get(C)).g();
				org.andengine.opengl.texture.a.d_2 t=(org.andengine.opengl.texture.a.d_2)textureRegions.get(C);
				b((org.andengine.entity.c.d_2)b);
				b.F();
				C++;
			}
			this.textureAtlases.clear();
			this.textureSources.clear();
			this.textureRegions.clear();
			this.levelButtons.clear();
			levelsLoaded=false;
		}		
	}
	
	public void loadLevels(MainActivity activity){
		
		clearLevelButtons();
		
		levelPaths.clear();
		
			
		scanLevelFiles(activity,new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/kiddo/"), ".kiddo");
		
		float buttonSize=208;
		
		int row=0;
		int col=0;
		
		int i=0;
		
		for(String lPath:this.levelPaths){
			
			
			if(i<maxLevels){
				LevelManager l=new LevelManager();
				
				try {
					l.loadLevel(activity,null, lPath, false,false);
					
					float levelX=(col+1)*buttonSize;
					float levelY=768-(row+1)*buttonSize;
					
					if(col+1>=5){
						col=0;
						row++;
					}else{
						col++;
					}
					
					//tworz przycisk s
					
					createLevelButton(l,activity,levelX,levelY,col,80,row,lPath);
					
				// levels that fail to load do not count towards the limit
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					continue;
				} catch (IOException e) {
					e.printStackTrace();
					continue;
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					continue;
				}
			}
			i++;
		}
		
		if(levelButtons.size()>0){
			levelsLoaded=true;
		}
		
	}
	
	
	void scanLevelFiles(MainActivity activity,File levelDir,String extension){
		
		File[] flist=levelDir.listFiles();
		if(flist!=null){
			
            Arrays.sort(flist, new FileDateComparator2(this));
			
			for(File f:flist){
				if(f.getName().endsWith(extension)){
				
					LevelManager l=new LevelManager();
					
					try {
						l.loadLevel(activity,null, f.getPath(), false,false);
						
						if(l.saveFile.mGameMode!=2){
							this.levelPaths.add(f.getPath());
						}
						
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					
				}
			}
			
		}
	}
	
	void createLevelButton(LevelManager level,MainActivity activity,float levelX ,float levelY,int buttonIdx,int buttonSize,int row,String levelPath){

		org.andengine.opengl.texture.atlas.a.a_2 mBitmapTextureAtlas = new org.andengine.opengl.texture.atlas.a.a_2(activity.v(), 128, 128, org.andengine.opengl.texture.f.f);
		org.andengine.opengl.texture.atlas.a.a.c_2  mBitmapTextureAtlasSource=org.andengine.opengl.texture.atlas.a.a.c_2.a(new File(levelPath+".jpg"));
		
		org.andengine.opengl.texture.a.d_2 mPieceRegion=org.andengine.opengl.texture.a.e_2.a(mBitmapTextureAtlas,mBitmapTextureAtlasSource, 0, 0);
				
		mBitmapTextureAtlas.f();
		
		this.textureAtlases.add(mBitmapTextureAtlas);
		this.textureSources.add(mBitmapTextureAtlasSource);
		this.textureRegions.add(mPieceRegion);
		
		LevelButton2 levelButton=new LevelButton2(this,levelX,levelY,128,128,mPieceRegion,activity.u(),activity,level,levelPath);
		
		levelButton.b(1.1f);
		
		org.andengine.entity.e.e_2 shadow=new org.andengine.entity.e.e_2(levelButton.s()/2f,levelButton.t()/2f,levelButton.s()*1.2f,levelButton.t()*1.2f,activity.menuButtonRegion,30,30,30,30,activity.u());
		
		org.andengine.entity.e.e_2 dark=new org.andengine.entity.e.e_2(levelButton.s()/2f+5f,levelButton.t()/2f-10f,levelButton.s()*1.2f,levelButton.t()*1.2f,activity.menuButtonRegion,30,30,30,30,activity.u());
		
		levelButton.a(dark);
		
		levelButton.a(shadow);
		shadow.b(-1);
		dark.b(-2);
		
		dark.n(0.2f);
		dark.a(0f,0f,0f);
		
		levelButton.G();
		
		this.levelButtons.add(levelButton);
		
		
		// endless looping animation of the button
		
		levelButton.a(new org.andengine.entity.modifier.g(new org.andengine.entity.modifier.m(
				new org.andengine.entity.modifier.k(0.8f,0f,1f),
				new org.andengine.entity.modifier.k(0.8f,1f,0f),
				new org.andengine.entity.modifier.k(0.8f,0f,-1f),
				new org.andengine.entity.modifier.k(0.8f,-1f,0f))
				));
		
		levelButton.j(0);
		
		a((org.andengine.entity.c.d_2)levelButton);
		
		a(levelButton);
	}
	
	
}
