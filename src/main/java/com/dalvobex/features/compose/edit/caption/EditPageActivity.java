package com.dalvobex.features.compose.edit.caption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;


import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.util.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import project.PageTypePresenter;
import project.ProjectView;

/**
 * Edits one page of a book: its caption (a text page, or a plain page without text) and whether it
 * is included. The edited page ids go back in EXTRA_PAGE_IDS.
 */
public class EditPageActivity extends BaseActivity implements ProjectView {

    public static final String EXTRA_PAGE_IDS = "EXTRA_PAGE_IDS";
    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    private static final String EXTRA_PAGE_RESOURCE_ID = "EXTRA_PAGE_RESOURCE_ID";
    private static final String EXTRA_EDITABLE = "EXTRA_EDITABLE";
    Toolbar toolbar;
    EditText editCaption;
    CheckBox chkInclude;

    @Inject
    PageTypePresenter presenter;

    private String projectId;
    private String pageResourceId;
    private Project project;
    private PageResource page;

    public static void start(Activity activity, String projectId, String pageResourceId, boolean editable) {
        activity.startActivityForResult(new Intent(activity, EditPageActivity.class)
                .putExtra(EXTRA_PROJECT_ID, projectId)
                .putExtra(EXTRA_PAGE_RESOURCE_ID, pageResourceId)
                .putExtra(EXTRA_EDITABLE, editable), 1610);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        editCaption = findViewById(R.id.edit_caption);
        chkInclude = findViewById(R.id.chk_include);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        pageResourceId = getIntent().getStringExtra(EXTRA_PAGE_RESOURCE_ID);
        editCaption.setEnabled(getIntent().getBooleanExtra(EXTRA_EDITABLE, true));
        presenter.attachView(this);
        presenter.loadProject(projectId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    void onDoneClick(View view) {
        String caption = editCaption.getText().toString();
        if (StringUtils.isNullOrEmpty(caption)) {
            presenter.changeToPlainPage(projectId, caption, pageResourceId);
        } else {
            presenter.changeToTextPage(projectId, caption, pageResourceId);
        }
        if (page.isIncluded() != chkInclude.isChecked()) {
            presenter.togglePageIncluded(projectId, chkInclude.isChecked(), pageResourceId, project);
        }
        ArrayList<String> pageIds = new ArrayList<>();
        pageIds.add(pageResourceId);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PAGE_IDS, pageIds));
        finish();
    }

    @Override
    public void showPageTypes() {
    }

    @Override
    public void refreshPages() {
    }

    @Override
    public void showProject(Project project) {
        this.project = project;
        for (PageResource pageResource : project.getPageResource()) {
            if (pageResource.getId().equals(pageResourceId)) {
                page = pageResource;
            }
        }
        chkInclude.setChecked(page.isIncluded());
        if (page.getTextResource().size() > 0) {
            editCaption.setText(page.getTextResource().get(0).getText());
        }
    }

    @Override
    public void showProductSpecs(ProductSpecs productSpecs) {
    }
}
