/*
 * Lists the app-wide objects that other code can fetch from the root graph: data access, context,
 * the database reference, analytics, and the job and upload managers.
 */
package app.component;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.UploadManager;
import com.dalvobex.data.AmazonJobManager;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.upload.UploadQueueManager;

import javax.inject.Singleton;

import com.birbit.android.jobqueue.JobManager;

/**
 * Marks the scope of the component. DaggerAppComponent implements this interface and caches most
 * of the objects it returns.
 */
@Singleton
public interface AppComponent {

    DataManager dataManager();

    Context context();

    DatabaseReference databaseReference();

    UploadQueueManager sessionManager();

    GoogleAnalyticsService googleAnalyticsService();

    UploadManager appInjector();

    AnalyticService analyticService();

    JobManager requestManager();

    AmazonJobManager amazonJobManager();
}
