/*
 * Shows the product's layouts in a two-column grid for the project passed as an extra. The
 * presenter loads the layouts and calls showLayouts. A tap sends the layout to the presenter,
 * which saves it and calls openGallery. The gallery replaces this screen, so Back does not return
 * to it.
 */
package com.dalvobex.features.category.productLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.items.LayoutItem;

import app.items.ItemListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks the page layout of a new project; the chosen layout is stored and the gallery opens to
 * fill it with photos.
 */
public class LayoutActivity extends BaseActivity implements LayoutView {
    /**
     * The intent extra key; start writes it and onCreate reads it.
     */
    public static final String PROJECT_ID = "PROJECT_ID";

    @Inject
    LayoutPresenter presenter;
    @Inject
    GoogleAnalyticsService googleAnalyticsService;
    @Inject
    AnalyticService analyticService;

    /**
     * Created once with the activity and reused, so each showLayouts call refills the same
     * adapter.
     */
    private final ItemListAdapter<LayoutItem> adapter = new ItemListAdapter<>();
    private String projectId;

    public static void start(Activity activity, String projectId) {
        activity.startActivity(new Intent(activity, LayoutActivity.class).putExtra(PROJECT_ID, projectId));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any @Inject field below is used.
        getActivityComponent().inject(this);
        // May be null if the extra is absent; it is passed on to the presenter unchanged.
        projectId = getIntent().getStringExtra(PROJECT_ID);
        setupToolbar(findViewById(R.id.layout_toolbar));
        RecyclerView list = findViewById(R.id.layout_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        // The listener captures the projectId field, so every tap uses the id read in onCreate.
        adapter.withOnClickListener((v, itemAdapter, item, position) -> {
            presenter.selectLayout(projectId, item.layout);
            return true;
        });
        googleAnalyticsService.logScreenLoad("Layout Screen");
        // The view is attached before loadLayouts because loadLayouts calls getView().showLayouts
        // right away.
        presenter.attachView(this);
        presenter.loadLayouts(projectId);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means the presenter no longer holds the dying activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLayouts(List<Layout> layouts) {
        // Clearing first means a second load replaces the list rather than adding duplicate
        // layouts.
        adapter.clear();
        for (Layout layout : layouts) {
            LayoutItem item = new LayoutItem();
            item.layout = layout;
            adapter.add(item);
        }
    }

    @Override
    public void openGallery(String projectId) {
        GalleryActivity.start(this, projectId, 0);
        // Finishing this screen takes it off the back stack once the gallery is open.
        finish();
    }
}
