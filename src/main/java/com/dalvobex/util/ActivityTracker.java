/*
 * Watches every activity of the app through lifecycle callbacks and keeps a weak map from each
 * activity to its last state, so entries vanish once an activity is garbage collected. Created and
 * started events first run checkIdle and then record the state. Paused and resumed overwrite the
 * state, and stopped removes the entry. Subclasses supply onBecameBackground, which the tracker
 * calls at most once per instance. The constructor registers both the callbacks and a screen-off
 * receiver, so creating an instance does all the wiring.
 */
package com.dalvobex.util;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import java.util.WeakHashMap;

public abstract class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final String tag = "a";
    private final WeakHashMap<Activity, String> activityStates;
    /**
     * Set once the notification has fired and never cleared, which limits onBecameBackground to a
     * single call.
     */
    private boolean started;

    public ActivityTracker(Application application) {
        this.started = false;
        this.activityStates = new WeakHashMap();
        application.registerActivityLifecycleCallbacks(this);
        application.registerReceiver(new ScreenOffReceiver(), new IntentFilter("android.intent.action.SCREEN_OFF"));
    }

    private void onScreenOff() {

    }

    protected abstract void onBecameBackground();

    // Notifies once, the first time an activity appears while none is tracked
    private void checkIdle() {
        if ((this.activityStates.size() == 0) && (!this.started)) {
            this.started = true;
            onBecameBackground();
        }
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        new StringBuilder().append("onActivityCreated ").append(activity.getLocalClassName());
        // The check runs before the put, so the map is still empty when the first activity
        // arrives.
        this.checkIdle();
        this.activityStates.put(activity, "created");
    }

    public void onActivityDestroyed(Activity activity) {
        new StringBuilder().append("onActivityDestroyed ").append(activity.getLocalClassName());
        // An activity is normally removed on stop, so one still present at destroy is logged as
        // unexpected and then removed.
        if (this.activityStates.containsKey(activity)) {
            Log.wtf(tag, "Destroyed activity present in activityLifecycleMap!?");
            this.activityStates.remove(activity);
        }

    }

    public void onActivityPaused(Activity activity) {
        new StringBuilder().append("onActivityPaused ").append(activity.getLocalClassName());
        this.activityStates.put(activity, "paused");
    }

    public void onActivityResumed(Activity activity) {
        new StringBuilder().append("onActivityResumed ").append(activity.getLocalClassName());
        this.activityStates.put(activity, "resumed");
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        new StringBuilder().append("onActivitySaveInstanceState ").append(activity.getLocalClassName());
    }

    public void onActivityStarted(Activity activity) {
        new StringBuilder().append("onActivityStarted ").append(activity.getLocalClassName());
        this.checkIdle();
        this.activityStates.put(activity, "started");
    }

    public void onActivityStopped(Activity activity) {
        new StringBuilder().append("onActivityStopped ").append(activity.getLocalClassName());
        // Removing instead of storing a stopped state means the map only holds activities between
        // create or start and stop.
        this.activityStates.remove(activity);
    }

    class ScreenOffReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            ActivityTracker.this.onScreenOff();
        }
    }
}
