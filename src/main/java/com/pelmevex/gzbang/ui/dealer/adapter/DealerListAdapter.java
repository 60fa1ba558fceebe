/*
 * Renders rows of a dealer list from DealerInfoBean items. For each row, convert fills in name and
 * address, shows or hides the type label and the distance, and wires the enquiry and call buttons:
 * enquiry starts DealerAskPriceActivity with the dealer id in the "DEALER_ID" extra, and call
 * dials the dealer's sales number.
 */
package com.pelmevex.gzbang.ui.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.ui.dealer.DealerAskPriceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.hylibrary.util.Utils;

/**
 * Binds one dealer per row of activity_dealer_list_item; LoadMoreModule adds the library's paging
 * support to the list.
 */
public class DealerListAdapter extends BaseQuickAdapter<DealerInfoBean, BaseViewHolder> implements LoadMoreModule {

    public DealerListAdapter() {
        super(R.layout.activity_dealer_list_item);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DealerInfoBean itemBean) {
        TextView txtTitle = baseViewHolder.getView(R.id.txt_title);
        TextView txtAddress = baseViewHolder.getView(R.id.txt_address);
        TextView txtDealerType = baseViewHolder.getView(R.id.txt_dealer_type);
        LinearLayout llDistance = baseViewHolder.getView(R.id.ll_distance);
        TextView txtDistance = baseViewHolder.getView(R.id.txt_distance);
        LinearLayout llNews = baseViewHolder.getView(R.id.ll_news);
        TextView txtEnquiry = baseViewHolder.getView(R.id.txt_enquiry);
        TextView txtCall = baseViewHolder.getView(R.id.txt_call);
        // Taken from the row view and made final so the click listeners below can start the
        // activity and place the call.
        final Context context = baseViewHolder.itemView.getContext();
        txtTitle.setText(itemBean.dealerName);
        txtAddress.setText(itemBean.address);
        // Only dealerType 1 shows the fixed label; the else branch hides it again so a recycled
        // row never keeps the label from an earlier dealer.
        if (itemBean.dealerType == 1) {
            txtDealerType.setText("综合");
            txtDealerType.setVisibility(View.VISIBLE);
        } else {
            txtDealerType.setVisibility(View.GONE);
        }
        // An empty or null distance string hides the whole distance block rather than showing a
        // blank value.
        if (TextUtils.isEmpty(itemBean.strDistance)) {
            llDistance.setVisibility(View.GONE);
        } else {
            llDistance.setVisibility(View.VISIBLE);
            txtDistance.setText(itemBean.strDistance);
        }
        llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        txtEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealerAskPriceActivity.class);
                // Appending "" turns the id into a String extra, the type that getStringExtra
                // reads; the activities in this package read "DEALER_ID" that way, and a numeric
                // extra would read back as null.
                intent.putExtra("DEALER_ID", itemBean.dealerId + "");
                context.startActivity(intent);
            }
        });
        txtCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.makeCall(context, itemBean.salesTel);
            }
        });
    }
}
