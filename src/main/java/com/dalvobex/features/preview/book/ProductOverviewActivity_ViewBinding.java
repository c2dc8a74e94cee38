/*
 * Binds a ProductOverviewActivity to its inflated layout. The constructor first lets the base
 * binding attach its views, then finds each required view by id, casts it and stores it in the
 * activity's fields. For six clickable views it installs a debouncing listener that forwards to
 * the activity's onClick and keeps the view so the listener can be removed later. unbind reverses
 * all of this exactly once: it nulls the activity's fields, detaches every listener and then
 * clears the base bindings.
 */
package com.dalvobex.features.preview.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

public class ProductOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, where clearing it marks the binding as spent.
     */
    private ProductOverviewActivity target;

    /**
     * Each of the six view fields holds a view that got a click listener, so unbind can detach it.
     */
    private View viewCover;

    private View viewBtnOrder;

    private View viewAddImagesColumn;

    private View viewEditColumn;

    private View viewEditCoverColumn;

    private View viewCoverPreview;

    public ProductOverviewActivity_ViewBinding(final ProductOverviewActivity target, View source) {
        // The base class binds its own views before any of the fields below are assigned.
        super(target, source);

        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws if the id is missing from source, and the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView' and method 'onClick'");
        // castView throws if the found view is not an ItemView, so a layout with the wrong widget
        // type fails here.
        target.coverView = Utils.castView(view, R.id.cover_view, "field 'coverView'", ItemView.class);
        viewCover = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap produces a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler passes the clicked view, so the activity's one onClick can tell
                // the sources apart by view id.
                target.onClick(p0);
            }
        });
        // Views bound without a listener need no stored reference, because unbind has nothing to
        // detach from them.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomLayout'", ZoomLayout.class);
        target.txtTotalPhoto = Utils.findRequiredViewAsType(source, R.id.txt_total_photo, "field 'txtTotalPhoto'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'");
        target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", AppCompatButton.class);
        viewBtnOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addImages = Utils.findRequiredViewAsType(source, R.id.add_images, "field 'addImages'", ImageView.class);
        target.textAddImages = Utils.findRequiredViewAsType(source, R.id.text_add_images, "field 'textAddImages'", AppCompatTextView.class);
        target.editPrintBook = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editPrintBook'", ImageView.class);
        target.textEditPrintBook = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'textEditPrintBook'", AppCompatTextView.class);
        target.editCover = Utils.findRequiredViewAsType(source, R.id.edit_cover, "field 'editCover'", ImageView.class);
        target.textEditCover = Utils.findRequiredViewAsType(source, R.id.text_edit_cover, "field 'textEditCover'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.addimages_column, "field 'addImagesColumn' and method 'onClick'");
        target.addImagesColumn = Utils.castView(view, R.id.addimages_column, "field 'addImagesColumn'", RelativeLayout.class);
        viewAddImagesColumn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_column, "field 'editColumn' and method 'onClick'");
        target.editColumn = Utils.castView(view, R.id.edit_column, "field 'editColumn'", RelativeLayout.class);
        viewEditColumn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editcover_column, "field 'editCoverColumn' and method 'onClick'");
        target.editCoverColumn = Utils.castView(view, R.id.editcover_column, "field 'editCoverColumn'", RelativeLayout.class);
        viewEditCoverColumn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'textPrice'", AppCompatTextView.class);
        target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
        // cover_preview gets only a click handler and no field on the activity, so this binding
        // holds the only reference to it.
        view = Utils.findRequiredView(source, R.id.cover_preview, "method 'onClick'");
        viewCoverPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductOverviewActivity target = this.target;
        // A second unbind, or one after the target is gone, fails here instead of touching the
        // cleared fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the teardown, so even a partial failure below
        // still leaves the binding marked as cleared.
        this.target = null;

        // Nulling the activity's fields stops it from holding views of a destroyed layout, and any
        // later use of them fails fast.
        target.coverView = null;
        target.toolbar = null;
        target.zoomLayout = null;
        target.txtTotalPhoto = null;
        target.btnOrder = null;
        target.addImages = null;
        target.textAddImages = null;
        target.editPrintBook = null;
        target.textEditPrintBook = null;
        target.editCover = null;
        target.textEditCover = null;
        target.addImagesColumn = null;
        target.editColumn = null;
        target.editCoverColumn = null;
        target.textPrice = null;
        target.loadingDots = null;

        // Each anonymous listener captures the activity, so removing it breaks the link from the
        // view back to the activity.
        viewCover.setOnClickListener(null);
        viewCover = null;
        viewBtnOrder.setOnClickListener(null);
        viewBtnOrder = null;
        viewAddImagesColumn.setOnClickListener(null);
        viewAddImagesColumn = null;
        viewEditColumn.setOnClickListener(null);
        viewEditColumn = null;
        viewEditCoverColumn.setOnClickListener(null);
        viewEditCoverColumn = null;
        viewCoverPreview.setOnClickListener(null);
        viewCoverPreview = null;

        // The base bindings are cleared last, mirroring the constructor, which bound them first.
        super.unbind();
    }
}
