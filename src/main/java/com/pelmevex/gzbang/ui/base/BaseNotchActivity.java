/*
 * Base screen that lets content draw under the status bar on notched or full-screen devices.
 * onCreate installs a two-part layout and turns on full-screen mode. The overridden setContentView
 * routes subclass content into the content area. The top strip is sized once the notch library
 * reports the cutout. Subclasses must call super.onCreate before their own setContentView, because
 * the binding is created there.
 */
package com.pelmevex.gzbang.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.gzbang.databinding.ActivityBaseNotchBinding;
import com.mb.hylibrary.util.StatusBarUtil;

import notchtools.geek.com.notchtools.NotchTools;
import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

/**
 * 刘海屏/全面屏适配：页面内容放在 content_container 里，notch_container 占住状态栏（刘海）的高度。
 */
public abstract class BaseNotchActivity extends BaseActivity implements OnNotchCallBack {

    /**
     * This is set in onCreate, so a setContentView(View) call before that throws
     * NullPointerException.
     */
    private ActivityBaseNotchBinding notchBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notchBinding = ActivityBaseNotchBinding.inflate(getLayoutInflater());
        // super is used to install the notch layout as the window content; going through this
        // class's override would try to add the layout into itself.
        super.setContentView(notchBinding.getRoot());
        // Passing this as the callback is what makes onNotchPropertyCallback receive the cutout
        // size.
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this, this);
    }

    /**
     * 子类的内容放进 content_container，findViewById 仍能找到其中的控件
     */
    @Override
    public void setContentView(View view) {
        // Clears earlier content so that a second call replaces the views instead of stacking
        // them.
        notchBinding.contentContainer.removeAllViews();
        notchBinding.contentContainer.addView(view);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Full-screen mode is applied again each time the window regains focus.
        if (hasFocus) {
            NotchTools.getFullScreenTools().fullScreenUseStatusForOnWindowFocusChanged(this);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        ViewGroup.LayoutParams layoutParams = notchBinding.notchContainer.getLayoutParams();
        // The window now draws under the status bar, so the strip takes the taller of the status
        // bar and the cutout.
        layoutParams.height = Math.max(StatusBarUtil.getStatusBarHeight(this), notchProperty.getMarginTop());
        // For example, a 72 px status bar and a 90 px cutout give a 90 px strip.
        notchBinding.notchContainer.setLayoutParams(layoutParams);
    }
}
