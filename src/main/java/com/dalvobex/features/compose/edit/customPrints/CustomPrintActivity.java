/*
 * Shows a print project's included pages, in sequence order, as rows with quantity buttons.
 * projectPresenter hands the presenter to ProjectViewActivity. The project arrives in
 * showProjectDetails, which stores it and requests the product specs, and showSpecs then rebuilds
 * the list. Plus and minus write quantities straight through DataManager and redraw the row's
 * text. A NamedCountValue on the event bus opens EditImageActivity, whose result redraws the
 * returned row. Add to cart asks the presenter to check the quantity, and the answer comes through
 * showQuantityValid or showQuantityError.
 */
package com.dalvobex.features.compose.edit.customPrints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.NamedCountValue;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.items.CustomPrintItem;
import com.dalvobex.features.preview.ProjectViewActivity;
import com.dalvobex.util.RxEventBus;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import javax.inject.Inject;

import app.items.ItemListAdapter;
import logging.Logger;
import project3.ProjectPresenter;

/**
 * Lists the custom print project's pages with their quantities; plus and minus change the stored
 * quantities, a tap on a page edits its image, and add to cart checks the quantity first.
 */
public class CustomPrintActivity extends ProjectViewActivity {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView txtQuantityError;

    @Inject
    public ProjectPresenter presenter;

    private final ItemListAdapter<CustomPrintItem> adapter = new ItemListAdapter<>();
    /**
     * Taken from the application component in onCreate; the count hooks write quantities through
     * it.
     */
    private DataManager dataManager;
    /**
     * Stored by showSpecs and passed together with the project to the quantity check.
     */
    private ProductSpecs productSpecs;

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, CustomPrintActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    protected ProjectPresenter projectPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_print;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        txtQuantityError = findViewById(R.id.txt_quantity_error);
        // The listener is set before injection, but it reads the presenter and the specs only when
        // tapped.
        findViewById(R.id.btn_add_to_cart).setOnClickListener(v -> presenter.validateQuantity(project, productSpecs));
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        dataManager = DalvobexApplication.from(this).getAppComponent().dataManager();
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Two hooks of one class, one bound to the plus button and one to the minus button.
        adapter.withEventHook(new CountClickHook(true));
        adapter.withEventHook(new CountClickHook(false));
        presenter.attachAndInit(this);
        // The bus subscription is registered with the presenter's disposables, and errors are
        // logged.
        presenter.addDisposable(RxEventBus.getInstance().observe().subscribe(this::onEvent, Logger::e));
    }

    private void onEvent(Object event) {
        if (event instanceof NamedCountValue) {
            EditImageActivity.startForResult(this, ((NamedCountValue) event).getId(), ((NamedCountValue) event).getPosition(), projectId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that EditImageActivity.startForResult uses. The returned
        // position, or 0 if absent, picks the row to redraw.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            adapter.notifyAdapterItemChanged(data.getIntExtra(EditImageActivity.RESULT_EXTRA_POS, 0));
        }
    }

    /** Plus and minus change the page's stored quantity; a page taken to none leaves the order. */
    private class CountClickHook extends ClickEventHook<CustomPrintItem> {
        private final boolean plus;

        CountClickHook(boolean plus) {
            this.plus = plus;
        }

        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            // The flag decides whether this hook binds to plus or to minus; rows without those
            // buttons get no listener.
            if (viewHolder instanceof CustomPrintItem.CustomPrintItemViewHolder) {
                return plus ? ((CustomPrintItem.CustomPrintItemViewHolder) viewHolder).buttonPlus : ((CustomPrintItem.CustomPrintItemViewHolder) viewHolder).buttonMinus;
            }
            return null;
        }

        @Override
        public void onClick(View v, int position, FastAdapter<CustomPrintItem> fastAdapter, CustomPrintItem item) {
            if (plus) {
                dataManager.incrementPageQuantity(projectId, item.pageResource.getId());
            } else {
                dataManager.decrementPageQuantity(projectId, item.pageResource.getId());
            }
            // The R.id.tv_text payload asks for a partial rebind of that row instead of a full
            // one.
            adapter.notifyAdapterItemChanged(position, R.id.tv_text);
        }
    }

    @Override
    public void showProjectDetails(Project project) {
        // Must be stored before the specs are requested, because showSpecs reads project.
        this.project = project;
        presenter.showProductSpecs(project.getProdCode());
    }

    @Override
    public void showSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;
        // Cleared first so that a repeated specs delivery doesn't duplicate rows; for example,
        // pages with sequences 3, 1, 2, where 2 is excluded, give rows 1 then 3.
        adapter.clear();
        for (PageResource page : project.getPageResource().sort("sequence")) {
            if (page.isIncluded()) {
                adapter.add(new CustomPrintItem(project.isCheckout(), page, productSpecs));
            }
        }
    }

    @Override
    public void showQuantityValid() {
        txtQuantityError.setVisibility(View.GONE);
        // A valid quantity hides any earlier error and syncs the product price with the "cart"
        // argument.
        presenter.syncProductPrice(project.getProdCode(), "cart");
    }

    @Override
    public void showQuantityError(int minQuantity) {
        // For example, a minimum of 10 puts 10 into the message.
        txtQuantityError.setText(getString(R.string.edit_print_min_quantity, minQuantity));
        txtQuantityError.setVisibility(View.VISIBLE);
    }
}
