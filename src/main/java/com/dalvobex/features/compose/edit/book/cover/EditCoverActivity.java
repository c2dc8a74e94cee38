/*
 * Edits the covers and spine of a book project. onCreate injects ProjectPresenter, binds this view
 * and asks it to load the project id from the intent. When the presenter delivers the project,
 * showProject gathers the cover pages into a pager and fills in the cover and spine text fields.
 * Done writes both texts back through the presenter and closes with RESULT_OK.
 */
package com.dalvobex.features.compose.edit.book.cover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;


import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.preview.book.EditCoverPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import editor.ProjectPresenter;
import editor.ProjectView;

/**
 * Pages through the front cover, back cover and spine of the book project it is given, and saves
 * the cover text and the spine text.
 */
public class EditCoverActivity extends BaseActivity implements ProjectView {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    ViewPager viewPager;
    EditText editCoverText;
    EditText editSpineText;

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
        viewPager = findViewById(R.id.view_pager);
        editCoverText = findViewById(R.id.edit_cover_text);
        editSpineText = findViewById(R.id.edit_spine_text);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        // Kept in a field because done needs the id again to save both texts.
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        // The view is bound before loadProject, since the project comes back through showProject
        // on this view.
        presenter.bindView(this);
        presenter.loadProject(projectId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    void onDoneClick(View view) {
        // Both texts are saved whether or not they changed; the caller learns only RESULT_OK, not
        // what was edited.
        presenter.updateCoverText(projectId, editCoverText.getText().toString());
        presenter.addBookSpineToFromDate(projectId, editSpineText.getText().toString());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent() {
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProject(Project project) {
        List<PageResource> covers = new ArrayList<>();
        // Pages are added in project order; for example, types 3, 0, 2, 1 give a pager of the 0, 2
        // and 1 pages.
        for (PageResource page : project.getPageResource()) {
            // Page types 0, 1 and 2 are the front cover, the back cover and the spine.
            if (page.getPageType() <= 2) {
                covers.add(page);
            }
            // If several front-cover pages have text, the last one read sets the field; a front
            // cover without text leaves the field unchanged.
            if (page.getPageType() == 0 && page.getTextResource().size() > 0) {
                editCoverText.setText(page.getTextResource().get(0).getText());
            }
        }
        editSpineText.setText(project.getBookSpineToFrom());
        viewPager.setAdapter(new EditCoverPagerAdapter(this, covers));
    }
}
