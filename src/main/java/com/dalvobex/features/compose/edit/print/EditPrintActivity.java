package com.dalvobex.features.compose.edit.print;

import android.content.Context;
import android.content.Intent;

import com.dalvobex.features.compose.edit.ProjectSummaryActivity;

/**
 * Shows the print project it is given: its name, product and photo count.
 */
public class EditPrintActivity extends ProjectSummaryActivity {
    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, EditPrintActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }
}
