/*
 * Shows a drop-down menu with one row per string in the given list and reports the tapped row's
 * index through an optional listener. The constructor inflates the menu layout, sets up a
 * focusable popup that closes on outside touches, and fills the item container in list order.
 * showPopupWindow toggles the menu under an anchor view. Clicks read the listener field when they
 * happen, so it can be set after construction.
 */
package com.pelmevex.gzbang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class TabMorePopWindow extends PopupWindow {

    private View conentView;

    public TabMorePopWindow(final Activity context, List<String> listTypes) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.dialog_tab_more_menu, null);

        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A background drawable is set so outside touches can dismiss the popup, and transparent
        // keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);
        LinearLayout linearLayout = conentView.findViewById(R.id.item_container);
        // Clears any children the layout already holds, so only the list's items appear, in list
        // order.
        linearLayout.removeAllViews();
        for (int i = 0; i < listTypes.size(); i++) {
            String itemName = listTypes.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_tab_more_menu_item,
                    linearLayout, false);
            TextView textView = view.findViewById(R.id.menu_item);
            textView.setText(itemName);
            // The loop index is copied into a final local so the click handler can report it; the
            // third string reports position 2.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickTabListener != null) {
                        onClickTabListener.onClickTab(finalI);
                    }
                }
            });
            linearLayout.addView(view);
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: calling it again while the menu is showing dismisses it. The -10 dp
        // vertical offset lifts the popup so it overlaps the anchor's bottom edge slightly.
        if (!this.isShowing()) {
            int offY = Utils.dip2px(parent.getContext(), -10);
            showAsDropDown(parent, 0, offY);
        } else {
            this.dismiss();
        }
    }

    /**
     * Package-private and may be null; clicks are ignored until a listener is set.
     */
    OnClickTabListener onClickTabListener;

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.onClickTabListener = onClickTabListener;
    }

    public interface OnClickTabListener {
        void onClickTab(int position);
    }

}
