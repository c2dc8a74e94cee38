/*
 * Shows the images of one page resource in a draggable grid so the user can reorder them, and
 * opens an editor when an image is tapped. The caller launches it through start, which puts in the
 * page resource id and project id that readIntentExtras reads back. onCreate injects and attaches
 * the presenter and asks it to load the resource. showPageResource then builds the grid and fills
 * the shared adapter. Drags reorder the adapter live through itemTouchOnMove, and the final move
 * goes to the presenter through itemTouchDropped.
 */
package com.dalvobex.features.compose.rearrange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.dalvobex.R;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.SpacingItemDecoration;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.items.PageImageItem;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;
import com.mikepenz.fastadapter_extensions.utilities.DragDropUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RearrangePageImageActivity extends BaseActivity implements OnClickListener<PageImageItem>, ItemTouchCallback, RearrangeView {

    @Inject
    RearrangePresenter presenter;

    @BindView(R.id.album_recycler_view)
    RecyclerView albumRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PageResource pageResource;
    private String pageResourceId;
    private String projectId;

    /**
     * Created with the activity, so it already exists when showPageResource hands it to the
     * RecyclerView. It is also the list that DragDropUtil reorders during a drag.
     */
    private FastItemAdapter<PageImageItem> adapter = new FastItemAdapter<>();
    private SimpleDragCallback touchCallback;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Opens this screen for a result with request code 901 so the caller can recognise the return.
     * The extra keys must match the ones readIntentExtras reads.
     */
    public static void start(Activity activity, String pageResourceId, String projectId) {
        Intent intent = new Intent(activity, RearrangePageImageActivity.class);
        intent.putExtra("PAGE_RESOURCE_ID", pageResourceId);
        intent.putExtra("EXTRA_PROJECT_ID", projectId);
        activity.startActivityForResult(intent, 901);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setupToolbar(toolbar);
        setTitle("Rearrange");
        presenter.attachView(this);

        // Requests the resource by the id taken from the intent. The grid is only built once a
        // non-null resource reaches showPageResource.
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

        // A null resource leaves the screen unchanged, with no layout manager, adapter or drag
        // helper set.
        if (pageResource == null) {
            return;
        }

        this.pageResource = pageResource;

        // The grid is as wide as the page layout's column count, so a layout with 3 columns shows
        // the images three to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, pageResource.getLayout().getColumn());
        albumRecyclerView.setLayoutManager(layoutManager);
        albumRecyclerView.setAdapter(adapter);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(this, R.dimen.item_offset);
        albumRecyclerView.addItemDecoration(itemDecoration);

        // All four directions are allowed because in a grid an image can move across rows as well
        // as columns. This activity is the callback that receives the move and drop events.
        touchCallback = new SimpleDragCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT, this);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(albumRecyclerView);

        adapter.withOnClickListener(this);

        // Images are sorted by their sequence field so that adapter positions follow the stored
        // order. Each image is wrapped in a PageImageItem and appended. With no scheduler given,
        // the chain runs synchronously on the calling thread.
        Observable.just(this.pageResource.getImageResource())
                .flatMap(images -> Observable.fromIterable(images.sort("sequence")))
                .map(PageImageItem::new)
                .subscribe(pageImageItem -> adapter.add(pageImageItem));
    }

    /**
     * Update images in the Adapter while perform Drag and Drop action.
     *
     * @param oldPosition Old Position of the Image.
     * @param newPosition New Position of the Image.
     */
    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        // Moves the item in the adapter at each step so the grid follows the finger. Returning
        // true accepts the move. Nothing is stored until the drop.
        DragDropUtil.onMove(adapter.getItemAdapter(), oldPosition, newPosition);
        return true;
    }


    /**
     * Persist the new order of the Images.
     *
     * @param from Old Position of the Image.
     * @param to   New Position of the Image.
     */
    @Override
    public void itemTouchDropped(int from, int to) {
        // The presenter gets the two positions and the page id. For example, dragging the third
        // image to the front passes from 2 and to 0.
        presenter.updateImageOrder(from, to, pageResourceId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned intent is null when the launched screen finishes without setting result
        // data, for instance on back.
        if (data != null) {

            int pageImagePosition = data.getIntExtra("RESULT_EXTRA_POS", RecyclerView.NO_POSITION);
            // Only a result for request code 100 that carries a position causes a refresh. A
            // missing extra falls back to NO_POSITION (-1) and is ignored. Rebinding that one item
            // redraws the edited image.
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
    public boolean onClick(View v, IAdapter<PageImageItem> adapter, PageImageItem item, int position) {

        // A tap on an item without a resource does nothing, but it is still reported as handled.
        if (item.resource != null) {
            // Local images open the editor directly. Any other type needs a network connection
            // first.
            if (item.resource.getType().equals("local")) {
                EditImageActivity.start(
                        this,
                        item.resource.getId(),
                        adapter.getAdapterPosition(item),projectId);
            } else {
                if (NetworkUtils.isConnected(this)) {
                    EditImageActivity.start(
                            this,
                            item.resource.getId(),
                            adapter.getAdapterPosition(item),projectId);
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
