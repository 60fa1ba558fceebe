// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHYViewHolder extends RecyclerView.ViewHolder {

    public BaseHYViewHolder(View itemView) {
        super(itemView);
    }
}
