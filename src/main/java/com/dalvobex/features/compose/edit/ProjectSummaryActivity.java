/*
 * Base screen that reads a project id from its launching intent and loads that project
 * synchronously through the application's DataManager. It then fills its text views with the
 * project's name and a details line. Subclasses only supply how the intent is built.
 */
package com.dalvobex.features.compose.edit;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;

/**
 * Shows the project it is given: its name, product and photo count.
 */
public abstract class ProjectSummaryActivity extends BaseActivity {

    /**
     * Protected so that subclasses put the project id under the same key this class reads.
     */
    protected static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    TextView txtProjectName;
    TextView txtProjectDetails;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_project_summary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        txtProjectName = findViewById(R.id.txt_project_name);
        txtProjectDetails = findViewById(R.id.txt_project_details);
        setupToolbar(toolbar);
        Project project = DalvobexApplication.from(this).getAppComponent().dataManager()
                .getProjectByPrimaryKey(getIntent().getStringExtra(EXTRA_PROJECT_ID));
        // When no project has that id, both text views keep whatever the layout gives them. The
        // details line is formatted with the product code and the photo count; for example, a
        // project with 12 image resources gets 12.
        if (project != null) {
            txtProjectName.setText(project.getName());
            txtProjectDetails.setText(getString(R.string.compose_project_details, project.getProdCode(), project.getImageResources().size()));
        }
    }
}
