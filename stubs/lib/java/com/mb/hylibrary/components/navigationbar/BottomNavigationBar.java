// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.navigationbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equal-width tabs (icon above title). Tapping a tab, or setSelectedPosition, selects it
 * and tells the listener.
 */
public class BottomNavigationBar extends LinearLayout {
    private static final int COLOR_NORMAL = Color.GRAY;
    private static final int COLOR_SELECTED = Color.rgb(0x33, 0x99, 0x33);

    private final List<BottomNavigationBarItem> items = new ArrayList<>();
    private final List<LinearLayout> tabViews = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int selectedPosition = -1;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar addItem(BottomNavigationBarItem item) {
        items.add(item);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the tab views from the added items and selects the first one.
     */
    public void initialise() {
        removeAllViews();
        tabViews.clear();
        selectedPosition = -1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationBarItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.iconRes);
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setTextColor(COLOR_NORMAL);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedPosition(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
        }
        if (!items.isEmpty()) {
            setSelectedPosition(0);
        }
    }

    /**
     * Selects the tab; a new tab fires onTabUnselected(old) and onTabSelected(new), the current
     * one onTabReselected.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        int old = selectedPosition;
        if (old == position) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        selectedPosition = position;
        if (old >= 0) {
            showTab(old, false);
        }
        showTab(position, true);
        if (listener != null) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(position);
        }
    }

    private void showTab(int position, boolean selected) {
        LinearLayout tab = tabViews.get(position);
        BottomNavigationBarItem item = items.get(position);
        ((ImageView) tab.getChildAt(0)).setImageResource(selected ? item.selectedIconRes : item.iconRes);
        ((TextView) tab.getChildAt(1)).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        tab.setSelected(selected);
    }
}
