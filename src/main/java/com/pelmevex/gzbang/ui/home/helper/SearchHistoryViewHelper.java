/*
 * Shows saved search keys as tappable items in a FlexboxLayout and passes the tapped key to
 * OnClickHistoryKeyListener. refreshView rebuilds the container from the given list each time it
 * is called.
 */
package com.pelmevex.gzbang.ui.home.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.db.entity.SearchHistoryEntity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class SearchHistoryViewHelper {

    private FlexboxLayout itemContainer;
    private Context context;
    private OnClickHistoryKeyListener onClickHistoryKeyListener;

    public SearchHistoryViewHelper(FlexboxLayout itemContainer, OnClickHistoryKeyListener onClickHistoryKeyListener) {
        this.itemContainer = itemContainer;
        this.onClickHistoryKeyListener = onClickHistoryKeyListener;
        // The container's context is used for inflating every row.
        this.context = itemContainer.getContext();
    }

    public void refreshView(List<SearchHistoryEntity> searchHistoryEntities) {
        itemContainer.removeAllViews();
        // A null or empty list leaves the container cleared, so no history items are shown.
        if (searchHistoryEntities != null && searchHistoryEntities.size() > 0) {
            for (final SearchHistoryEntity historyEntity : searchHistoryEntities) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.activity_search_history_item, itemContainer, false);
                TextView txtSearch = itemView.findViewById(R.id.txt_history_search);
                txtSearch.setText(historyEntity.getSearchKey());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The key is read from the captured entity at tap time.
                        onClickHistoryKeyListener.onClickHistoryKey(historyEntity.getSearchKey());
                    }
                });
                itemContainer.addView(itemView);
            }
        }
    }

    /**
     * Callbacks for the history area. refreshView only triggers onClickHistoryKey.
     */
    public interface OnClickHistoryKeyListener {
        void onClickClearBtn();

        void onClickHistoryKey(String key);
    }
}
