// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * FrameLayout with a state overlay above its children: status 0 shows the children, 1 "no data",
 * 2 a load error that reloads on tap, 4 a loading spinner.
 */
public class EmptyView extends FrameLayout {
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_LOADING = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final LinearLayout overlay;
    private final ProgressBar progressBar;
    private final TextView textView;
    private int status = STATUS_CONTENT;
    private OnReloadListener onReloadListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlay = new LinearLayout(context);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(Color.WHITE);
        overlay.setClickable(true);
        progressBar = new ProgressBar(context);
        overlay.addView(progressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        overlay.addView(textView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        overlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == STATUS_ERROR && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStatus(STATUS_CONTENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML are added after the overlay; keep the overlay on top.
        overlay.bringToFront();
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_CONTENT) {
            overlay.setVisibility(GONE);
            return;
        }
        progressBar.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        if (status == STATUS_LOADING) {
            textView.setText("加载中...");
        } else if (status == STATUS_ERROR) {
            textView.setText("加载失败，点击重试");
        } else {
            textView.setText("暂无数据");
        }
        overlay.setVisibility(VISIBLE);
        overlay.bringToFront();
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (overlay != null) {
            overlay.setBackgroundColor(color);
        }
    }
}
