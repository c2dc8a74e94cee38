/*
 * Binds a BookViewHolder's page number text, loading dots and page canvas to their layout views by
 * id with ButterKnife. Binding fails at once if any view is missing or has another type. unbind
 * clears the three fields and throws if it is called a second time.
 */
package com.dalvobex.features.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

public class BookItem$BookViewHolder_ViewBinding implements Unbinder {
    private BookItem.BookViewHolder target;

    public BookItem$BookViewHolder_ViewBinding(BookItem.BookViewHolder target, View source) {
        this.target = target;
        target.textPageNumber = Utils.findRequiredViewAsType(source, R.id.text_page_number, "field 'textPageNumber'", AppCompatTextView.class);
        target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'coverView'", ItemView.class);
    }

    @Override
    public void unbind() {
        BookItem.BookViewHolder holder = target;
        // A null target means unbind already ran on this binding.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            holder.textPageNumber = null;
            holder.loadingDots = null;
            holder.coverView = null;
        }
    }
}
