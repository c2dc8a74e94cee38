/*
 * Tree item that can hold sub items. setSubItems stores the list and points each child's parent
 * back at this item, expansion is a stored flag set through withExpanded, and whether the item is
 * a leaf depends only on whether a list was ever set.
 */
package expandable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import itemapi.ChildItem;
import itemapi.Expandable;
import itemapi.Item;
import itemapi.ParentItem;
import app.items2.AbstractItem;

/**
 * An ExpandableItem is an item, which will hold sub items.
 */
@SuppressWarnings({"unchecked", "unused"})
public abstract class ExpandableItem<Parent extends Item & Expandable & ChildItem & ParentItem, VH extends RecyclerView.ViewHolder, SubItem extends Item & ChildItem>
        extends AbstractItem<Parent, VH>
        implements Expandable<ExpandableItem, SubItem>, ChildItem<ExpandableItem, Parent> {

    private boolean expanded = false;
    // Stays null until setSubItems runs; an empty list still counts as a list, so isLeaf returns
    // false for an item with zero children.
    private List<SubItem> subItems;
    private Parent parent;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public ExpandableItem<Parent, VH, SubItem> withExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    @Override
    public List<SubItem> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isLeaf() {
        return getSubItems() == null;
    }

    @Override
    public boolean isAutoExpanding() {
        return true;
    }

    @Override
    public ExpandableItem<Parent, VH, SubItem> withParent(Parent parent) {
        this.parent = parent;
        return this;
    }

    // The list must be non-null because the loop walks it, and the same list object is kept rather
    // than copied.
    public ExpandableItem<Parent, VH, SubItem> setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
        for (SubItem subItem : subItems) {
            subItem.withParent(this);
        }
        return this;
    }
}
