/*
 * RecyclerView adapter that shows sales staff from DealerSalesBean items, one
 * activity_dealer_sales_item view per entry. Each bound row shows the person's name, mobile number
 * and picture, and a tap on the row calls that mobile number. The items live in the base adapter's
 * mDatas list, which onBindViewHolder indexes by position.
 */
package com.pelmevex.gzbang.ui.dealer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerSalesBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.mb.hylibrary.components.quickrecyclerview.BaseHYViewHolder;
import com.mb.hylibrary.components.quickrecyclerview.BaseRecyclerAdapter;
import com.mb.hylibrary.util.Utils;

public class DealerSalesListAdapter extends BaseRecyclerAdapter<DealerSalesBean> {

    private Context mContext;

    public DealerSalesListAdapter(Context con) {
        super(con);
        mContext = con;
    }

    @Override
    public int getItemCount() {
        // Delegates to the base adapter unchanged.
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base adapter's inflater; attachToRoot false because the RecyclerView adds the
        // view itself.
        return new BaseHYViewHolder(inflater.inflate(R.layout.activity_dealer_sales_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        // position is the adapter position passed in, so it must be within the range of mDatas.
        final DealerSalesBean item = mDatas.get(position);
        ImageView imgLogo = baseHolder.itemView.findViewById(R.id.img_logo);
        TextView txtTitle = baseHolder.itemView.findViewById(R.id.txt_title);
        TextView txtPhone = baseHolder.itemView.findViewById(R.id.txt_phone);
        txtTitle.setText(item.userName);
        txtPhone.setText(item.mobilePhoneNumber);
        // icon_header is shown when the person has no picture or it fails to load.
        ImageLoaderHelper.displayImage(item.fullPicturePath, imgLogo, R.mipmap.icon_header);
        // The listener is set again on every bind, so a recycled row dials the number of the item
        // it now shows.
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.makeCall(context, item.mobilePhoneNumber);
            }
        });
    }

}
