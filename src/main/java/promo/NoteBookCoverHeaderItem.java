/*
 * Cover header item for notebooks: it builds a CoverHeaderItem from the same page, specs and sheet
 * count and swaps in its own layout.
 */
package promo;

import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.features.items.CoverHeaderItem;

public class NoteBookCoverHeaderItem extends CoverHeaderItem {
    public NoteBookCoverHeaderItem(PageResource page, ProductSpecs specs, int sheetCount) {
        super(page, specs, sheetCount);
    }

    @Override
    public int getLayoutRes() {
        // Only the layout differs from the parent item.
        return R.layout.item_note_book_cover_header;
    }

}
