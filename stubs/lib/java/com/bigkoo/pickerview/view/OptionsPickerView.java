// Stand-in for the option picker library com.bigkoo.pickerview (not served by any registry): written from the app's callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column option picker shown as a dialog: the options as a single-choice list, "确定"
 * reports the chosen index, "取消" (or dismissing with back / outside tap) calls the cancel
 * listener.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener selectListener;
    private final View.OnClickListener cancelListener;
    private final List<T> options = new ArrayList<>();
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, String title, int selectOption,
                             OnOptionsSelectListener selectListener, View.OnClickListener cancelListener) {
        this.context = context;
        this.title = title;
        this.selected = selectOption;
        this.selectListener = selectListener;
        this.cancelListener = cancelListener;
    }

    public void setPicker(List<T> optionsItems) {
        options.clear();
        if (optionsItems != null) {
            options.addAll(optionsItems);
        }
    }

    /**
     * Shows the options as a single list in a platform AlertDialog, whereas the library draws
     * scrolling wheel columns in its own picker view.
     */
    public void show() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        if (selected < 0 || selected >= labels.length) {
            selected = 0;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selected = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (selectListener != null && selected < options.size()) {
                            selectListener.onOptionsSelect(selected, 0, 0, dialog.getButton(which));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (cancelListener != null) {
                            cancelListener.onClick(dialog.getButton(which));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (cancelListener != null) {
                            cancelListener.onClick(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
