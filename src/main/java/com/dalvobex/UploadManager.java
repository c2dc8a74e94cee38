/*
 * Singleton-scoped holder for upload state. Its constructor stores the injected context, database
 * reference, job manager, DataManager, preferences and analytics, and creates an inner Holder. Its
 * fields keep two counters starting at zero, a concurrent queue of strings, and a map from strings
 * to files.
 */
package com.dalvobex;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.PreferencesHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UploadManager {

    private final PreferencesHelper preferences;
    private io.reactivex.disposables.CompositeDisposable helper = new io.reactivex.disposables.CompositeDisposable();
    private final boolean cancelled = false;
    private final FirebaseAnalytics analytics;
    private final Context context;
    private final DatabaseReference databaseRef;
    private final DataManager dataManager;
    int activeCount = 0, pendingCount = 0;
    private Holder holder;
    private final com.birbit.android.jobqueue.JobManager store;
    private final int firstLimit = 1221, secondLimit = 1231, thirdLimit = 1023, fourthLimit = 1021;

    /**
     * ConcurrentLinkedQueue lets several threads add and poll without locking.
     */
    private Queue<String> pendingQueue = new ConcurrentLinkedQueue<>();
    private HashMap<String, File> fileMap = new HashMap<>();

    @Inject
    public UploadManager(Context context, DatabaseReference databaseRef, com.birbit.android.jobqueue.JobManager store, DataManager dataManager, PreferencesHelper preferences, FirebaseAnalytics analytics) {
        this.context = context;
        this.analytics = analytics;
        this.databaseRef = databaseRef;
        this.preferences = preferences;
        this.store = store;
        this.dataManager = dataManager;
        // Holder is a non-static inner class, so each Holder keeps a reference to the
        // UploadManager that created it.
        holder = new Holder();
    }

    public class Holder {
    }
}
