/*
 * Sizes the view with id ll_top_line, when the layout has one, to the device status-bar height, so
 * content below it starts clear of the status bar; showTopStatusBarline can then make that spacer
 * visible.
 */
package com.pelmevex.gzbang.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.util.StatusBarUtil;

public class BaseMainFragment extends BaseFragment {

    protected LinearLayout llTopLineView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // findViewById returns null when the layout lacks this id, and the null check below then
        // skips the resize.
        llTopLineView = view.findViewById(R.id.ll_top_line);
        if (llTopLineView != null) {
            ViewGroup.LayoutParams layoutParams = llTopLineView.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).height = statusBarHeight;
            llTopLineView.requestLayout();
        }
    }

    public void showTopStatusBarline() {
        if (llTopLineView != null) {
            llTopLineView.setVisibility(View.VISIBLE);
        }
    }
}
