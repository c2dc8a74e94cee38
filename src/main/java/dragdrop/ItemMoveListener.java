package dragdrop;

public interface ItemMoveListener {
    /**
     * Called on every step of a drag; the return value becomes the move result.
     */
    boolean onItemMove(int oldPosition, int newPosition);

    // called once the drag is released, with the first and the last drag position
    void onItemMoved(int oldPosition, int newPosition);
}
