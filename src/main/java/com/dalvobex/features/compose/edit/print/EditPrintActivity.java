/*
 * Builds the print list once both the project and its product specs have arrived:
 * showProjectDetails stores the project and asks for the specs, and showSpecs then fills the
 * adapter with one item per included image. Count changes go straight to DataManager, and the
 * ImageInfo it returns replaces the item's copy, so the stored count and the row stay in step. The
 * positions gathered in removedPrints go back to the caller as the RESULT_OK extra. That extra is
 * set again after each removal and when an item reaches the cart.
 */
package com.dalvobex.features.compose.edit.print;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.items.EditPrintItem;
import com.dalvobex.features.preview.ProjectViewActivity;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.ArrayList;

import javax.inject.Inject;

import app.items.ItemListAdapter;
import project3.ProjectPresenter;

/**
 * Lists the print project's prints with their copy counts; plus and minus change the stored
 * counts, and add to cart checks the quantity first. A print taken down from one copy leaves the
 * project, and its position goes back in "editPrints".
 */
public class EditPrintActivity extends ProjectViewActivity {

    /**
     * Key for the project id that createIntent writes and onCreate reads back into projectId.
     */
    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView txtQuantityError;

    @Inject
    public ProjectPresenter presenter;

    private final ItemListAdapter<EditPrintItem> adapter = new ItemListAdapter<>();
    /**
     * Adapter positions as they stood at each removal, in click order; later rows shift up, so
     * removing the row at position 2 twice in a row records [2, 2].
     */
    private final ArrayList<Integer> removedPrints = new ArrayList<>();
    private DataManager dataManager;
    /**
     * Stays null until showSpecs runs; the add-to-cart click passes whatever is set at that
     * moment.
     */
    private ProductSpecs productSpecs;

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, EditPrintActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    protected ProjectPresenter projectPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_print;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        txtQuantityError = findViewById(R.id.txt_quantity_error);
        // The lambda reads presenter, project and productSpecs only when clicked, so registering
        // it before injection works.
        findViewById(R.id.btn_add_to_cart).setOnClickListener(v -> presenter.validateQuantity(project, productSpecs));
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        dataManager = DalvobexApplication.from(this).getAppComponent().dataManager();
        // projectId is inherited from the superclass; the count hooks read it on every click.
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both hooks share one class: onBind hands each one the plus or the minus button of a row,
        // so a click reaches the hook for that button.
        adapter.withEventHook(new CountClickHook(true));
        adapter.withEventHook(new CountClickHook(false));
        // Runs after the adapter and hooks are in place, so whatever the presenter calls back into
        // finds the list ready.
        presenter.attachAndInit(this);
    }

    /** Plus adds a copy; minus takes one away, and from one copy takes the print out of the project. */
    private class CountClickHook extends ClickEventHook<EditPrintItem> {
        private final boolean plus;

        CountClickHook(boolean plus) {
            this.plus = plus;
        }

        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            // A row of any other holder type gets no listener from this hook.
            if (viewHolder instanceof EditPrintItem.ViewHolder) {
                return plus ? ((EditPrintItem.ViewHolder) viewHolder).btnPlus : ((EditPrintItem.ViewHolder) viewHolder).btnMinus;
            }
            return null;
        }

        /**
         * Worked cases: plus on 2 copies stores 3; minus on 3 stores 2; minus on 1 removes the
         * image from the project and its row from the list.
         */
        @Override
        public void onClick(View v, int position, FastAdapter<EditPrintItem> fastAdapter, EditPrintItem item) {
            ImageInfo imageInfo = item.getImageResource().getImageInfo();
            if (plus) {
                // DataManager returns the updated ImageInfo, which the item takes so its row shows
                // the stored count.
                item.setImageInfo(dataManager.plusImageCount(imageInfo.getId(), projectId));
            } else if (imageInfo.getCount() > 1) {
                item.setImageInfo(dataManager.minusImageCount(imageInfo.getId(), projectId));
            } else {
                // Deletes the image from the stored project first, then drops its row at the
                // clicked position.
                dataManager.removeImageFromProject(item.getImageResource(), projectId);
                adapter.getDelegate().remove(position);
                removedPrints.add(position);
                // The whole list is set again on each removal, so the caller's extra lists every
                // position removed so far.
                setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("editPrints", removedPrints));
                // Returns early because the row is gone and there is nothing left at this position
                // to redraw.
                return;
            }
            // Redraws just the one changed row.
            adapter.notifyAdapterItemChanged(position, 1);
        }
    }

    @Override
    public void showProjectDetails(Project project) {
        this.project = project;
        // The list is built only when the specs arrive, since each item needs the product's page
        // size.
        presenter.showProductSpecs(project.getProdCode());
    }

    @Override
    public void showSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;
        // A square container as wide as the screen: on a 1080-pixel-wide display it is Rect(0, 0,
        // 1080, 1080).
        int width = getResources().getDisplayMetrics().widthPixels;
        Rect containerRect = new Rect(0, 0, width, width);
        // Cleared first so that a second delivery of specs rebuilds the list instead of appending
        // duplicates.
        adapter.clear();
        for (ImageResource image : project.getImageResources()) {
            // Images excluded from the project get no row.
            if (image.isIncluded()) {
                adapter.add(new EditPrintItem(image, image.getImageInfo(), containerRect, productSpecs.getInnerPageWidth(),
                        productSpecs.getInnerPageHeight(), project.isCheckout(), productSpecs.getProdSize()));
            }
        }
    }

    @Override
    public void showQuantityValid() {
        txtQuantityError.setVisibility(View.GONE);
        // Hides any earlier error, then asks the presenter to sync the product price for the cart.
        presenter.syncProductPrice(project.getProdCode(), "cart");
    }

    @Override
    public void showQuantityError(int minQuantity) {
        // Fills the message with the minimum quantity the presenter reports and makes it visible.
        txtQuantityError.setText(getString(R.string.edit_print_min_quantity, minQuantity));
        txtQuantityError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCartItemAdded(ShoppingCartItem shoppingCartItem, boolean select) {
        // Set before the superclass handles the added item, because a result reaches the caller
        // only if it is set before the activity finishes.
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("editPrints", removedPrints));
        super.showCartItemAdded(shoppingCartItem, select);
    }
}
