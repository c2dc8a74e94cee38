package app.items2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AdapterItem;
import adapter.AdapterItemRef;
import adapter.SelectableItem;

/**
 * Base for adapter items that holds the id, enabled, selected and selectable state; subclasses
 * supply the layout and wrap the inflated view in a holder.
 */
public abstract class AbstractItem<Item extends AdapterItem & SelectableItem, VH extends RecyclerView.ViewHolder> implements AdapterItem<Item, VH>, SelectableItem<Item> {
    /**
     * -1 marks an item with no identifier assigned; every such item of the same class compares
     * equal to the others.
     */
    protected long identifier = -1L;
    protected boolean enabled = true;
    protected boolean selected = false;
    protected boolean selectable = true;
    protected AdapterItemRef.ItemSelectionListener<Item> itemFilter;
    protected AdapterItemRef.ItemSelectionListener<Item> secondaryFilter;

    @Override
    public Item withSelected(final boolean selected) {
        this.selected = selected;
        // Unchecked cast that relies on each subclass declaring itself as Item, so the fluent
        // setters keep the concrete type.
        return (Item)this;
    }

    @Override
    public Item withIdentifier(final long identifier) {
        this.identifier = identifier;
        return (Item)this;
    }

    @Override
    public void attachToWindow(VH holder) {
    }

    @Override
    public void detachFromWindow(VH holder) {

    }

    @Override
    public boolean onFailedToRecycle(VH holder) {
        // Returning false leaves the holder unrecycled when its transient state blocks recycling.
        return false;
    }


    @Override
    public boolean equals(final Object o) {
        // Equality is by exact runtime class and identifier only, so two items of the same class
        // with the same id are equal even with different selection state.
        return this == o || ((o != null) && (this.getClass() == o.getClass()) && this.identifier == ((AbstractItem)o).identifier);
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public AdapterItemRef.ItemSelectionListener<Item> getItemFilter() {
        return this.itemFilter;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void bindView(final VH holder, final List<Object> payloads) {
        // Only the selected flag is applied here; subclasses that override this should call
        // through so the row keeps its selected look.
        holder.itemView.setSelected(this.isSelected());
    }

    @Override
    public void unbindView(final VH holder) {

    }

    @Override
    public AdapterItemRef.ItemSelectionListener<Item> getSecondaryFilter() {
        return this.secondaryFilter;
    }

    @Override
    public VH createViewHolder(final ViewGroup parent) {
        return this.wrapViewHolder(this.createView(parent.getContext(), parent));
    }

    public View createView(final Context ctx, final ViewGroup parent) {
        // attachToRoot is false so the view is returned unattached and the RecyclerView adds it
        // itself.
        return LayoutInflater.from(ctx).inflate(this.getLayoutRes(), parent, false);
    }


    @Override
    public int hashCode() {
        // Matches equals by hashing the identifier alone.
        return Long.valueOf(this.identifier).hashCode();
    }

    public abstract VH wrapViewHolder(final View p0);
}
