/*
 * Application that makes itself reachable process-wide and keeps a list of live activities through
 * lifecycle callbacks, so that exit() can finish them together. The instance is set in onCreate,
 * so getInstance returns null until the application has been created.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Holds only activities created after the callbacks were registered; each is dropped when it
     * is destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Keeps the open activities, so that exit can close them.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { activities.add(activity); }
            public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        });
    }

    /**
     * Closes the app: every open activity finishes.
     */
    public void exit() {
        // Loops over a copy, so a change to the list while the loop runs cannot throw
        // ConcurrentModificationException; finish only asks an activity to close, and it closes
        // later.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
