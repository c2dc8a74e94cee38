package com.dalvobex.features.compose.edit.book.cover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;


import com.bumptech.glide.Glide;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.widget.ItemView;

import javax.inject.Inject;

import editor.ProjectPresenter;
import editor.ProjectView;

/**
 * Shows the cover page of the book project it is given.
 */
public class EditCoverActivity extends BaseActivity implements ProjectView {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    ItemView coverView;

    @Inject
    ProjectPresenter presenter;

    private String projectId;

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, EditCoverActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_cover;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        coverView = findViewById(R.id.cover_view);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        presenter.bindView(this);
        presenter.loadProject(projectId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    void onDoneClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent() {
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProject(Project project) {
        coverView.removeAllViews();
        for (PageResource page : project.getPageResource()) {
            // Page type 0 is the cover page.
            if (page.getPageType() == 0) {
                coverView.setOriginalItemWidth(page.getPageWidth());
                coverView.setOriginalItemHeight(page.getPageHeight());
                for (ImageResource image : page.getImageResource()) {
                    View view = coverView.addImageView(image.getItemType(), image.getX1Position() - image.getxPosition(), image.getY1Position() - image.getyPosition(),
                            image.getxPosition(), image.getyPosition(), image.getBackgroundColor());
                    if (view instanceof ImageView) {
                        Glide.with(this).load(image.getLocalUrl()).into((ImageView) view);
                    }
                }
                break;
            }
        }
    }
}
