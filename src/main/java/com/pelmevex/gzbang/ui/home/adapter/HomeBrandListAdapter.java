/*
 * Binds brand entries, held in the base adapter's mDatas, to rows showing the brand name and logo.
 * A tap anywhere on a row is forwarded with that row's brand to the listener given at
 * construction.
 */
package com.pelmevex.gzbang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.BrandBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.mb.hylibrary.components.quickrecyclerview.BaseHYViewHolder;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;

public class HomeBrandListAdapter extends BaseRecyclerAdapter<BrandBean> {

    private Context mContext;

    /**
     * Called without a null check on every row tap, so callers must pass a non-null listener.
     */
    private OnBrandSelectedListener selectedListener;


    public HomeBrandListAdapter(Context context, OnBrandSelectedListener selectedListener) {
        super(context);
        mContext = context;
        this.selectedListener = selectedListener;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so the RecyclerView can add it
        // itself.
        return new BaseHYViewHolder(inflater.inflate(R.layout.fragment_home_brand_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener captures the brand bound to this row.
        final BrandBean brandBean = mDatas.get(position);

        ImageView img_logo = holder.itemView.findViewById(R.id.img_logo);
        TextView txt_title = holder.itemView.findViewById(R.id.txt_title);

        txt_title.setText(brandBean.brandName);
        // image_normal is the fallback image handed to the loader for this logo.
        ImageLoaderHelper.displayImage(brandBean.fullBrandLogo, img_logo, R.mipmap.image_normal);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedListener.onBrandSelected(brandBean);
            }
        });

    }

    public interface OnBrandSelectedListener {
        void onBrandSelected(BrandBean brandBean);
    }
}
