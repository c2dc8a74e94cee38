/*
 * Drag-to-reorder callback for a RecyclerView that passes 0 swipe directions and refuses items
 * whose DraggableItem tag reports not draggable. During a drag, y records the first source
 * position and the latest target position. It then either forwards each step to an
 * ItemMoveListener or, when there is no listener, moves items directly through a
 * ReorderableAdapter. When the drag ends, clearView reports the overall start and end once and
 * resets both positions.
 */
package dragdrop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ReorderableAdapter;
import app.items.ItemListAdapter;
import model.DraggableItem;
import tags.TagIds;

public class ItemDragCallback extends ItemTouchHelper.SimpleCallback {
    private boolean longPressDragEnabled = true;
    /**
     * Start and latest target of the current drag. -1 equals RecyclerView.NO_POSITION and means
     * nothing is recorded.
     */
    private int fromPosition = -1;
    private int toPosition = -1;


    private int dragFlags;
    @Nullable
    private ItemMoveListener listener;

    public ItemDragCallback(int dragFlags, @Nullable ItemMoveListener listener) {
        super(dragFlags, 0);
        this.dragFlags = dragFlags;
        this.listener = listener;
    }

    @Override
    public void B(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // no-op
    }

    /**
     * Returns 0 for a view tagged with a non-draggable DraggableItem, the superclass result for a
     * draggable one, and the constructor's dragFlags for untagged views.
     */
    @Override
    public int C(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.itemView.getTag(TagIds.item) instanceof DraggableItem) {
            if (!((DraggableItem) viewHolder.itemView.getTag(TagIds.item)).isDraggable())
                return 0;
            else
                return super.C(recyclerView, viewHolder);
        }
        return dragFlags;
    }

    @Override
    public void clearView(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Both positions are set only after y has seen a draggable target, so a drag that never
        // crossed one reports nothing to the listener.
        if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
            ItemMoveListener listener = this.listener;
            if (listener != null) {
                listener.onItemMoved(fromPosition, toPosition);
            }
        }
        // return to default value
        toPosition = RecyclerView.NO_POSITION;
        fromPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean r() {
        return longPressDragEnabled;
    }

    @Override
    public boolean y(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Positions are recorded only for draggable targets, but the move below is forwarded
        // either way.
        if (target.itemView.getTag(TagIds.item) instanceof DraggableItem) {
            if (((DraggableItem) target.itemView.getTag(TagIds.item)).isDraggable()) {
                if (fromPosition == RecyclerView.NO_POSITION) {
                    //remember the position we started to drag from
                    fromPosition = source.getAdapterPosition();
                }
                //remember the current drag position
                toPosition = target.getAdapterPosition();
            }
        }

        ItemMoveListener listener = this.listener;
        // Fallback path: the adapter must be an ItemListAdapter, whose delegate is used, or itself
        // a ReorderableAdapter. Otherwise the drag fails with a RuntimeException.
        if (listener == null) {
            //just get the callback
            ReorderableAdapter callback = null;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof ItemListAdapter) {
                callback = ((ItemListAdapter) adapter).getDelegate();
            } else if (adapter instanceof ReorderableAdapter) {
                callback = (ReorderableAdapter) adapter;
            }
            if (callback == null) {
                throw new RuntimeException("SimpleDragCallback without an callback is only allowed when using the ItemAdapter or the FastItemAdapter");
            }

            // Positions come from the host adapter, not getAdapterPosition; this path always
            // returns true.
            int oldPosition = callback.getHostAdapter().getHolderPosition(source);
            int newPosition = callback.getHostAdapter().getHolderPosition(target);

            //forward the drag move
            callback.move(oldPosition, newPosition);
            return true;
        } else {
            //let the listener handle the move
            return listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
    }
}
