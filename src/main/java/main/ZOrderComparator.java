package main;

import java.util.Comparator;

import game.objects.Cell;

/**
 * Orders cells by descending combined depth of the cell and its owner.
 */
class ZOrderComparator implements Comparator {
  final GameLevelScene scene;

  ZOrderComparator(GameLevelScene scene) {
    this.scene = scene;
  }

  /**
   * Returns the right sum minus the left sum, so the higher combined depth sorts first. Example:
   * sums 5 and 2 give -3.
   */
  public int compareDepth(Cell lower, Cell upper) {
    return upper.getDepth() + upper.getOwner().getDepth() - (lower.getOwner().getDepth() + lower.getDepth());
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    return this.compareDepth((Cell) lhs, (Cell) rhs);
  }
}
