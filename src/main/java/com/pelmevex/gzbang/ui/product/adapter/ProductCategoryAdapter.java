/*
 * Adapts a list of category entries for a RecyclerView in which exactly one row index is drawn as
 * selected, in larger bold skin-coloured text. Tapping a row that is not selected only reports the
 * entry and position to the listener. The highlight moves only when a caller invokes
 * setCurrentSelectedPosition, which rebinds the old and new rows.
 */
package com.pelmevex.gzbang.ui.product.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.CommonItemEntity;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

public class ProductCategoryAdapter extends BaseRecyclerAdapter<CommonItemEntity> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int currentSelectedPosition = 0;

    private OnCategorySelectedListener selectedListener;

    public ProductCategoryAdapter(Context context, OnCategorySelectedListener listener, boolean isFull) {
        super(context);
        selectedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_product_category_listitem, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        vh.categoryNameView = view.findViewById(R.id.category_title);
        return vh;
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder, final int position) {
        final CommonItemEntity categoryEntity = mDatas.get(position);
        ItemViewHolder itemVh = (ItemViewHolder) holder;
        TextView categoryTextView = itemVh.categoryNameView;
        itemVh.categoryNameView.setText(categoryEntity.itemName);
        // Both branches set every style property, because recycled holders keep whatever styling
        // their previous row left behind.
        if (position == currentSelectedPosition) {
            categoryTextView.setSelected(true);
            categoryTextView.setTextSize(18);
            categoryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            categoryTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorSkin));
        } else {
            categoryTextView.setSelected(false);
            categoryTextView.setTextSize(13);
            categoryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            categoryTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_666));
        }

        categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the row that is already selected are ignored, so the listener never
                // receives a repeat selection; the position is the one captured at bind time.
                if (position == currentSelectedPosition) {
                    return;
                }
                selectedListener.onCategorySelected(categoryEntity, position);
            }
        });
    }

    /**
     * Only the previous and new rows are rebound; if both positions are the same, that row is
     * simply notified twice.
     */
    public void setCurrentSelectedPosition(int position) {
        final int oldPosition = currentSelectedPosition;
        this.currentSelectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.currentSelectedPosition);
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(CommonItemEntity item, int position);
    }

    /**
     * categoryNameView is filled in by onCreateViewHolder right after construction rather than by
     * this constructor.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryNameView;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
