/*
 * Wraps a single ItemAdapter inside a FastAdapter so callers can read and change one flat item
 * list through this object. Every list method forwards to that delegate, and each mutator returns
 * this so calls can be chained.
 */
package app.items;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class ItemListAdapter<Item extends IItem> extends FastAdapter<Item> {
    private final ItemAdapter<Item> delegate = new ItemAdapter<>();

    public ItemListAdapter() {
        // Registering at order 0 makes the delegate the first sub-adapter, so its items start at
        // position 0.
        addAdapter(0, delegate);
    }

    public ItemAdapter<Item> getDelegate() {
        return delegate;
    }


    public int size() {
        return delegate.getAdapterItemCount();
    }

    public Item getItem(int idx) {
        return delegate.getAdapterItem(idx);
    }

    public ItemListAdapter<Item> setItem(int index, Item item) {
        delegate.set(index, item);
        return this;
    }

    public ItemListAdapter<Item> setItems(List<Item> items) {
        delegate.set(items);
        return this;
    }

    public ItemListAdapter<Item> clear() {
        delegate.clear();
        return this;
    }

    public ItemListAdapter<Item> add(Item item) {
        delegate.add(item);
        return this;
    }

    public List<Item> getItems() {
        return delegate.getAdapterItems();
    }

}
