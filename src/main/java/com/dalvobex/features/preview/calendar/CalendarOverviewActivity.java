/*
 * Calendar overview built on ProjectViewActivity, which owns the loading, cart and error
 * callbacks. onCreate wires the add-to-cart button, injects, reads the project id, sets up a
 * two-column grid and attaches the presenter through attachAndInit. showProjectDetails stores the
 * project and fills the grid with one CalendarItem for each page the DataManager builds from the
 * project's photos, taken in sequence order. The add-to-cart button asks the presenter to sync the
 * price with the "cart" tag.
 */
package com.dalvobex.features.preview.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.items.CalendarItem;
import com.dalvobex.features.preview.ProjectViewActivity;

import javax.inject.Inject;

import app.items.ItemListAdapter;
import project3.ProjectPresenter;

/**
 * Shows the calendar project's pages, cover and months, in two columns, and adds it to the cart.
 */
public class CalendarOverviewActivity extends ProjectViewActivity {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    RecyclerView recyclerView;

    /**
     * Returned as the base class's projectPresenter, so its detach happens in
     * ProjectViewActivity.onDestroy.
     */
    @Inject
    public ProjectPresenter presenter;

    private final ItemListAdapter<CalendarItem> adapter = new ItemListAdapter<>();

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, CalendarOverviewActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    protected ProjectPresenter projectPresenter() {
        return presenter;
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
        // The lambda reads presenter and project only when tapped, so it can be set before
        // injection; project stays null until showProjectDetails has run.
        findViewById(R.id.btn_add_to_cart).setOnClickListener(v -> presenter.syncProductPrice(project.getProdCode(), "cart"));
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        presenter.attachAndInit(this);
    }

    @Override
    public void showProjectDetails(Project project) {
        this.project = project;
        // Cleared first so a repeated call replaces the pages rather than appending to them.
        adapter.clear();
        // The pages take their photos off the list they are given and place them, so they get
        // detached copies of the project's photos in their order.
        DataManager dataManager = DalvobexApplication.from(this).getAppComponent().dataManager();
        // The pages come from the DataManager by projectId, not from the Project object passed in;
        // projectId is used for both the photo lookup and the page build.
        for (PageResource page : dataManager.getPageResourceForCalendar(dataManager.getImageResourceSortedBySequence(projectId), projectId)) {
            adapter.add(new CalendarItem(page));
        }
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
}
