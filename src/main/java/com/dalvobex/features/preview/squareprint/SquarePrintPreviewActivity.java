/*
 * Shows a project's included images as a vertical list of square print items and opens single
 * images or the whole print set for editing, but only while the project is not in checkout.
 * onCreate injects dependencies, reads the project id from the intent, attaches to the presenter
 * and asks it to load the project and its images. Presenter callbacks store the project, request
 * and store its product specs, and fill the list. Results from the single-image editor (request
 * 100) and the print editor (request 700) refresh or remove rows, and the screen closes once no
 * prints remain. The presenter and a connectivity receiver are paused and resumed together with
 * the activity.
 */
package com.dalvobex.features.preview.squareprint;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.items.SquarePrintItem;
import com.dalvobex.util.ConnectivityReceiver;
import com.dalvobex.util.NetworkUtils;

import app.items.ItemListAdapter;

import squareprintpreview.SquarePrintPreviewPresenter;
import squareprintpreview.SquarePrintPreviewView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SquarePrintPreviewActivity extends BaseActivity implements SquarePrintPreviewView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_book_preview)
    RecyclerView recyclerBookPreview;

    @Inject
    SquarePrintPreviewPresenter presenter;

    /**
     * Read from the EXTRA_PROJECT_ID intent extra; it is null if the extra is absent. It is passed
     * to every presenter load and to both editors.
     */
    private String projectId;

    /**
     * Set by onProjectLoaded; the click listener and the options menu read it, so it must be set
     * before either runs.
     */
    private Project project;

    /**
     * Each SquarePrintItem receives the value held here at the moment addPrintItems builds it.
     */
    private ProductSpecs productSpecs;

    /**
     * Created in initViews; addPrintItems, the click listener and onActivityResult all use it.
     */
    private ItemListAdapter<SquarePrintItem> adapter;

    /**
     * Non-null only between onResume and onPause, so the receiver is registered at most once at
     * any time.
     */
    private ConnectivityReceiver connectivityReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_square_print_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection must come first, because the presenter field stays null until this call fills
        // it.
        getActivityComponent().inject(this);

        // The id has to be read before loadProject and loadImages, which both take it as their
        // argument.
        readProjectId();

        // The view is attached before any load starts so that presenter callbacks have a target.
        presenter.attachView(this);

        presenter.loadProject(projectId);
        presenter.subscribe();

        presenter.loadImages(projectId);
    }

    // A user interface function to read the project Id from the intent object
    private void readProjectId() {

        final Intent intent = getIntent();

        projectId = intent.getStringExtra("EXTRA_PROJECT_ID");
    }

    @Override
    public void initViews() {

        setupToolbar(toolbar);

        adapter = new ItemListAdapter<>();

        recyclerBookPreview.setLayoutManager(new LinearLayoutManager(this));
        recyclerBookPreview.setAdapter(adapter);
    }

    @Override
    public void onProjectLoaded(final Project project) {

        this.project = project;

        // Loading the project leads to a second request: the product specs are fetched by the
        // project's product code and arrive through setProductSpecs.
        presenter.loadProductSpecs(project.getProdCode());
    }

    @Override
    public void setProductSpecs(final ProductSpecs productSpecs) {

        this.productSpecs = productSpecs;
    }

    // This is helper function which is used for adding images to the adapter of the recyclerView
    private void addPrintItems(List<ImageResource> imageResources) {

        // Each image becomes one appended row, kept in the order the list gives.
        for (ImageResource image: imageResources) {
            adapter.add(new SquarePrintItem(image, SquarePrintPreviewActivity.this, productSpecs));
        }
    }

    // A user interface function which is used for showing the user selected/uploaded images in a project
    @Override
    public void showProject(final Project project) {

        // Filtering the included images'
        Observable.fromIterable(project.getImageResources())
                .filter(ImageResource::isIncluded)
                .toList()
                .subscribe(imageResources -> addPrintItems(imageResources));

        // Returning true consumes the click even when checkout blocks editing or no network is
        // available.
        adapter.withOnClickListener((view, viewHolder, item, position) -> {

            // Only editing in caseproject is not in checkout phase
            if (!this.project.isCheckout()) {

                // Images whose type is anything other than "local" need a connection before they
                // can be edited. Local images open in the editor directly.
                if(!item.imageResource.getType().equals("local")) {

                    if (NetworkUtils.isConnected(this)) {
                        // The item's adapter position is passed along. onActivityResult, for
                        // request code 100, reads a position from RESULT_EXTRA_POS and indexes the
                        // adapter with it.
                        EditImageActivity.startForResult(
                                this,
                                item.imageResource.getId(),
                                adapter.getDelegate().getAdapterPosition(item),
                                projectId
                        );
                    } else {
                        Toast.makeText(SquarePrintPreviewActivity.this, "Connectivity required for editing Facebook/Instagram Images.", Toast.LENGTH_SHORT).show();
                    }
                }else if(item.imageResource.getType().equals("local")){
                    EditImageActivity.startForResult(
                            this,
                            item.imageResource.getId(),
                            adapter.getDelegate().getAdapterPosition(item),
                            projectId
                    );
                }
            }

            return true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // If user has came back from EditImageActivity after either modifying/removing an image
        if (requestCode == 100 && resultCode == RESULT_OK) {

            // A missing extra defaults to 0, so the first row is the one acted on.
            final int position = data.getIntExtra("RESULT_EXTRA_POS", 0);

            // The position must lie inside the current item list, or get throws.
            final SquarePrintItem item = adapter.getItems().get(position);

            // If image was updated
            if (item.imageResource.isIncluded()) {

                adapter.notifyItemChanged(position);
            }

            // If image was removed
            else {

                adapter.getDelegate().remove(position);
            }
        }

        else if (requestCode == 700 && resultCode == RESULT_OK) {

                final Bundle bundle = data.getExtras();

                if(bundle != null) {

                    // The print editor returns row indices under "editPrints". An empty list
                    // closes the screen at once.
                    final ArrayList<Integer> indexList = bundle.getIntegerArrayList("editPrints");

                    if(indexList != null) {

                        if(indexList.size() == 0){
                            finish();
                        }
                        else{
                            // Removals run one at a time in the order the list gives them.
                            for(int index = 0; index < indexList.size(); index++) {

                                adapter.getDelegate().remove(indexList.get(index));
                            }

                            // The screen closes if the removals left no rows.
                            if(adapter.getItemCount() == 0) {
                                finish();
                            }
                        }
                    }
                }
                // This full refresh runs for every successful 700 result, even when the bundle or
                // the list is null.
                adapter.notifyAdapterDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Only allowing editing in case project is not in checkout phase
        if (!project.isCheckout()) {
            getMenuInflater().inflate(R.menu.menu_edit, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();

        if (id == R.id.item_edit) {

            // Only going edit screen if project is not in checkout
            if (!project.isCheckout()) {
                // Request code 700 routes the editor's result to the batch-removal branch of
                // onActivityResult.
                startActivityForResult(EditPrintActivity.createIntent(this, projectId), 700);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {

        super.onPause();

        presenter.pause();

        // The receiver is unregistered only if it was registered. Nulling it afterwards lets the
        // next onResume register a fresh one.
        if(connectivityReceiver !=null){
            unregisterReceiver(connectivityReceiver);
        }

        connectivityReceiver = null;
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The null check keeps the connectivity broadcast from being registered twice.
        if(connectivityReceiver == null) {

            connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        presenter.resume();
    }

    @Override
    public void showNoInternetError() {
        Toast.makeText(SquarePrintPreviewActivity.this,
                R.string.error_image_load_no_internet, Toast.LENGTH_LONG).show();
    }
}
