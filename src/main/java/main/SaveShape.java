/*
 * Copies one Piece into plain serializable fields in the constructor: level count, position,
 * center offsets, z-index, animation id, global id, pin data and one color integer per cell.
 */
package main;

import game.objects.Cell;
import game.objects.Piece;

import java.io.Serializable;
import java.util.ArrayList;

class SaveShape implements Serializable {
	
	private static final long serialVersionUID = -5476785716381476231L;

	/**
	 * mObjectTypeID is level.getCount(); LevelOrderList.add sets that count through setCount,
	 * starting at 0.
	 */
	public SaveShape(Piece pShape) {
		// copy ObjectID
		mObjectTypeID = pShape.level.getCount();

		// copy Position
		pShape.refresh();
		mX = pShape.getX();
		mY = pShape.getY();		

		// copy Offset
		mOffsetCenterX = pShape.getCenterOffsetX();
		mOffsetCenterY = pShape.getCenterOffsetY();

		// copy ZIndex
		mZindex = pShape.getZIndex();

		// store animaton id
		mCurrentAnimationID = pShape.currentAnimationId;
		
		// Without an attachment the pin fields keep their defaults: mPinnedToID is -1, and pinnedX
		// and pinnedY are 0.
		if (pShape.getAttachment() != null){
			pinnedX = pShape.getAttachment().x;
			pinnedY = pShape.getAttachment().y;
			mPinnedToID = pShape.getAttachment().anchor.globalId;
		}
		mGLOBALID = pShape.globalId;

		// Now copy colors

		for(Cell cCell : (ArrayList<Cell>) pShape.cells){
			// Colors follow the order in which cells iterates.
			mShapeColors.add(Integer.valueOf(cCell.getColor().g()));
		}

	}

	@Override
	public String toString() {
		return "saving shape:" + mObjectTypeID + ", xy:" + mX + "," + mY + ",zindex:" + mZindex + "pinned :"+mPinnedToID+", GID:"+mGLOBALID;
	}

	int mPinnedToID = -1;
	int mGLOBALID;
	int mObjectTypeID;
	public Piece pShapeForRead;
	float mX, mY, mZindex, mOffsetCenterX = 0.5f, mOffsetCenterY = 0.5f, pinnedX, pinnedY;
	int mCurrentAnimationID;
	public ArrayList mShapeColors = new ArrayList();
}
