/*
 * Shows a cover preview for one project and sends taps to a book preview, a page editor or a cover
 * editor, all launched with the same project id taken from the launching intent. After injection,
 * onCreate attaches itself to the presenter and asks it to load the project. The presenter answers
 * through showProject and showCoverSpec, which store the results in fields. onCreate requests the
 * front cover spec only if project is already set when loadProject returns, and showCoverSpec then
 * sizes the cover view from that spec. The view stays attached until onDestroy, and a load failure
 * shows an error and backs out of the screen.
 */
package com.dalvobex.features.preview.customBook;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.preview.book.BookPreviewActivity;
import com.dalvobex.util.ScreenUtil;
import com.dalvobex.widget.ItemView;

import custombookoverview.CustomBookOverviewView;
import custombookoverview.CustomBookPresenter;
import io.reactivex.Observable;
import logging.Logger;

import javax.inject.Inject;

public class CustomBookProductOverviewActivity extends BaseActivity implements CustomBookOverviewView {

	@Inject
	CustomBookPresenter presenter;

	@BindView(R.id.cover_view)
	ItemView coverView;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	private Project project;

	private CoverSpec coverSpec;

	/**
	 * Read in init from the EXTRA_PROJECT_ID extra and passed unchanged to the presenter and to
	 * all three launched screens, so a missing extra travels on as null.
	 */
	private String projectId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_custom_book_product_overview;
	}

	@Override
	public void showProject(Project project) {
		this.project = project;
	}

	@Override
	public void showCoverSpec(CoverSpec coverSpec) {
		this.coverSpec = coverSpec;
		// Needs project to be set already, because layoutCoverPreview walks the project's page
		// resources.
		layoutCoverPreview();
	}

	@Override
	public void init() {
		projectId = getIntent().getStringExtra("EXTRA_PROJECT_ID");
	}

	@OnClick({R.id.editcover_column, R.id.edit_column, R.id.cover_view})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.cover_view:
				startActivity(BookPreviewActivity.createIntent(this, projectId));
				break;
			case R.id.edit_column:
				// Only this target is started for a result, under request code 900.
				startActivityForResult(EditBookActivity.createIntent(this, projectId), 900);
				break;
			case R.id.editcover_column:
				startActivity(EditCoverActivity.createIntent(this, projectId));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to come before attachView, because presenter stays null until the
		// component fills it.
		getActivityComponent().inject(this);
		setupToolbar(toolbar);
		presenter.attachView(this);
		presenter.loadProject(projectId);
		if (project != null) {
			presenter.loadCoverSpec(project.getProdCode(),"coverfront");
		}


	}

	@Override
	protected void onDestroy() {
		// Undoes the attachView call made in onCreate.
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onLoadFailed() {
		showMessage(getString(R.string.error_something_went_wrong),false);
		// Leaves the screen right after the error message is shown.
		onBackPressed();
	}

	private void layoutCoverPreview() {
		View itemView = coverView;

		// The ratio is width over height. For example, a 1200 by 1600 spec gives 0.75, so a view
		// that is dpToPx(240) = 480 px wide gets 480 / 0.75 = 640 px of height.
		float aspectRatio = (float) coverSpec.getImageWidth() / (float) coverSpec.getImageHeight();

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dpToPx(240), Math.round(ScreenUtil.dpToPx(240) / aspectRatio));

		itemView.setLayoutParams(layoutParams);

		// These are one-element arrays so the stream lambdas can write to them, since captured
		// locals must be effectively final.
		final Double[] scale = new Double[1];
		final int[] pageWidth = new int[1];
		final int[] pageHeight = new int[1];

		// Walks the pages up to and including the first page of type 0.
		Observable
				.fromIterable(project.getPageResource())
				.takeUntil((PageResource pageResource) -> isCoverPage(pageResource))
				.map(pageResource -> computePageSize(scale, pageWidth, pageHeight, pageResource))
				.flatMapIterable(PageResource::getImageResource)
				.subscribe(imageResource -> handleImageResource(imageResource), Logger::e);



	}

	private static boolean isCoverPage(PageResource pageResource) throws Exception {
		return (pageResource.getPageType() == 0);
	}

	private PageResource computePageSize(Double[] scale, int[] pageWidth, int[] pageHeight, PageResource pageResource) throws Exception {
		// Taking the smaller ratio makes the page fit the cover image on both axes. For example, a
		// 1200 by 1600 image over a 600 by 400 page gives min(2, 4) = 2.
		scale[0] = Math.min(coverSpec.getImageWidth() / pageResource.getPageWidth(), coverSpec.getImageHeight() / pageResource.getPageHeight());
		// The scale is truncated to a whole number before it is applied.
		pageWidth[0] = (int) Math.round(scale[0].intValue() * pageResource.getPageWidth());
		pageHeight[0] = (int) Math.round(scale[0].intValue() * pageResource.getPageHeight());
		// Returns the page unchanged so the stream can go on to its image resources, while the
		// sizes stay in the arrays.
		return pageResource;
	}

	private static void handleImageResource(ImageResource imageResource) throws Exception {
		// Image resources need no handling here.
	}

}
