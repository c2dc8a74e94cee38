package com.dalvobex.features.compose.edit.print;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BaseActivity;

/**
 * Shows the print project it is given: its name, product and photo count.
 */
public class EditPrintActivity extends BaseActivity {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    TextView txtProjectName;
    TextView txtProjectDetails;

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, EditPrintActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_print;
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
        if (project != null) {
            txtProjectName.setText(project.getName());
            txtProjectDetails.setText(getString(R.string.compose_project_details, project.getProdCode(), project.getImageResources().size()));
        }
    }
}
