package com.dalvobex.features.preview.calendar;

import android.content.Context;
import android.content.Intent;

import com.dalvobex.features.compose.edit.ProjectSummaryActivity;

/**
 * Shows the calendar project it is given: its name, product and photo count.
 */
public class CalendarOverviewActivity extends ProjectSummaryActivity {
    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, CalendarOverviewActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }
}
