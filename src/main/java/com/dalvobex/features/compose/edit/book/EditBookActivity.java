package com.dalvobex.features.compose.edit.book;

import android.content.Context;
import android.content.Intent;

import com.dalvobex.features.compose.edit.ProjectSummaryActivity;

/**
 * Shows the book project it is given: its name, product and photo count.
 */
public class EditBookActivity extends ProjectSummaryActivity {
    public static Intent createIntent(Context context, String projectId) {
        // The key is the base class's EXTRA_PROJECT_ID, so ProjectSummaryActivity finds the
        // project id in this intent.
        return new Intent(context, EditBookActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }
}
