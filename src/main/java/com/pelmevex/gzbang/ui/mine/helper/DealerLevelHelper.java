/*
 * Builds one tappable card per DealerLevelBean inside a FlexboxLayout, showing the level name,
 * product count and annual fee. Taps on cards that are not yet selected are passed to the
 * OnClickLevelListener. The helper never changes isSelected itself, so a new selection shows only
 * after the caller updates the beans and calls setConditionBeans again, which clears and rebuilds
 * every card.
 */
package com.pelmevex.gzbang.ui.mine.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerLevelBean;
import com.pelmevex.gzbang.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 代理商等级选择帮助类
 */
public class DealerLevelHelper {

    private Activity activity;
    private FlexboxLayout itemContainer;
    private OnClickLevelListener onClickLevelListener;

    public DealerLevelHelper(Activity activity, FlexboxLayout itemContainer, OnClickLevelListener listener) {
        this.activity = activity;
        this.itemContainer = itemContainer;
        this.onClickLevelListener = listener;
    }

    /**
     * 设置等级列表
     *
     * @param conditionBeans
     * @param  selType 1-显示年费且不显示选择框 其他-显示选择框
     * @param  showYear selType不为1时是否显示年费
     */
    public void setConditionBeans(List<DealerLevelBean> conditionBeans, int selType,boolean showYear) {
        // Clearing first makes a repeated call replace the cards instead of adding more; an empty
        // list leaves the container empty.
        itemContainer.removeAllViews();
        for (final DealerLevelBean conditionBean : conditionBeans) {

            // The card is inflated with attachToRoot false, so the container supplies its layout
            // params, and it is added explicitly at the end of each pass.
            View view = LayoutInflater.from(activity).inflate(R.layout.activity_user_dealer_pay_item, itemContainer, false);

            TextView txtTitle = view.findViewById(R.id.txt_title);
            TextView txtPrice = view.findViewById(R.id.txt_price);
            TextView txtYear = view.findViewById(R.id.txt_year);
            TextView txtNumber = view.findViewById(R.id.txt_number);
            TextView tvSelected = view.findViewById(R.id.tv_selected);

            txtTitle.setText(conditionBean.levelName + "级");
            txtNumber.setText("产品数量：" + conditionBean.number);
            if (selType == 1) {
                // With selType 1 the price ends with "/" and txtYear is shown, so the two read
                // together as a yearly fee. No selection marker is shown.
                txtPrice.setText(StringUtils.formatDouble(Double.valueOf(conditionBean.annualFee)) + "/");
                txtYear.setVisibility(View.VISIBLE);
                tvSelected.setVisibility(View.GONE);
            } else {
                // The plain price is set first and then overwritten when showYear is true, which
                // gives the same text as selType 1 while keeping the marker.
                txtPrice.setText(StringUtils.formatDouble(Double.valueOf(conditionBean.annualFee)));
                txtYear.setVisibility(View.GONE);
                if (showYear) {
                    txtPrice.setText(StringUtils.formatDouble(Double.valueOf(conditionBean.annualFee)) + "/");
                    txtYear.setVisibility(View.VISIBLE);
                }

                tvSelected.setVisibility(View.VISIBLE);
                if (conditionBean.isSelected) {
                    tvSelected.setSelected(true);
                } else {
                    tvSelected.setSelected(false);
                }
            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card that is already selected does nothing, so the listener only
                    // hears about changes. This check also applies in selType 1, where the marker
                    // is hidden. With a null listener every tap is ignored.
                    if (conditionBean.isSelected) {
                        return;
                    }
                    if (onClickLevelListener != null) {
                        onClickLevelListener.onClickLevelItem(conditionBean);
                    }
                }
            });

            itemContainer.addView(view);

        }
    }

    /**
     * Receives the bean of the tapped card, which is never one already marked as selected.
     */
    public interface OnClickLevelListener {
        void onClickLevelItem(DealerLevelBean conditionBean);
    }
}
