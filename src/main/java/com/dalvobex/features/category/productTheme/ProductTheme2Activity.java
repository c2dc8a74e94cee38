/*
 * Lists the themes of one product in a two-column grid and acts on a tapped theme in one of two
 * ways, chosen by an intent extra: open the product details screen with that theme, or apply it to
 * an existing project. populateScreen reads the extras, loads product and sub-category data from
 * the presenter, sets the caption and title, and asks the presenter to refresh themes;
 * showThemeCategories then builds the grid and its tap listener. Applying a theme compares image
 * counts between the theme and the project, may route through the gallery or a confirmation
 * dialog, then updates the project on an IO thread and closes the screen when done.
 */
package com.dalvobex.features.category.productTheme;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.util.DialogUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;
import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

public class ProductTheme2Activity
		extends BaseActivity
		implements ProductThemeView
{
	/** What a theme click does: 0 opens the product details, 1 applies the theme to the project */
	private int productAction = 0;

	@Inject
	public ProductThemePresenter presenter;
	/**
	 * Firebase location that saveErrorLog overwrites with each API error log.
	 */
	@Inject
	public DatabaseReference errorLiveData;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.theme_category_recycler_view)
	RecyclerView itemRecyclerView;
	@Inject
    public GoogleAnalyticsService googleAnalytics;

	/**
	 * Set in populateScreen and read on every tap for analytics and for the product details
	 * launch.
	 */
	private ProductDetail productDetail;
	@BindView(R.id.scroll)
	NestedScrollView scrollView;

	@BindView(R.id.theme_caption)
	TextView textViewThemeCaption;

	private List<ThemeCategoriesItem> themeCategories;
	private String projectId;
	private String productCode;
	@Inject
	AnalyticService analytics;
	/**
	 * Starts at construction time rather than zero, so a theme tap within 300 ms of the activity
	 * being created is also dropped by the click threshold.
	 */
	private long lastClickTime = System.currentTimeMillis();
	/**
	 * Builds the full launch intent; productAction 1 with a projectId makes taps apply a theme to
	 * that project, 0 opens product details, and any other value leaves taps doing only their
	 * analytics.
	 */
	public static Intent createIntent(
			Context context,
			String productCode,
			String projectId,
			int productAction)
	{
		Intent intent = new Intent(context, ProductTheme2Activity.class);
		intent.putExtra("PRODUCT_CODE", productCode);
		intent.putExtra("EXTRA_PROJECT_ID", projectId);
		intent.putExtra("EXTRA_PRODUCT_ACTION", productAction);
		return intent;
	}

	/**
	 * Callback for the confirmation dialog; only the positive button applies the theme, so cancel
	 * leaves the project as it was.
	 */
	private void onThemeDialogResult(String themeId, DialogInterface dialog, int choice)
	{
		if (choice == DialogInterface.BUTTON_POSITIVE) {

			showLoading();
			applyThemeAsync(themeId);
		}
	}

	/**
	 * Chooses how to apply a theme by comparing the theme's image items with the project's image
	 * resources. With 3 theme slots and 3 project images the theme is applied at once; with 3
	 * slots and 2 images the gallery opens with the theme id instead. With 0 slots and 4 project
	 * images a confirmation dialog comes first; with 0 slots and 0 images it is applied at once.
	 */
	private void selectTheme(String themeId)
	{
		ThemesItem themesItem = presenter.getThemesItem(themeId);
		Project project = presenter.getProject(projectId);
		//check if the theme has images or not
		if (themesItem.getThemeJson()
				.getPage()
				.where()
				.equalTo("item.itemType", "image")
				.count() > 0)
		{
			if (project.getImageResources()
					.where()
					.equalTo("itemType", "image")
					.count() == themesItem.getThemeJson()
					.getPage()
					.where()
					.equalTo("item.itemType", "image")
					.count())
			{
				showLoading();
				applyThemeAsync(themeId);
			}
			else {
				GalleryActivity.startWithTheme(this, projectId, themeId, 2);
			}
		}
		else if (project.getImageResources()
				.where()
				.equalTo("itemType", "image")
				.count() > themesItem.getThemeJson()
				.getPage()
				.where()
				.equalTo("item.itemType", "image")
				.count())
		{
			DialogUtils.showAlertDialog(
					this,
					getString(R.string.alert),
					getString(R.string.selected_photo_lost),
					R.string.dialog_action_ok,
					R.string.dialog_action_cancel, (dialog, choice) -> ProductTheme2Activity.this
							.onThemeDialogResult(themeId, dialog, choice));
		}
		else {
			showLoading();
			applyThemeAsync(themeId);
		}
	}

	/**
	 * Applies the selected theme to the project in the background.
	 * @param themeId
	 */
	private void applyThemeAsync(String themeId)
	{
		// Observable.just emits once, so map calls updateProjectTheme once on an IO thread;
		// results arrive on the main thread as success then completion, or only the error handler
		// if the update throws. The disposable is registered with the presenter.
		presenter.addDisposable(
				Observable
				.just(1)
				.subscribeOn(Schedulers.io())
				.map(integer -> applyThemeSelection(themeId, integer))
				.observeOn(MainThreadScheduler.mainThread())
				.subscribe(
						aBoolean -> onThemeApplied(aBoolean),
						throwable -> onThemeError(themeId, throwable),
						() -> onThemeComplete()));
	}
	private static void onThemeApplied(Boolean aBoolean)
			throws Exception
	{
	}
	/**
	 * On failure only the theme id is logged and the progress dialog closed; the screen stays
	 * open.
	 */
	private void onThemeError(String themeId, Throwable throwable)
			throws Exception
	{
		Logger.d(themeId);
		hideProgressDialog();
	}
	/**
	 * Closes the progress dialog and leaves the screen only while the view is attached; once
	 * onDestroy has detached it, completion does nothing.
	 */
	private void onThemeComplete()
			throws Exception
	{
		if (presenter.isViewAttached()) {
			hideProgressDialog();
			onBackPressed();
		}
	}

	/**
	 * Runs on the IO scheduler inside map; an exception from updateProjectTheme goes to
	 * onThemeError instead of completion.
	 */
	private Boolean applyThemeSelection(String themeId, Integer integer)
			throws Exception
	{
		presenter.updateProjectTheme(projectId, themeId);
		return true;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_product_theme2;
	}

	/**
	 * Also rerun by onNewIntent with the replacement intent. Absent extras show an error and go
	 * back; an absent EXTRA_PRODUCT_ACTION defaults to 0, so taps open product details.
	 */
	@Override
	public void populateScreen()
	{
		Intent intent = getIntent();
		if (intent == null || intent.getExtras() == null) {
			showMessage(getString(R.string.error_something_went_wrong), true);
			onBackPressed();
			return;
		}
		productCode = intent.getExtras()
				.getString("PRODUCT_CODE");
		productAction = intent.getExtras()
				.getInt("EXTRA_PRODUCT_ACTION", 0);
		projectId = intent.getExtras()
				.getString("EXTRA_PROJECT_ID");

		productDetail = presenter.getProductDetail(productCode);

		SubCategory subCategory = presenter.getSubCategory(productCode);
		// Scans every screen entry of the sub-category for this screen's name, ignoring case; if
		// several match, the last one sets the caption and title.
		for (int index = 0; index < subCategory.getSubCategoryScreen()
				.size(); index++) {

			if (subCategory.getSubCategoryScreen()
					.get(index)
					.getScreenName()
					.equalsIgnoreCase("ProductTheme2Activity")) {
				textViewThemeCaption.setText(subCategory.getSubCategoryScreen()
						.get(index)
						.getScreenSubTitle());
				setTitle(subCategory.getSubCategoryScreen()
						.get(index)
						.getScreenTitle());
			}
		}
		presenter.refreshThemes(productCode);

        googleAnalytics.logScreenLoad("Product Theme2 Screen-".concat(productDetail.getProdName()));
        FirebaseAnalyticsService.setScreenName(this, this, "Product Theme2 Screen ".concat(productDetail.getProdName()));

        analytics.logScreenView(AnalyticalConstants.PRODUCT_THEME2_SCREEN, productDetail.getProdName());

		FirebaseAnalyticsService.
				logDropOff(this,"product_theme2_screen",productDetail.getProdCode(),productDetail.getProdName());

	}

	@Override
	public void showLoading()
	{
		showProgressDialog(getString(R.string.loading));
	}

	@Override
	public void hideLoading()
	{
		hideProgressDialog();
	}

	/**
	 * setValue replaces whatever is stored at that Firebase location with this log.
	 */
	@Override public void saveErrorLog(APIErrorLog errorLog)
	{
		errorLiveData.setValue(errorLog);
	}

	/**
	 * An empty list is stored but leaves the grid as it was, so no adapter or tap listener is set.
	 */
	@Override
	public void showThemeCategories(List<ThemeCategoriesItem> themeCategoriesItems)
	{
		themeCategories = themeCategoriesItems;
		if (themeCategories.size() > 0) {
			setupThemeList();
		}

	}

	/**
	 * Only the first theme category is shown. The grid has two columns and nested scrolling off,
	 * so the enclosing NestedScrollView scrolls the whole page. Taps go through an item touch
	 * listener that resolves the theme by adapter position in that same first category.
	 */
	private void setupThemeList()
	{
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);

		itemRecyclerView.setLayoutManager(mLayoutManager);
		itemRecyclerView.setNestedScrollingEnabled(false);

		ThemeItemAdapter adapter = new ThemeItemAdapter(
				this,
				themeCategories.get(0)
						.getThemes(),
				themeCategories.get(0)
						.getRemoteUrl());

		itemRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
				this, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position)
			{

				FirebaseAnalyticsService
						.logScreenViewTheme(view.getContext(),
								"ProductTheme2 Screen",
													   productDetail.getProdCode(),
													   productDetail.getProdName(),
													   themeCategories.get(0)
															   .getThemes()
															   .get(position)
															   .getThemeId()+" "+
												themeCategories.get(0)
														.getThemes()
														.get(position)
														.getThemeCaption());

				analytics.logItemClicked(AnalyticalConstants.ItemClick.THEME_CLICK,productDetail.getProdName()+themeCategories.get(0)
						.getThemes()
						.get(position).getThemeId());

				// The analytics above run before this check, so taps dropped here are still
				// logged. Example: taps at 1000 ms and 1200 ms; the second is 200 ms later and is
				// ignored, leaving lastClickTime at 1000.
				long now = System.currentTimeMillis();
				// Instead of disabling the buttons, put a threshold on the click action
				if (now - lastClickTime < 300) {
					return;
				}
				lastClickTime = now;

				// Open the product details activity with the selected theme
				if (productAction == 0) {
					ProductDetailsActivity.startWithTheme(
							ProductTheme2Activity.this,
							productCode,
							themeCategories.get(0)
									.getThemes()
									.get(position)
									.getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0)
									.getThemes()
									.get(position)
									.getThemeCaption());
				}
				else if (productAction == 1) {
					// Apply the selected theme to the existing project
					selectTheme(themeCategories.get(0)
										.getThemes()
										.get(position)
										.getThemeId());
				}
			}
		}));
		itemRecyclerView.setAdapter(adapter);
	}

	/**
	 * Launches for result with only the product code, so productAction falls back to 0 and taps
	 * open product details; projectId stays null.
	 */
	public static void start(
			Activity activity,
			String productCode)
	{
		Intent intent = new Intent(activity, ProductTheme2Activity.class);
		intent.putExtra("PRODUCT_CODE", productCode);
		activity.startActivityForResult(intent, 1752);
	}

	/**
	 * Builds the same intent as start but returns it for the caller to launch.
	 */
	public static Intent createIntentFromActivity(
			Activity activity,
			String productCode)
	{
		Intent intent = new Intent(activity, ProductTheme2Activity.class);
		intent.putExtra("PRODUCT_CODE", productCode);
		return intent;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injection must come before attachView and every other presenter call, since presenter is
		// filled only here.
		getActivityComponent().inject(this);
		setupToolbar(toolbar);

		//Assign listeners
		presenter.attachView(this);

		// Start at the top of the content
		scrollView.fullScroll(33);
		scrollView.scrollTo(0, 0);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Remove the listener for activity
		presenter.detachView();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent that populateScreen reads; without it
		// the old extras would be shown again.
		setIntent(intent);
		populateScreen();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
