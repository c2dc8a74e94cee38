package com.dalvobex.features.compose.edit.customPrints;

import android.content.Context;
import android.content.Intent;

import com.dalvobex.features.compose.edit.ProjectSummaryActivity;

/**
 * Shows the custom print project it is given: its name, product and photo count.
 */
public class CustomPrintActivity extends ProjectSummaryActivity {
    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, CustomPrintActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }
}
