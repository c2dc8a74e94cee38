/*
 * Base for FastAdapter list items. It holds an identifier, enabled, selected and selectable flags,
 * two click listeners and a tag, and its fluent setters return the subclass through an unchecked
 * cast. Equality and hash code depend only on the runtime class and the identifier. A view is made
 * by inflating getLayoutRes, passing it to the subclass's wrapViewHolder and binding it; the base
 * binding only applies the selected state.
 */
package app.items2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;

public abstract class AbstractItem<Item extends IItem & IClickable, VH extends RecyclerView.ViewHolder> implements IItem<Item, VH>, IClickable<Item> {
    /**
     * Items of the same class that keep the default of -1 all compare equal.
     */
    protected long identifier = -1L;
    protected boolean enabled = true;
    protected boolean selected = false;
    protected boolean selectable = true;
    /**
     * itemFilter holds the listener returned as the pre-click listener; secondaryFilter holds the
     * regular click listener.
     */
    protected OnClickListener<Item> itemFilter;
    protected OnClickListener<Item> secondaryFilter;
    protected Object tag;

    @Override
    public Item withSetSelected(final boolean selected) {
        this.selected = selected;
        // The cast relies on each subclass declaring itself as its Item type argument; the same
        // holds for every fluent setter here.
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

    /**
     * Returning false means RecyclerView does not force-recycle a view that failed to recycle.
     */
    @Override
    public boolean failedToRecycle(VH holder) {
        return false;
    }


    @Override
    public boolean equals(final Object o) {
        // Requires the same runtime class as well as the same identifier, so a subclass instance
        // never equals a parent-class instance with the same id.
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
    public OnClickListener<Item> getOnPreItemClickListener() {
        return this.itemFilter;
    }

    @Override
    public Item withOnItemPreClickListener(OnClickListener<Item> listener) {
        this.itemFilter = listener;
        return (Item)this;
    }

    @Override
    public Item withOnItemClickListener(OnClickListener<Item> listener) {
        this.secondaryFilter = listener;
        return (Item)this;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public Item withTag(Object tag) {
        this.tag = tag;
        return (Item)this;
    }

    @Override
    public Item withEnabled(boolean enabled) {
        this.enabled = enabled;
        return (Item)this;
    }

    @Override
    public Item withSelectable(boolean selectable) {
        this.selectable = selectable;
        return (Item)this;
    }

    /**
     * Compares an int id against the long identifier after widening, so 5 matches identifier 5L.
     */
    @Override
    public boolean equals(int id) {
        return id == this.identifier;
    }

    @Override
    public View generateView(Context ctx) {
        return generateView(ctx, null);
    }

    @Override
    public View generateView(Context ctx, ViewGroup parent) {
        // Standalone path outside a RecyclerView: it inflates, wraps, and binds once with an empty
        // payload list.
        VH holder = this.wrapViewHolder(this.createView(ctx, parent));
        this.bindView(holder, java.util.Collections.emptyList());
        return holder.itemView;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void bindView(final VH holder, final List<Object> payloads) {
        // Subclass overrides that do not call this lose the selected state on the item view.
        holder.itemView.setSelected(this.isSelected());
    }

    @Override
    public void unbindView(final VH holder) {

    }

    @Override
    public OnClickListener<Item> getOnItemClickListener() {
        return this.secondaryFilter;
    }

    @Override
    public VH getViewHolder(final ViewGroup parent) {
        return this.wrapViewHolder(this.createView(parent.getContext(), parent));
    }

    /**
     * Inflates without attaching, leaving attachment to the caller. When parent is null, as from
     * generateView(ctx), the layout root's own layout params are not applied.
     */
    public View createView(final Context ctx, final ViewGroup parent) {
        return LayoutInflater.from(ctx).inflate(this.getLayoutRes(), parent, false);
    }


    @Override
    public int hashCode() {
        // Matches equals, since equal items share an identifier and so hash alike.
        return Long.valueOf(this.identifier).hashCode();
    }

    /**
     * Subclasses turn the inflated view into their own holder type.
     */
    public abstract VH wrapViewHolder(final View p0);
}
