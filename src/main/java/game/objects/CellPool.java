/*
 * Pool of Cells for one shape file of a Level. Its overrides route the base class's a, b, c and d
 * hooks to resetCell, recycleCell, createCell and obtainCell, and every cell it makes carries
 * blockIndex.
 */
package game.objects;

public class CellPool extends org.andengine.util.adt.d.a_2 {

	final com.makersf.andengine.extension.collisions.b.a.a.a_2		shape;
	final org.andengine.opengl.vbo.e_2	vertexBuffer;
	private final int blockIndex;
	
	public CellPool(int pIndex, com.makersf.andengine.extension.collisions.b.a.a.a_2 pShape,
			org.andengine.opengl.vbo.e_2 pBuffer) {
		this.blockIndex = pIndex;
		this.shape = pShape;
		this.vertexBuffer = pBuffer;
	}
	
	public Cell take() {
		return obtainCell();
	}

	protected Cell createCell() {
		return new Cell(this.blockIndex, 0, 0, this.shape, this.vertexBuffer);
	}

	protected void recycleCell(final Cell cell) {
		super.b(cell);
	}
	
	protected Cell obtainCell() {
		final Cell cell;
		cell = (Cell) super.d();
		return cell;
	}

	protected void resetCell(final Cell cell) {
		super.a(cell);
		cell.J();
		cell.H();
		// The a(1f, 1f, 1f) call runs before children.clear() so that child cells get it too. It
		// is skipped on a cell whose enabled is false, which reset leaves as it is.
		cell.a(1f, 1f, 1f);
		cell.children.clear();
	}

	@Override
	protected void a(Object pItem) {
		resetCell((Cell)pItem);
	}
	
	@Override
	protected void b(Object pItem) {
		recycleCell((Cell)pItem);
	}
	
	@Override
	protected Object c() {
		return this.createCell();
	}
	
	@Override
	protected Object d() {
		return obtainCell();
	}
}
