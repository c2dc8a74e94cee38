package app.items;

import java.util.List;

import adapters.AdapterItem;
import adapters.AdapterItemRef;
import delegates.ItemDelegate;

/**
 * A thin adapter that forwards every list operation to its ItemDelegate; the mutators return this
 * so calls can be chained.
 */
public class ItemListAdapter<Item extends AdapterItem> extends AdapterItemRef<Item> {
    private final ItemDelegate<Item> delegate = new ItemDelegate<>();

    /**
     * The delegate has to know its adapter before any list operation runs through it.
     */
    public ItemListAdapter() {
        delegate.setAdapter(this);
    }

    public ItemDelegate<Item> getDelegate() {
        return delegate;
    }


    public ItemListAdapter<Item> select(int index) {
        delegate.select(index);
        return this;
    }

    public int size() {
        return delegate.size();
    }

    public Item getItem(int idx) {
        return delegate.getItem(idx);
    }

    public ItemListAdapter<Item> setItem(int index, Item item) {
        delegate.setItem(index, item);
        return this;
    }

    public ItemListAdapter<Item> setItems(List<Item> items) {
        delegate.setItems(items);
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
        return delegate.getItems();
    }

}
