/*
 * Gallery page listing up to 15 saved levels as animated thumbnail buttons. loadLevels first
 * clears the old buttons, then scanLevelFiles collects .kiddo files under the external storage
 * kiddo folder newest first, skipping those whose saved mGameMode is 2; each path is loaded again
 * and gets a LevelButton2 in a grid of five columns. The atlas, source, region and button lists
 * grow together, one entry per button, and clearLevelButtons relies on this to release each
 * button's atlas by the same index.
 */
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
	
	/**
	 * Set to 15 in the constructor, which fills three rows of five buttons.
	 */
	final int maxLevels;
	
	private org.andengine.entity.b.b_2 backgroundRect;
	
	/**
	 * True only after a loadLevels call that created at least one button; clearLevelButtons does
	 * nothing while it is false.
	 */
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
	
	/**
	 * A running index pairs button i with atlas i; each button gets R(), its atlas g(), b() on the
	 * scene and F(), and afterwards all four lists are emptied.
	 */
	public void clearLevelButtons(){
		if(levelsLoaded){
			int index=0;
			for(org.andengine.entity.e.f button:(ArrayList<org.andengine.entity.e.f>)this.levelButtons){
				button.R();
				((org.andengine.opengl.texture.atlas.a.a_2)this.textureAtlases.get(index)).g();
				b((org.andengine.entity.c.d_2)button);
				button.F();
				index++;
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
		
		for(String path:this.levelPaths){
			
			
			// Once i reaches 15 the remaining paths are still iterated but get no button.
			if(i<maxLevels){
				LevelManager manager=new LevelManager();
				
				try {
					manager.loadLevel(activity,null, path, false,false);
					
					// The position is taken before the grid advances: with buttonSize 208, columns
					// sit at x 208, 416, 624, 832 and 1040 and rows at y 560, 352 and 144; after
					// the fifth column col returns to 0 and row increases.
					float levelX=(col+1)*buttonSize;
					float levelY=768-(row+1)*buttonSize;
					
					if(col+1>=5){
						col=0;
						row++;
					}else{
						col++;
					}
					
					// one button per loaded picture
					
					createLevelButton(manager,activity,levelX,levelY,col,80,row,path);
					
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
	
	
	/**
	 * listFiles returns null when levelDir is missing or unreadable, and then nothing is added.
	 * Files are sorted newest first, and each name ending in extension is fully loaded just to
	 * read saveFile.mGameMode; paths whose mode is 2, and files that throw, are left out.
	 */
	void scanLevelFiles(MainActivity activity,File levelDir,String extension){
		
		File[] files=levelDir.listFiles();
		if(files!=null){
			
            Arrays.sort(files, new FileDateComparator2(this));
			
			for(File f:files){
				if(f.getName().endsWith(extension)){
				
					LevelManager manager=new LevelManager();
					
					try {
						manager.loadLevel(activity,null, f.getPath(), false,false);
						
						if(manager.saveFile.mGameMode!=2){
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
	
	/**
	 * Loads levelPath+".jpg" into its own 128 by 128 atlas and wraps it in a 128 by 128
	 * LevelButton2 with a border and a shadow, each 1.2 times the button's size; the shadow is
	 * offset by +5 and -10 and gets b(-2), the border b(-1).
	 */
	void createLevelButton(LevelManager manager,MainActivity activity,float levelX ,float levelY,int column,int gap,int row,String levelPath){

		org.andengine.opengl.texture.atlas.a.a_2 thumbnailAtlas = new org.andengine.opengl.texture.atlas.a.a_2(activity.v(), 128, 128, org.andengine.opengl.texture.f.f);
		org.andengine.opengl.texture.atlas.a.a.c_2  thumbnailSource=org.andengine.opengl.texture.atlas.a.a.c_2.a(new File(levelPath+".jpg"));
		
		org.andengine.opengl.texture.a.d_2 thumbnailRegion=org.andengine.opengl.texture.a.e_2.a(thumbnailAtlas,thumbnailSource, 0, 0);
				
		thumbnailAtlas.f();
		
		this.textureAtlases.add(thumbnailAtlas);
		this.textureSources.add(thumbnailSource);
		this.textureRegions.add(thumbnailRegion);
		
		LevelButton2 levelButton=new LevelButton2(this,levelX,levelY,128,128,thumbnailRegion,activity.u(),activity,manager,levelPath);
		
		levelButton.b(1.1f);
		
		org.andengine.entity.e.e_2 border=new org.andengine.entity.e.e_2(levelButton.s()/2f,levelButton.t()/2f,levelButton.s()*1.2f,levelButton.t()*1.2f,activity.menuButtonRegion,30,30,30,30,activity.u());
		
		org.andengine.entity.e.e_2 shadow=new org.andengine.entity.e.e_2(levelButton.s()/2f+5f,levelButton.t()/2f-10f,levelButton.s()*1.2f,levelButton.t()*1.2f,activity.menuButtonRegion,30,30,30,30,activity.u());
		
		levelButton.a(shadow);
		
		levelButton.a(border);
		border.b(-1);
		shadow.b(-2);
		
		shadow.n(0.2f);
		shadow.a(0f,0f,0f);
		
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
