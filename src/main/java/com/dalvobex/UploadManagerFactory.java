/*
 * Factory for UploadManager in the shape Dagger generates. It keeps one Provider per constructor
 * dependency, and get() asks each provider for a value and passes the values to newInstance in
 * constructor order. It caches nothing, so every get() builds a new UploadManager; keeping one
 * shared instance is up to whatever holds this factory. create only stores the providers and calls
 * none of them.
 */
package com.dalvobex;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.PreferencesHelper;

import javax.inject.Provider;

/**
 * Declared against the raw Provider type; get() narrows its return type to UploadManager through a
 * covariant override.
 */
public final class UploadManagerFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<DatabaseReference> databaseRefProvider;
    private final Provider<com.birbit.android.jobqueue.JobManager> storeProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<PreferencesHelper> preferencesProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    
    public UploadManagerFactory(Provider<Context> contextProvider, Provider<DatabaseReference> databaseRefProvider, Provider<com.birbit.android.jobqueue.JobManager> storeProvider, Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> preferencesProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        
        this.contextProvider = contextProvider;
        
        this.databaseRefProvider = databaseRefProvider;
        
        this.storeProvider = storeProvider;
        
        this.dataManagerProvider = dataManagerProvider;
        
        this.preferencesProvider = preferencesProvider;
        
        this.analyticsProvider = analyticsProvider;
    }
    
    @Override
    public UploadManager get() {
        // Each call asks all six providers again, in the constructor's order: context, database
        // reference, job manager, DataManager, preferences, analytics.
        return newInstance(contextProvider.get(), databaseRefProvider.get(), storeProvider.get(), dataManagerProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }
    
    public static UploadManagerFactory create(Provider<Context> contextProvider, Provider<DatabaseReference> databaseRefProvider, Provider<com.birbit.android.jobqueue.JobManager> storeProvider, Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> preferencesProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new UploadManagerFactory(contextProvider, databaseRefProvider, storeProvider, dataManagerProvider, preferencesProvider, analyticsProvider);
    }
    
    /**
     * Takes ready values instead of providers, for callers that already hold the dependencies.
     */
    public static UploadManager newInstance(Context context, DatabaseReference databaseRef, com.birbit.android.jobqueue.JobManager store, DataManager dataManager, PreferencesHelper preferences, FirebaseAnalytics analytics) {
        return new UploadManager(context, databaseRef, store, dataManager, preferences, analytics);
    }
}
