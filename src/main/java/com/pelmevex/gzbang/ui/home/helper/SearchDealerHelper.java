/*
 * Renders DealerInfoBean entries as rows in a FlexboxLayout. Each row shows the dealer's name and
 * address, an optional type label and an optional distance. Each row also offers actions to ask
 * for a price, call sales or open the dealer's detail screen. Each call to setConditionBeans
 * clears the container before adding the new rows.
 */
package com.pelmevex.gzbang.ui.home.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.ui.dealer.DealerAskPriceActivity;
import com.pelmevex.gzbang.ui.dealer.DealerDetailActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class SearchDealerHelper {
    private Activity activity;
    private FlexboxLayout itemContainer;
    private String selCategoryId = "";

    public SearchDealerHelper(Activity activity, FlexboxLayout itemContainer) {
        this.activity = activity;
        this.itemContainer = itemContainer;
    }

    public void setConditionBeans(List<DealerInfoBean> conditionBeans) {
        itemContainer.removeAllViews();
        for (final DealerInfoBean conditionBean : conditionBeans) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.activity_dealer_list_item, itemContainer, false);
            TextView txtTitle = itemView.findViewById(R.id.txt_title);//名称
            TextView txtAddress = itemView.findViewById(R.id.txt_address);//地址
            TextView txtDealerType = itemView.findViewById(R.id.txt_dealer_type);//综合
            LinearLayout llDistance = itemView.findViewById(R.id.ll_distance);//距离布局
            TextView txtDistance = itemView.findViewById(R.id.txt_distance);//距离
            LinearLayout llNews = itemView.findViewById(R.id.ll_news);//资讯布局
            TextView txtEnquiry = itemView.findViewById(R.id.txt_enquiry);//询问底价
            TextView txtCall = itemView.findViewById(R.id.txt_call);//电话

            //数据填充控件
            final Context context = itemView.getContext();
            txtTitle.setText(conditionBean.dealerName);
            txtAddress.setText(conditionBean.address);
            // Only dealerType 1 shows the label. Any other value hides it.
            if (conditionBean.dealerType == 1) {
                txtDealerType.setText("综合");
                txtDealerType.setVisibility(View.VISIBLE);
            } else {
                txtDealerType.setVisibility(View.GONE);
            }
            // An empty or null distance string hides the whole distance row rather than showing a
            // blank value.
            if (TextUtils.isEmpty(conditionBean.strDistance)) {
                llDistance.setVisibility(View.GONE);
            } else {
                llDistance.setVisibility(View.VISIBLE);
                txtDistance.setText(conditionBean.strDistance);
            }

            llNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //询问底价
            txtEnquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DealerAskPriceActivity.class);
                    // The id is joined to an empty string, so it travels as a String extra under
                    // DEALER_ID. For example, dealerId 42 becomes "42".
                    intent.putExtra("DEALER_ID", "" + conditionBean.dealerId);
                    context.startActivity(intent);
                }
            });
            //电话销售
            txtCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the dealer's salesTel through the shared utility.
                    Utils.makeCall(context, conditionBean.salesTel);
                }
            });
            //经销商详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DealerDetailActivity.class);
                    // Uses the same DEALER_ID string extra as the price request.
                    intent.putExtra("DEALER_ID", "" + conditionBean.dealerId);
                    context.startActivity(intent);
                }
            });
            itemContainer.addView(itemView);
        }
    }
}
