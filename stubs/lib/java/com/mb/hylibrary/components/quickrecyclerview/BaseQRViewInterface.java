// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The screen behind a list provider.
 */
public interface BaseQRViewInterface {

    void onItemClick(BaseQuickAdapter adapter, View view, int position);

    void showToast(String msg);
}
