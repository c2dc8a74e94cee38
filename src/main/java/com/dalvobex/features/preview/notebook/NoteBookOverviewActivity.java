/*
 * Notebook overview built on ProjectCartActivity, to which it hands the OverviewPresenter, the
 * price text and the Firebase error reference. onCreate attaches the view, subscribes to the
 * presenter's events and marks the project as created. The project is loaded on every onResume and
 * again whenever showProjectChanged reports a change. showProject stores the project and requests
 * specs, product detail, cover pages and a "cost" price. The cover pages fill a horizontal list
 * that the arrow buttons step through one item at a time, and progress only disables and
 * re-enables the order button.
 */
package com.dalvobex.features.preview.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.items.ProductItem;
import com.dalvobex.features.preview.ProjectCartActivity;
import com.dalvobex.widget.dialog.layoutDialog.LayoutDialogActivity;

import java.util.List;

import javax.inject.Inject;

import app.items.ItemListAdapter;
import app.project.cart.ProjectCartPresenter;
import project2.OverviewPresenter;
import project2.OverviewView;

/**
 * Overview of a notebook project: its cover pages, name and price, with order, change theme, edit
 * cover and page layout.
 */
public class NoteBookOverviewActivity extends ProjectCartActivity implements OverviewView {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    private static final String EXTRA_CALLER = "EXTRA_CALLER";

    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView txtProductName;
    Button btnOrder;
    View arrowLeft;
    View arrowRight;
    AppCompatTextView textPrice;
    View btnChangeTheme;
    View btnEditCover;
    View btnPageLayout;

    @Inject
    OverviewPresenter presenter;
    @Inject
    GooglePhotosAuthManager sessionManager;
    @Inject
    DatabaseReference errorLogRef;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalytics;

    private final ItemListAdapter<ProductItem> adapter = new ItemListAdapter<>();
    /**
     * Kept as a field because the arrow handlers ask it for the first and last visible positions.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected ProjectCartPresenter<?> cartPresenter() {
        return presenter;
    }

    @Override
    protected TextView priceView() {
        return textPrice;
    }

    @Override
    protected DatabaseReference errorLog() {
        return errorLogRef;
    }

    public static Intent createIntent(Context context, String projectId, Class<?> caller) {
        return new Intent(context, NoteBookOverviewActivity.class)
                .putExtra(EXTRA_PROJECT_ID, projectId)
                .putExtra(EXTRA_CALLER, caller.getName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_note_book_overview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        presenter.attachView(this);
        presenter.subscribeToEvents();
        presenter.markProjectCreated(projectId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the screen after the theme, cover and
        // layout screens, which are started without asking for a result.
        presenter.loadProject(projectId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // Needs project, which showProject sets; the order button stays disabled until
                // hideProgress.
                showProgress();
                presenter.syncProductPrice(project.getProdCode(), "cart");
                break;
            case R.id.iv_arrow_left:
                // Scrolls one item before the first visible one, clamped at 0; e.g. first visible
                // 3 scrolls to 2, and first visible 0 stays at 0.
                recyclerView.smoothScrollToPosition(Math.max(0, layoutManager.findFirstVisibleItemPosition() - 1));
                break;
            case R.id.iv_right_arrow:
                // Scrolls one item past the last visible one, capped at the last index; e.g. with
                // 5 items, last visible 2 scrolls to 3 and last visible 4 stays at 4.
                recyclerView.smoothScrollToPosition(Math.min(adapter.getItemCount() - 1, layoutManager.findLastVisibleItemPosition() + 1));
                break;
            case R.id.btn_change_theme:
                startActivity(ProductTheme2Activity.createIntent(this, project.getProdCode(), projectId, 1));
                break;
            case R.id.btn_edit_cover:
                startActivity(EditCoverActivity.createIntent(this, projectId));
                break;
            case R.id.btn_page_layout:
                startActivity(LayoutDialogActivity.newIntent(this, project.getProdCode(), projectId));
                break;
        }
    }

    @Override
    public void showProject(Project project) {
        this.project = project;
        presenter.loadProductSpecs(project.getProdCode());
        presenter.loadProductDetail(project.getProdCode());
        presenter.loadCoverPages(projectId);
        presenter.syncProductPrice(project.getProdCode(), "cost");
    }

    @Override
    public void showCoverPages(List<PageResource> pageResources) {
        // Cleared first so a reload replaces the cover pages; each page is wrapped exactly as
        // getUnmanagedPageResource returns it.
        adapter.clear();
        for (PageResource pageResource : pageResources) {
            adapter.add(new ProductItem(presenter.getUnmanagedPageResource(pageResource)));
        }
    }

    @Override
    public void showProductDetail(ProductDetail productDetail) {
        // A null detail leaves the name shown before in place.
        if (productDetail != null) {
            txtProductName.setText(productDetail.getProdName());
        }
    }

    @Override
    public void showProductSpecs(ProductSpecs productSpecs) {
    }

    @Override
    public void onProjectCreated() {
    }

    @Override
    public void showProjectChanged(String message) {
        // Shows the presenter's message, then reloads the project so the screen reflects the
        // change.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        presenter.loadProject(projectId);
    }

    @Override
    public void showProgress() {
        // Disabling the order button also blocks a second order tap until hideProgress re-enables
        // it.
        btnOrder.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        btnOrder.setEnabled(true);
    }
}
