// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

/**
 * A list screen that also hears when a pull-to-refresh starts.
 */
public interface BaseQRViewRefreshInterface extends BaseQRViewInterface {

    void onPullRefresh();

    boolean isEnableLoadMore();
}
