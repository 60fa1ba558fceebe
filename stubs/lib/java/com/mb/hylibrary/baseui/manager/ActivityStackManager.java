// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.baseui.manager;

/**
 * Counts the app's started (visible) activities. Fed by MyActivityLifecycleCallbacks.
 */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();

    private int startedCount;

    public static ActivityStackManager getInstance() {
        return instance;
    }

    /**
     * True while at least one of the app's activities is started.
     */
    public boolean isForeground() {
        return startedCount > 0;
    }

    void reset() {
        startedCount = 0;
    }

    void onStarted() {
        startedCount++;
    }

    void onStopped() {
        if (startedCount > 0) {
            startedCount--;
        }
    }
}
