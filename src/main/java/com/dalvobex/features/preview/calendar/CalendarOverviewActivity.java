package com.dalvobex.features.preview.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.items.CalendarItem;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;

import javax.inject.Inject;

import app.items.ItemListAdapter;
import project3.ProjectPresenter;
import project3.ProjectView;

/**
 * Shows the calendar project's pages, cover and months, in two columns, and adds it to the cart.
 */
public class CalendarOverviewActivity extends BaseActivity implements ProjectView {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    RecyclerView recyclerView;

    @Inject
    public ProjectPresenter presenter;

    private final ItemListAdapter<CalendarItem> adapter = new ItemListAdapter<>();
    private String projectId;
    private Project project;

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, CalendarOverviewActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_calendar_overview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.btn_add_to_cart).setOnClickListener(v -> presenter.syncProductPrice(project.getProdCode(), "cart"));
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        presenter.attachAndInit(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showInitialState() {
        presenter.showProject(projectId);
    }

    @Override
    public void showProjectDetails(Project project) {
        this.project = project;
        adapter.clear();
        // The pages take their photos off the list they are given and place them, so they get
        // detached copies of the project's photos in their order.
        DataManager dataManager = DalvobexApplication.from(this).getAppComponent().dataManager();
        for (PageResource page : dataManager.getPageResourceForCalendar(dataManager.getImageResourceSortedBySequence(projectId), projectId)) {
            adapter.add(new CalendarItem(page));
        }
    }

    @Override
    public void showCartPrice(ProductPrice productPrice) {
        presenter.addToCart(project, productPrice);
    }

    @Override
    public void showCartItemAdded(ShoppingCartItem shoppingCartItem, boolean select) {
        ShoppingCartActivity.start(this, projectId);
        finish();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyImages() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showProgress(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showSpecs(ProductSpecs productSpecs) {
    }

    @Override
    public void showQuantityValid() {
    }

    @Override
    public void showQuantityError(int minQuantity) {
    }

    @Override
    public void showCost(ProductPrice productPrice) {
    }

    @Override
    public void showProjectCreated() {
    }

    @Override
    public void showCopySuccess() {
    }

    @Override
    public void showPrice(double price) {
    }

    @Override
    public void showApiError(APIErrorLog log) {
    }
}
