package com.dalvobex.features.compose.edit.gifts;

import android.content.Context;
import android.content.Intent;

import com.dalvobex.features.compose.edit.ProjectSummaryActivity;

/**
 * Shows the gift project it is given: its name, product and photo count.
 */
public class GiftActivity extends ProjectSummaryActivity {
    public static final Integer REQUEST_CODE = 1802;

    /**
     * Puts the id under EXTRA_PROJECT_ID from ProjectSummaryActivity, the key the summary screen
     * is opened with.
     */
    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, GiftActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }
}
