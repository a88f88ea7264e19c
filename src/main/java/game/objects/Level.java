/*
 * Holds one level's shape files, their texture atlases and Cell pools, and the pieces it has
 * spawned. dropPiece attaches a piece to a piece of another level found under a point. The
 * constructor builds one atlas, shape and pool per file at the same position in each list, so a
 * pool's position equals the index its cells carry; Piece.releaseCells relies on that to return
 * cells. loadTextures and unloadTextures walk the atlases, and dropPiece chooses its search by
 * active.
 */
package game.objects;

import android.graphics.Point;

import java.util.ArrayList;

import app.layout.LayoutStrategy;
import main.GameLevelScene;
import main.MainActivity;

import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class Level {
	/**
	 * Selects dropPiece's branch: false searches the cells under the point, true searches the
	 * bounding boxes of locked levels' pieces.
	 */
	public boolean active;
	ArrayList shapes = new ArrayList();
	ArrayList atlases = new ArrayList();
	ArrayList texturePaths = new ArrayList();
	public ArrayList<CellPool> pools = new ArrayList<CellPool>();
	public ArrayList activePieces = new ArrayList();
	public ArrayList steps = new ArrayList();
	public ArrayList effects = new ArrayList();
	public boolean ready = false;
	public int lastIndex = 0;
	public boolean locked;
	public boolean busy = false;
	private int count, maxX, maxY, minX, minY;
	public final MainActivity activity;
	public final int levelIndex;
	public final int id;
	public LayoutStrategy callback;

	public GameLevelScene world;

	public boolean done = false;
	
	public Level(int id, int pIndex, MainActivity pActivity, GameLevelScene pScene, LayoutStrategy pCallback, String [] pFiles, Point...pSizes) {
		this.levelIndex = pIndex;
		this.activity = pActivity;
		this.world = pScene;
		this.id = id;
		this.callback = pCallback;
		
		int index = 0;
		for (String fileName : pFiles) {
			String tPath = "gfx/levele/" + pScene.levelFolder + "/"+fileName;
			texturePaths.add(tPath);

			int xSize = 2, ySize = 2;
			// With a size given, the atlas is two larger each way, so Point(100,60) gives 102x62;
			// without one it is 512x512. pSizes needs an entry for every file, or indexing past
			// its end throws.
			if (pSizes != null && pSizes[index] != null) {
				xSize += pSizes[index].x;
				ySize += pSizes[index].y;
			} else {
				xSize = 512;
				ySize = 512;
			}
			
			org.andengine.opengl.texture.atlas.a.c_2 atlas = new org.andengine.opengl.texture.atlas.a.c_2(pActivity.v(), xSize, ySize,
					org.andengine.opengl.texture.f.f);
			
			com.makersf.andengine.extension.collisions.b.a.a.a_2 shape = com.makersf.andengine.extension.collisions.b.a.a.b_2.a(
					atlas, pActivity.getAssets(), tPath, false, 0, "."+pScene.levelFolder);
			
			atlases.add(atlas);
			shapes.add(shape);
			org.andengine.opengl.vbo.e_2 buffer = pActivity.u();
			pools.add(new CellPool(index, shape, buffer));
			index++;
		}
		
	}
	
	public void setCount(int pCount) {
		this.count = pCount;
	}
	
	public int getCount() {
		return this.count;
	}
	
	public void recordStep(int pStep, boolean save) {
		this.steps.add(pStep);
		if (save) {
			lastIndex = pStep;
		}
	}
	
	public void setBounds(boolean pLock, int minX, int minY, int maxX, int maxY) {
		this.locked = pLock;
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}
	
	public Piece spawnPiece(boolean pFree, boolean update) {
		// Piece.place runs before the add, so in its unlocked, non-flicker case b(...) gets
		// id*5000 plus the count of earlier pieces: level 2 with three pieces gives 10003.
		Piece piece = new Piece(this).place(pFree, update);
		activePieces.add(piece);
		return piece;
	}

	public void removePiece(Piece piece) {
		piece.h(0.5f, 0.5f);
		activePieces.remove(piece);
		piece.releaseCells();
		piece.J();
	}
	
	public void dropPiece(Piece piece, float posX, float posY) {
		boolean dropped = false;
		if (!piece.level.active) {
			ArrayList cells = world.pickCellsAt(posX, posY, false);
			//Loop around cells
			Piece parent = null;
			boolean placed = false;
			
			for (Cell cell : (ArrayList<Cell>)cells) {
				//Pieces of the same level never connect
				if (piece.level.levelIndex != cell.owner.level.levelIndex) 
					if (world.canConnect(piece, cell.owner)) {
						float [] targetPos = cell.owner.l(posX, posY);
						piece.attachTo(world, cell.owner, targetPos[0], targetPos[1]);
						parent = cell.owner;
						placed = true;
						break;
					}
			}
			
			//the drop fails if a higher piece covers the target position
			if (placed) {
				dropped = true;
				for (Piece p : (ArrayList<Piece>)world.activeEntities) {
					for (Cell c : (ArrayList<Cell>)p.cells) {
						if (c.a(posX, posY)) {
							// Only non-dragging pieces other than the target count, and only when
							// their owner's p() is larger; equal values do not block.
							if (p != parent && !p.dragging && c.owner.p() > parent.p()) {
								dropped = false;
							}
						}
					}
				}
			}
				
			// Also reached when no cell connected, since dropped then stays false.
			if (!dropped) {
				piece.attachToScene(world);
				
			}
		}
		else {
			ArrayList targets = new ArrayList();
			for (Piece target : (ArrayList<Piece>)world.activeEntities) {
				if (piece.level.levelIndex != target.level.levelIndex) 
					if (world.canConnect(piece, target)) {
						if (target.level.locked) {
							targets.add(target);
						}
					}
			}
			
			for (Piece t : (ArrayList<Piece>)targets) {
					// These are integer halves: with q() 400 and maxX 200, the box spans 300 to
					// 500 sideways. The strict comparisons miss points on an edge, and if no box
					// holds the point, nothing is attached.
					float left = t.q() -t.level.maxX/2;
					float right = t.q() +t.level.maxX/2;
					float top = t.r() - ((CellPool)t.level.pools.get(0)).shape.h()/2 + t.level.minY;
					float bottom = t.r() + t.level.maxY;
					if ((posX > left && posX < right) && (posY > top && posY < bottom)) {
						float [] targetPos = t.l(posX, posY);
						piece.attachTo(world, t, targetPos[0], targetPos[1]);
						break;
					}
			}
		}
	}
	
	public void loadTextures(GameLevelScene pScene) {
		int index = 0;
		for (org.andengine.opengl.texture.atlas.a.c_2 atlas : (ArrayList<org.andengine.opengl.texture.atlas.a.c_2>)atlases) {
			long begin = System.currentTimeMillis();
			
			try {
				// A build failure is printed and the loop goes on to the next atlas, so one bad
				// atlas does not stop the rest.
				atlas.a(new org.andengine.opengl.texture.atlas.buildable.builder.a_2(0, 0, 1));
				atlas.f();
				long end = System.currentTimeMillis();
			} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				e.printStackTrace();
			}
			
			index++;
		}
	}
	
	public void unloadTextures() {
		int index = 0;
		for (org.andengine.opengl.texture.atlas.a.c_2 atlas : (ArrayList<org.andengine.opengl.texture.atlas.a.c_2>)atlases) {
			atlas.g();
			index++;
		}
	}

	/**
	 * Called by Piece.startFlight. It is empty here, as onFlightEnd is for Piece.endFlight.
	 */
	public void onFlightStart(Piece piece) {
		
	}
	

	
	public void onFlightEnd(Piece piece) {
		
	}
}
