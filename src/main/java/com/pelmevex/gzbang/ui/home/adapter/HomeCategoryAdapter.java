/*
 * Renders category names and highlights the one at currentSelectedPosition with larger text and an
 * accent colour. A tap on another row only reports the entity and position to the listener and
 * does not move the highlight. The caller decides and calls setCurrentSelectedPosition, which
 * rebinds just the old and new rows.
 */
package com.pelmevex.gzbang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.CommonItemEntity;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

public class HomeCategoryAdapter extends BaseRecyclerAdapter<CommonItemEntity> {

    /**
     * Starts at 0, so the first row is highlighted on the first bind.
     */
    private int currentSelectedPosition = 0;//选中的item位置  默认选中第一个

    /**
     * Invoked on taps without a null check.
     */
    private OnCategorySelectedListener selectedListener;

    private boolean isFull = false;


    public HomeCategoryAdapter(Context context, OnCategorySelectedListener selectedListener, boolean isFull) {
        super(context);
        this.isFull = isFull;
        this.selectedListener = selectedListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.fragment_home_category_listitem, parent, false);
        ItemViewHolder categoryHolder = new ItemViewHolder(itemView);
        // The title view is looked up once per holder and cached, so binding avoids repeated
        // findViewById calls.
        categoryHolder.categoryNameView = itemView.findViewById(R.id.category_title);
        return categoryHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CommonItemEntity categoryEntity = mDatas.get(position);
        ItemViewHolder categoryHolder = (ItemViewHolder) holder;
        TextView categoryNameView = categoryHolder.categoryNameView;
        categoryHolder.categoryNameView.setText(categoryEntity.itemName);

        // The selected row gets 15sp text and the accent colour, and every other row is reset to
        // 13sp and the primary colour, because holders are reused.
        if (position == currentSelectedPosition) {
            categoryNameView.setSelected(true);
            categoryNameView.setTextSize(15);
            categoryNameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_FF6633));
        } else {
            categoryNameView.setSelected(false);
            categoryNameView.setTextSize(13);
            categoryNameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textColorPrimary));
        }
        categoryNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, and tapping the row that is already
                // selected does nothing.
                if (position == currentSelectedPosition) {
                    return;
                }
                // The highlight stays where it is until the listener calls
                // setCurrentSelectedPosition.
                selectedListener.onCategorySelected(categoryEntity, position);
            }
        });

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView categoryNameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(CommonItemEntity categoryEntity, int position);
    }


    public void setFull(boolean full) {
        isFull = full;
    }

    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        // The old index is saved before it is overwritten so both rows can be rebound. For
        // example, going from 0 to 2 refreshes row 0 to clear it and row 2 to highlight it, and
        // passing the current index notifies the same row twice.
        int lastSelectedPosition = this.currentSelectedPosition;
        this.currentSelectedPosition = currentSelectedPosition;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.currentSelectedPosition);
    }
}
