// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.baseui;

import android.app.Application;

/**
 * Base application. MyObserver calls onNeedLogout when the server reports the session as taken
 * over by another device.
 */
public class HyApplication extends Application {

    public void onNeedLogout(int logoutCode) {
    }
}
