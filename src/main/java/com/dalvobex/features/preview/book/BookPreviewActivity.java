/*
 * Shows a read-only grid preview of a photo book project and controls the path to checkout.
 * onCreate attaches the activity as the presenter's CartView and loads the project and product
 * specs through presenter callbacks (showProject, showSpecs). rebuildBookItems then fills the
 * adapter with a header, page tiles and blank padding pages. The checkout button checks image
 * counts against package rules and may ask the user to add more photos. It then opens either the
 * upgrade screen or prices the project and adds it to the cart. Event bus subscriptions refresh
 * photo tiles and restart the photo sync service, and edit screens report back through
 * onActivityResult to refresh the grid.
 */
package com.dalvobex.features.preview.book;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.BooleanHolder;
import com.dalvobex.Defaults;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.GooglePhotosException;
import com.dalvobex.GooglePhotosSyncEvent;
import com.dalvobex.R;
import com.dalvobex.SignInResult;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.items.BlankPageItem;
import com.dalvobex.features.items.BookHeaderItem;
import com.dalvobex.features.items.BookItem;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.upgrade.UpgradeActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ConnectivityReceiver;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.GoogleUtilService;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.SpacingItemDecoration;

import app.items.ItemListAdapter;
import app.project.CartView;
import app.project.CartPresenter;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import logging.Logger;

import io.reactivex.disposables.CompositeDisposable;

import scheduler.MainThreadScheduler;


public class BookPreviewActivity extends BaseActivity implements CartView {

    public static int checkoutRequestCode = 1452;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_book_preview)
    RecyclerView recyclerBookPreview;
    @BindView(R.id.checkout)
    Button btnCheckout;

    @Inject
    CartPresenter presenter;
    @Inject
    GooglePhotosAuthManager repository;
    @Inject
    public GoogleAnalyticsService googleAnalytics;
    @Inject
    public DatabaseReference databaseReference;

    //region Fields

    @Inject
    AnalyticService analyticService;
    /**
     * Read from the intent in readIntentExtras before the project is loaded, and passed to every
     * edit, gallery, upgrade and cart screen opened from here.
     */
    private String projectId;
    /**
     * Set only through showProject; most handlers dereference it without a null check, so they
     * rely on loadProject having delivered it.
     */
    private Project project;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ItemListAdapter adapter = new ItemListAdapter<>();
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Cached by showCostPrice or showCartPrice; while it is null, checkout requests a price sync
     * instead of adding to the cart directly.
     */
    private ProductPrice productPrice;
    /**
     * Set by showSpecs; rebuildBookItems, addBlankPages, proceedToCheckout and the checkout click
     * all read it.
     */
    private ProductSpecs productSpecs;
    /**
     * Stays null if isPersonalizable throws in showProject, and is then passed to the book header
     * as null.
     */
    private Boolean personalizable;
    /**
     * Taken from the intent extra, or 0.00 when absent, and used only as the value in add-to-cart
     * analytics.
     */
    double productCost;
    /**
     * Counts sync service starts made by onContentChanged during this activity's life; no more
     * than two are allowed.
     */
    private int googleUtilLaunchCount = 0;
    /**
     * Makes the GooglePhotosException branch in handleGooglePhotosError run at most once per
     * activity instance.
     */
    private boolean googlePhotosErrorShown = false;

    //endregion Fields

    //region Helper Methods

    private void showAddMoreDialog(int minimumPhotosCount, int photosPerPackage, int photoCounts) {
        // Finds the smallest i for which i packages on top of the minimum leave a shortfall
        // between 0 and photosPerPackage - 1, and shows that shortfall. Example: minimum 20,
        // package 10, 25 photos; i = 1 gives 10 + 20 - 25 = 5, which is in range, so the dialog
        // asks for 5 more. If no i matches, the value from the last pass (i = photoCounts) is
        // shown. With 0 photos the loop never runs and 0 is shown.
        int calculatedCount = 0;
        for (int i = 1; i <= photoCounts; i++) {
            calculatedCount = ((photosPerPackage * i) + minimumPhotosCount) - photoCounts;
            if (calculatedCount >= 0 && calculatedCount < photosPerPackage) {
                break;
            }
        }
        // The add-more button opens the gallery, and skip goes straight on to checkout; see
        // onAddMoreDialogClick.
        DialogUtils.showAlertDialog(
                BookPreviewActivity.this,
                "",
                String.format(getString(R.string.add_more_message), calculatedCount),
                R.string.add_more_button,
                R.string.skip,
                (dialog, which) -> this.onAddMoreDialogClick(dialog, which)
        );
    }

    /**
     * Recomputes the trailing blank pages after the set of page tiles changes. Callers must
     * already have the header at index 0 and, when the book does not start on the left, the
     * leading non-printable blank at index 1.
     */
    private void addBlankPages() {
        boolean flipbook = false;
        boolean start_left = false;
        if(project.getTheme() != null) {
            flipbook = project.getTheme().getThemeJson().getFlipbook();
            start_left = project.getTheme().getThemeJson().getStartLeft();
        }
        //remove extra blank pages
        for(int i =2; i<adapter.size(); ){
            // Scanning starts at index 2 so the header and a possible leading blank survive. The
            // index advances only when nothing is removed, because each removal shifts the next
            // item into position i.
            if(adapter.getItem(i) instanceof BlankPageItem) {
                adapter.getDelegate().remove(i);
            } else {
                i++;
            }
        }
        // The padding count comes from ProjectUtils using the product's minimum sheet count; these
        // filler pages carry an empty label.
        int extraBlankPageCount = ProjectUtils.countBlankPages(project, productSpecs.getMinSheets());
        for (int i = 0; i < extraBlankPageCount; i++) {
            adapter.add(new BlankPageItem(productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight(), "", flipbook));
        }
        // When the book does not start on the left, a closing non-printable page is appended,
        // matching the one rebuildBookItems puts at index 1.
        if(!start_left) {
            adapter.add(new BlankPageItem(productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight(),
                    getString(R.string.non_printable_area), flipbook));
        }
    }

    //endregion Helper Methods

    //region Public Methods

    public static Intent createIntent(Context context, String projectId) {
        // Without a cost extra, readIntentExtras falls back to 0.00 for productCost.
        return new Intent(context, BookPreviewActivity.class)
                .putExtra("EXTRA_PROJECT_ID", projectId);
    }

    public static Intent createIntentWithCost(Context context, String projectId, Double productCost) {
        return new Intent(context, BookPreviewActivity.class)
                .putExtra("EXTRA_PROJECT_ID", projectId)
                .putExtra("EXTRA_PRODUCT_COST", productCost);
    }

    @Override
    public void readIntentExtras() {
        projectId = getIntent().getStringExtra("EXTRA_PROJECT_ID");

        productCost = getIntent().getDoubleExtra("EXTRA_PRODUCT_COST", 0.00);
    }

    //endregion Public Methods

    private void onAddMoreDialogClick(DialogInterface dialog, int which) {
        // The positive button opens the gallery for this project at position 0 so photos can be
        // added; any other button, including skip, continues to checkout.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            GalleryActivity.start(BookPreviewActivity.this, projectId, 0);
        } else {
            //Skip was clicked
            proceedToCheckout();
        }
    }

    private void onCartEvent(Object it) throws Exception {
        // A BooleanHolder posted on the event bus selects the header item, but only while the
        // presenter still has this view attached.
        if (it instanceof BooleanHolder) {
            if (presenter.isViewAttached())
                adapter.select(0, true);
        }
    }

    private boolean onBookItemLongClick(View view, IAdapter viewHolder, IItem adapterItem, int position) {

        // Single-page editing opens only before the project is in the cart or uploaded. The long
        // click is reported as consumed in every case by returning true.
        if (!project.getAddedToCart() && !project.isUploaded()) {
            if (adapterItem instanceof BookItem) {
                BookItem bookItem = (BookItem) adapterItem;
                if (bookItem.getPageResource() != null) {
                    if (!(project.isCheckout() && project.getAddedToCart() && project.isUploaded())) {
                        EditPageActivity.start(BookPreviewActivity.this, projectId, bookItem.getPageResource().getId(), true);
                    }
                }
            }
        }
        return true;
    }

    /**
     * A true sign-in result posts a sync event, which the debounced subscription in onCreate can
     * turn into a GoogleUtilService start.
     */
    private static void onRefreshRequested(Boolean it) throws Exception {
        if (it)
            RxEventBus.getInstance().post(new GooglePhotosSyncEvent());
    }

    private static void logError(Throwable it) throws Exception {
        Logger.error(it);
    }

    /**
     * Turns bus events into a stream of strings for refreshPhotoItem. Only SignInResult events can
     * emit anything; every other event maps to an empty observable and is dropped.
     */
    private ObservableSource<String> handleGooglePhotosError(Object it) throws Exception {
        if (it instanceof SignInResult) {
            SignInResult signInResult = (SignInResult) it;
            // The sign-in error is logged only once per activity; a new sign-in attempt
            // is started first so photos can refresh after the user responds.
            if (signInResult.getError() instanceof GooglePhotosException && !googlePhotosErrorShown) {
                googlePhotosErrorShown = true;
                subscribeToUpdates();
                Logger.error(signInResult.getError());
                return Observable.empty();
            }
            // Outside the one-time exception path, a failed sign-in emits its message downstream.
            if (!signInResult.getSuccess()) {
                return Observable.just(signInResult.getMessage());
            }
        }
        return Observable.empty();
    }

    /**
     * Redraws a BookItem tile when any of its images has a Google photo id equal to the received
     * string. The inner break stops after the first match on a page, but the remaining pages are
     * still checked.
     */
    private void refreshPhotoItem(String it) throws Exception {

        for (int i = 0; i<adapter.size(); i++){
            if(adapter.getItem(i) != null) {
                if (!(adapter.getItem(i) instanceof BookItem)) {
                    continue;
                } else {
                    for (int j = 0; j < ((BookItem) adapter.getItem(i)).getPageResource().getImageResource().size(); j++) {
                        if (((BookItem) adapter.getItem(i)).getPageResource().getImageResource().get(j).getGooglePhotoId().equals(it)) {
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the debounced bus stream, so a burst of events within 800 ms reaches this check
     * once.
     */
    private void onContentChanged(Object it) throws Exception {

        if (it instanceof GooglePhotosSyncEvent) {
            // Starts the sync service only if it is not already running and the network is
            // available, and no more than twice per activity; attempts skipped for those reasons
            // do not count.
            if (googleUtilLaunchCount < 2) {
                if (!ProjectUtils.isServiceRunning(BookPreviewActivity.this, GoogleUtilService.class) && NetworkUtils.isNetworkAvailable(BookPreviewActivity.this)) {
                    googleUtilLaunchCount++;
                    GoogleUtilService.start(BookPreviewActivity.this, projectId);
                }
            }
        }
    }

    /**
     * Only resources whose page type is 3 become page tiles in the grid.
     */
    private static boolean isPhotoPage(PageResource it) throws Exception {
        return it.getPageType() == 3;
    }

    private void addPageItem(boolean start_left, PageResource it) throws Exception {
        adapter.add(new BookItem(it, start_left));
    }

    /**
     * Upgradable products go to the upgrade screen before any network or price check; any other
     * product needs an internet connection.
     */
    private void proceedToCheckout() {

        if (productSpecs.getUpgradable()) {
            UpgradeActivity.launch(BookPreviewActivity.this, projectId);
        } else {

            if (!NetworkUtils.isNetworkAvailable(BookPreviewActivity.this))
                DialogUtils.showOkDialog(BookPreviewActivity.this, R.string.dialog_error_title, R.string.message_need_internet, true);
            else {
                // Without a cached price, a sync tagged "cart" is requested and adding to the cart
                // waits for a presenter callback; showCartPrice both caches the price and adds the
                // project.
                if (productPrice == null) {
                    presenter.syncPrice(project.getProdCode(), "cart");
                }
                else
                    addToCart(productPrice);
            }
        }
    }

    /**
     * Starts a new sign-in and keeps the subscription in the presenter's disposables; results go
     * to onRefreshRequested, and errors are only logged.
     */
    private void subscribeToUpdates() {
        presenter.addDisposable(repository.signIn()
                .subscribe(BookPreviewActivity::onRefreshRequested,
                        BookPreviewActivity::logError
                ));
    }


    //region Presenter View Implementation

    public void addToCart(ProductPrice productPrice) {
        presenter.addToCart(project, productPrice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_preview;
    }

    @Override
    public void showCartItem(ShoppingCartItem cartItem, boolean forPhotocardSample) {
        // Analytics are logged only for the photocard sample case, but the cart screen opens in
        // both cases. The currency is INR when Defaults.ENABLED is set and SGD otherwise, and the
        // value is the cost passed in the intent.
        if(forPhotocardSample) {
            String currency = Defaults.ENABLED ? "INR" : "SGD";
            FirebaseAnalyticsService.logEventAddToCart(BookPreviewActivity.this, cartItem.realmGet$productCode(), cartItem.realmGet$productName(), cartItem.realmGet$category(), cartItem.realmGet$cartItemQuantity(), productCost, currency, cartItem.realmGet$projectId(), cartItem.realmGet$remoteProjectId());
            analyticService.logAddToCart(cartItem.realmGet$productCode(), cartItem.realmGet$productName(), productCost);
        }
        ShoppingCartActivity.start(BookPreviewActivity.this, projectId);
    }

    public void onAddImagesError() {
        Toast.makeText(BookPreviewActivity.this, R.string.error_adding_images_to_cart, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showError(APIErrorLog apiErrorLog) {
        // Stores the API error log in the injected database reference under a fresh random key, so
        // entries do not overwrite each other.
        databaseReference.child(CartUtils.randomUuid()).setValue(apiErrorLog);
    }

    @Override
    public void showDisabled() {
        showMessage(getString(R.string.error_image_load_no_internet), false);
    }

    @Override
    public void showCostPrice(ProductPrice productPrice) {
        // Only caches the price; unlike showCartPrice, it adds nothing to the cart.
        this.productPrice = productPrice;
    }

    @Override
    public void showCartPrice(ProductPrice productPrice) {
        this.productPrice = productPrice;
        // Caches the price so a later checkout skips the price sync, then adds the project
        // straight away.
        addToCart(productPrice);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onCopyDone() {
        hideLoading();
    }

    @Override
    public void showSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;
    }

    @Override
    public void showProject(Project theProject) {
        project = theProject;

        // The project is stored before the personalizable check, so a failure here still leaves it
        // set. The exception is logged and also written under a random key.
        try {
            personalizable = presenter.isPersonalizable(theProject.getProdCode());
        } catch (Exception e) {
            Logger.log(e);
            databaseReference.child(CartUtils.randomUuid()).setValue(e);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.loading));
    }

    //endregion Presenter View Implementation

    //region Lifecycle Callbacks

    public void rebuildBookItems(){

        // Rebuilds the whole grid from the project in this order: header at index 0, an optional
        // leading non-printable blank, photo pages in sequence order, then blank padding. It needs
        // both project and productSpecs to be set.
        boolean flipbook = false;
        boolean start_left = false;
        // Projects without a theme are treated as non-flipbook and not starting on the left.
        if(project.getTheme() != null) {
            flipbook = project.getTheme().getThemeJson().getFlipbook();
            start_left = project.getTheme().getThemeJson().getStartLeft();
        }

        adapter.clear();
        adapter.add(
                new BookHeaderItem(
                        presenter.getAllCoverPages(projectId),
                        project.getFlow(),
                        productSpecs,
                        project.getTotalSheets(),
                        project.isPaymentSuccess(),
                        flipbook,
                        personalizable)
        );

        // This leading blank sits at index 1 and is kept by addBlankPages, which only clears
        // blanks from index 2 onward.
        if(!start_left) {
            adapter.add(new BlankPageItem(productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight(),
                    getString(R.string.non_printable_area), flipbook));
        }

        final boolean finalStart_left = start_left;
        // fromIterable emits synchronously here, so all page tiles exist before addBlankPages
        // computes the padding. Excluded pages and other page types are filtered out, and an error
        // while adding is logged and ends the stream.
        Observable.fromIterable(project.getPageResource().sort("sequence", Sort.ASCENDING))
                .filter(BookPreviewActivity::isPhotoPage)
                .filter(PageResource::isIncluded)
                .subscribe(pageResource -> addPageItem(finalStart_left, pageResource), Logger::error);

        addBlankPages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1610 carries the ids of changed pages under EditPageActivity.EXTRA_PAGE_IDS.
        // Codes 900 and 1701 are the ones the header buttons use in setupViews.
        if (requestCode == 1610 && resultCode == RESULT_OK) {

            ArrayList<String> itemsIds = data.getStringArrayListExtra(EditPageActivity.EXTRA_PAGE_IDS);
            if(itemsIds != null) {
                boolean shouldRebuild = false;
                // Pages that are no longer included are removed in place without advancing i;
                // other pages with a matching id are redrawn.
                for (int i = 0; i < adapter.getItemCount(); ) {
                    if (adapter.getItem(i) instanceof BookItem &&
                            itemsIds.contains(((BookItem) adapter.getItem(i)).getPageResource().getId())) {
                        if(!((BookItem)adapter.getItems().get(i)).getPageResource().isIncluded()) {
                            adapter.getDelegate().remove(i);
                            shouldRebuild = true;
                            continue;
                        }
                        adapter.notifyItemChanged(i);
                    }
                    i++;
                }
                // A removal changes the page count, so the blank padding is recalculated before
                // the full data-set refresh.
                if(shouldRebuild)
                    addBlankPages();
                adapter.notifyDataSetChanged();
            }
            else
            {
                // With no page ids returned, the grid is rebuilt from scratch.
                rebuildBookItems();
            }
        } else if (requestCode == 900) { // Coming back from Edit Book
            rebuildBookItems();
        } else if (requestCode == 1701) { // Coming back from Edit Cover
            if (adapter.getItemCount() > 0) {
                // Only the header reflects the cover, so it is refreshed with a HEADER_CHANGED
                // payload rather than a full rebind.
                adapter.notifyItemChanged(0, "HEADER_CHANGED");
            }
        }

    }

    @OnClick(R.id.checkout)
    void onClick() {
        // Check for missing images
        boolean flipbook = false;
        if(project.getTheme() != null) {
            flipbook = project.getTheme().getThemeJson().getFlipbook();
        }
        // Any missing local image blocks checkout before the counts are checked.
        if(ProjectUtils.countMissingLocalImages(project) > 0){
            Toast.makeText(BookPreviewActivity.this, R.string.missing_images, Toast.LENGTH_SHORT).show();
            return;
        }
        int minimumPhotosCount = presenter.getMinImageCount(projectId);
        int maximumPhotosCount = presenter.getMaxImageCount(projectId);
        int photoCounts = ProjectUtils.countImages(project);

        // Counts outside the presenter's minimum and maximum only show a toast that includes both
        // bounds.
        if (photoCounts < minimumPhotosCount || photoCounts > maximumPhotosCount) {
            Toast.makeText(
                    BookPreviewActivity.this,
                    getString(R.string.error_min_photos, minimumPhotosCount, maximumPhotosCount),
                    Toast.LENGTH_SHORT
            ).show();
        } else {

            int photosPerPackage = presenter.getAdditionalImageCount(projectId);
            // Flipbooks need the photo count to be a whole number of packages: with packages of
            // 10, 30 photos proceeds and 32 shows the add-more dialog.
            if(flipbook) {
                //If total photos in the project a multiple of package counts
                if (photoCounts % photosPerPackage == 0)
                    proceedToCheckout();
                else
                    showAddMoreDialog(minimumPhotosCount, photosPerPackage, photoCounts);
            } else {
                // For other books the package rule applies only when a package holds more than 2
                // photos; otherwise checkout proceeds directly.
                if(photosPerPackage > 2) {
                    if(productSpecs.getPersonalizationCover()) {
                        // With a personalization cover, one photo is left out of the multiple
                        // check. With packages of 10, 21 photos gives 20 % 10 = 0 and proceeds,
                        // while 20 photos gives 19 % 10 = 9 and asks for more.
                        if ((photoCounts - 1) % photosPerPackage != 0)
                            showAddMoreDialog(minimumPhotosCount, photosPerPackage, photoCounts);
                        else
                            proceedToCheckout();
                    } else {
                        if (photoCounts % photosPerPackage != 0)
                            showAddMoreDialog(minimumPhotosCount, photosPerPackage, photoCounts);
                        else
                            proceedToCheckout();
                    }
                } else {

                    proceedToCheckout();
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DI
        getActivityComponent().inject(this);

        // The view is attached before loadProject so presenter callbacks such as showProject and
        // showSpecs can reach this activity.
        presenter.attachView(this);

        this.readIntentExtras();

        presenter.loadProject(projectId);

        // project is set here only if loadProject delivered it through showProject before
        // returning; otherwise the button visibility and the grid are left as they are.
        if (project != null) {

            // Paid, carted or uploaded projects cannot be checked out again, so the button is
            // hidden.
            if(project.isPaymentSuccess() || project.getAddedToCart() || project.isUploaded()){
                btnCheckout.setVisibility(View.GONE);
            }

            String productCode = project.getProdCode();
            // Specs are requested before rebuildBookItems, which reads productSpecs.
            presenter.loadProductSpecs(productCode);

            rebuildBookItems();
        }

        googleAnalytics.logScreenLoad("Photobook Preview Screen");
        FirebaseAnalyticsService.setScreenName(this, BookPreviewActivity.this, "PhotoBook Preview Screen");
        analyticService.logScreenView(AnalyticalConstants.PHOTOBOOK_PREVIEW_SCREEN, "");

        // Sign-in failures become strings that refreshPhotoItem matches against Google photo ids,
        // handled on the main thread.
        presenter.addDisposable(RxEventBus.getInstance().observe()
                .observeOn(MainThreadScheduler.mainThread())
                .flatMap(BookPreviewActivity.this::handleGooglePhotosError)
                .subscribe(BookPreviewActivity.this::refreshPhotoItem,
                        Logger::error));

        // Waits for 800 ms of quiet before acting, so rapid bus events lead to one
        // onContentChanged call per burst.
        presenter.addDisposable(RxEventBus.getInstance().observe()
                .debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(BookPreviewActivity.this::onContentChanged));

    }

    @Override
    protected void onDestroy() {
        // Only the activity's own CompositeDisposable is disposed here; the bus subscriptions were
        // handed to the presenter through addDisposable.
        if (!disposables.isDisposed())
            disposables.dispose();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with subscribeEvents in onResume. The receiver is unregistered and cleared so the
        // next onResume registers a fresh one.
        presenter.clearSubscriptions();
        if (connectivityReceiver != null)
            unregisterReceiver(connectivityReceiver);
        connectivityReceiver = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        presenter.subscribeEvents();

        // A price is fetched only when none is cached, a project is loaded and the network is
        // available. The else branch also runs when no project is loaded, and then re-stores
        // whatever price is cached, possibly null.
        if (productPrice == null && project != null) {
            if (NetworkUtils.isNetworkAvailable(BookPreviewActivity.this)) {
                presenter.syncPrice(project.getProdCode(), "cost");
            }
        } else {
            showCostPrice(productPrice);
        }
    }

    @Override
    public void setupViews() {
        setupToolbar(toolbar);

        // Two-column grid in which the header at position 0 spans both columns and each page takes
        // one column, so pages sit side by side in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == 0)
                    return 2;
                else return 1;
            }
        });
        SpacingItemDecoration sd = new SpacingItemDecoration(this, R.dimen.item_offset);
        recyclerBookPreview.addItemDecoration(sd);
        recyclerBookPreview.setLayoutManager(layoutManager);
        recyclerBookPreview.setAdapter(adapter);
        // The click hook binds only the header's edit book and edit cover buttons; other view
        // holders fall back to the default binding.
        adapter.withEventHook(new ClickEventHook() {
            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {

                if (viewHolder instanceof BookHeaderItem.BookHeaderViewHolder) {
                    BookHeaderItem.BookHeaderViewHolder view = (BookHeaderItem.BookHeaderViewHolder) viewHolder;
                    List<View> views = new ArrayList<>();
                    views.add(view.editBookButton);
                    views.add(view.editCoverButton);
                    return views;
                }
                return super.onBindMany(viewHolder);
            }

            @Override
            public void onClick(View view, int position, FastAdapter itemRef, IItem it) {
                // Edits are refused once the project is in the cart or uploaded. Request codes 900
                // and 1701 select the matching branch in onActivityResult.
                if (project.getAddedToCart() || project.isUploaded()){
                    showMessage("You cannot edit this project.", false);
                } else {

                    switch (view.getId()) {
                        case R.id.btn_edit_book:
                            if (project.isCheckout() && project.getAddedToCart() && project.isUploaded()) {
                                showMessage("You cannot edit this project.", false);
                            } else {
                                startActivityForResult(EditBookActivity.createIntent(BookPreviewActivity.this, projectId), 900);
                            }
                            break;
                        case R.id.btn_edit_cover:
                            if (project.isCheckout() && project.getAddedToCart() && project.isUploaded()) {
                                showMessage("You cannot edit this project.", false);
                            } else {
                                startActivityForResult(EditCoverActivity.createIntent(BookPreviewActivity.this, projectId),
                                        1701);
                            }
                            break;
                    }
                }
            }
        });

        // Every bus event goes to onCartEvent, which acts only on BooleanHolder.
        presenter.addDisposable(RxEventBus.getInstance().observe()
                .subscribe(it-> BookPreviewActivity.this.onCartEvent(it),
                        Logger::error
                ));

        // Long clicks go to onBookItemLongClick, which may open the single-page editor.
        adapter.withOnLongClickListener((view, viewHolder, adapterItem, position) -> onBookItemLongClick(view, viewHolder, adapterItem, position));
    }

    //endregion Lifecycle Callbacks
}
