package com.dalvobex.features.compose.rearrange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.dalvobex.R;
import com.dalvobex.utils.ItemOffsetDecoration;
import com.dalvobex.utils.ConnectivityUtils;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.items.PageImageItem;

import io.reactivex.n;

import javax.inject.Inject;

/**
 * Hosts the grid where a page's images are dragged into a new order; it also reacts to item
 * clicks, drag moves and drop persistence through the callback interfaces it implements.
 */
public class RearrangePageImageActivity extends BaseActivity implements com.c.a.b_2.c_2<PageImageItem>, com.c.b.a.a_2, RearrangeView {

    @Inject
    RearrangePresenter presenter;

    @BindView(R.id.album_recycler_view)
    RecyclerView albumRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PageResource pageResource;
    private String pageResourceId;
    private String projectId;

    private com.c.a.b.a.a_2<PageImageItem> adapter = new com.c.a.b.a.a_2<>();
    private com.c.b.a.b_2 touchCallback;
    private ItemTouchHelper itemTouchHelper;

    public static void start(Activity activity, String pageResourceId, String projectId) {
        Intent intent = new Intent(activity, RearrangePageImageActivity.class);
        intent.putExtra("PAGE_RESOURCE_ID", pageResourceId);
        intent.putExtra("EXTRA_PROJECT_ID", projectId);
        // Request code 901 is what the calling activity must match in its own onActivityResult to
        // see this screen's result.
        activity.startActivityForResult(intent, 901);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before attachView, or presenter is still null when it is called.
        activityComponent().inject(this);
        setupToolbar(toolbar);
        setTitle("Rearrange");
        presenter.attachView(this);

        // pageResource is only set by showPageResource, so here it is always null and the load
        // always runs.
        if (pageResource == null) {
            presenter.loadPageResource(pageResourceId);
        }
    }

    @Override
    public void readIntentExtras() {
        pageResourceId = getIntent().getStringExtra("PAGE_RESOURCE_ID");
        projectId =getIntent().getStringExtra("EXTRA_PROJECT_ID");
    }

    /**
     * Set {@link PageResource} to Adapter and other components in Activity.
     *
     * @param pageResource Instance of {@link PageResource}
     */
    @Override
    public void showPageResource(PageResource pageResource) {

        // A null result from the presenter leaves the grid empty and without an adapter or touch
        // helper.
        if (pageResource == null) {
            return;
        }

        this.pageResource = pageResource;

        // The grid uses as many columns as the page layout, so the rearrange view matches the
        // page's own arrangement.
        GridLayoutManager layoutManager = new GridLayoutManager(this, pageResource.getLayout().getColumn());
        albumRecyclerView.setLayoutManager(layoutManager);
        albumRecyclerView.setAdapter(adapter);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        albumRecyclerView.addItemDecoration(itemDecoration);

        // All four directions are allowed because items in a multi-column grid move sideways as
        // well as up and down.
        touchCallback = new com.c.b.a.b_2(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT, this);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(albumRecyclerView);

        adapter.a(this);

        // Images are added in ascending "sequence" order, so adapter positions start out matching
        // the stored order.
        n.just(this.pageResource.getImageResource())
                .flatMap(images -> n.fromIterable(images.sort("sequence")))
                .map(PageImageItem::new)
                .subscribe(pageImageItem -> adapter.c(pageImageItem));
    }

    /**
     * Update images in the Adapter while perform Drag and Drop action.
     *
     * @param oldPosition Old Position of the Image.
     * @param newPosition New Position of the Image.
     */
    @Override
    public boolean a(int oldPosition, int newPosition) {
        // Only the on-screen list is moved here; storage is updated once, when the drop is
        // reported through b.
        com.c.b.c.a_2.a(adapter, oldPosition, newPosition);
        return true;
    }


    /**
     * Persist the new order of the Images.
     *
     * @param from Old Position of the Image.
     * @param to   New Position of the Image.
     */
    @Override
    public void b(int from, int to) {
        // The update is keyed by pageResourceId from the intent, not by the loaded pageResource.
        presenter.updateImageOrder(from, to, pageResourceId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {

            int pageImagePosition = data.getIntExtra("RESULT_EXTRA_POS", RecyclerView.NO_POSITION);
            // 100 is the request code expected from the edit screen; a missing position extra
            // leaves the grid untouched.
            if (requestCode == 100 && pageImagePosition != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(pageImagePosition);
            }
        }
    }

    /**
     * Start {@link EditImageActivity} to edit the clicked image; images that are not local need connectivity.
     *
     * @param v        Instance of {@link View}
     * @param adapter  Instance of {@link com.c.a.c_2}
     * @param item     Instance of {@link PageImageItem}
     * @param position Position of the clicked item
     * @return always true
     */
    @Override
    public boolean a(View v, com.c.a.c_2<PageImageItem> adapter, PageImageItem item, int position) {

        // Items without a pageImage ignore the click but still report it handled.
        if (item.pageImage != null) {
            if (item.pageImage.getType().equals("local")) {
                EditImageActivity.start(
                        this,
                        item.pageImage.getId(),
                        adapter.b(item),projectId);
            } else {
                // Non-local images need a network connection before editing can start.
                if (ConnectivityUtils.isConnected(this)) {
                    EditImageActivity.start(
                            this,
                            item.pageImage.getId(),
                            adapter.b(item),projectId);
                } else {
                    Toast.makeText(this, "Connectivity required for editing Facebook/Instagram Images.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rearrange;
    }
}
