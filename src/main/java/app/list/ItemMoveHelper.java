/*
 * Moves the item at index start to index end by swapping it with one neighbour at a time, and
 * tells the adapter about each one-step move.
 */
package app.list;

import app.items.ItemAdapter;

import java.util.Collections;

public class ItemMoveHelper {
  public static void moveItem(ItemAdapter adapter, int start, int end) {
    if (start < end) {
      // For example, start 1 and end 3 swaps indexes 2/1 and then 3/2, which leaves the item at
      // index 3.
      for (int i = start + 1; i <= end; i++) {
        Collections.swap(adapter.getItems(), i, i - 1);
        adapter.notifyItemMoved(i, i - 1);
      }
    } else {
      for (int i = start - 1; i >= end; i--) {
        Collections.swap(adapter.getItems(), i, i + 1);
        adapter.notifyItemMoved(i, i + 1);
      }
    }
  }
}
