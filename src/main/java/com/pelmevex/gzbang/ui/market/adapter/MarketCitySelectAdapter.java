/*
 * Backs the city ListView with one mutable linked list of CityBean rows, drawing a letter header
 * above each row flagged as the first of its letter, plus a checked mark per row. Both the checked
 * state and tap handling go through the OnCityClickListener, which getView calls without a null
 * check, so it must be set before any row is drawn. setData replaces the rows and refreshes the
 * list, whereas addItemTop, deleteById and clear change the list without notifying it.
 * getPositionForSection maps a side-bar letter to its first matching row.
 */
package com.pelmevex.gzbang.ui.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.CityBean;

import java.util.LinkedList;
import java.util.List;

public class MarketCitySelectAdapter extends BaseAdapter {

    /**
     * Live row store; getAllData hands out this same list, so changes made through it alter the
     * adapter directly.
     */
    private LinkedList<CityBean> mInfos;
    private Context mContext;
    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public MarketCitySelectAdapter(Context context) {
        super();
        mContext = context;
        mInfos = new LinkedList<CityBean>();
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public CityBean getItem(int position) {
        // Negative positions give null, while positions at or beyond the size throw from
        // LinkedList.get.
        if (position >= 0) {
            return mInfos.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its child views; recycled rows reuse the
        // holder kept in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_market_select_city_item_checkable, null);
            holder.itemView = convertView;
            holder.txtName = convertView.findViewById(R.id.txt_city_name);
            holder.tvTitle = convertView.findViewById(R.id.item_title);
            holder.imgCheck = convertView.findViewById(R.id.img_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mInfos.get(position).isFirstCityOfLetter()) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            // A first letter of "0" is displayed as "#" in the row header.
            if (mInfos.get(position).firstLetter.equals("0")) {
                holder.tvTitle.setText("#");
            } else {
                holder.tvTitle.setText(mInfos.get(position).firstLetter);
            }
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        holder.imgCheck.setSelected(onCityClickListener.isChecked(mInfos.get(position)));
        holder.txtName.setText(mInfos.get(position).name);
        // The click listener is attached again on every bind, so a tap reports the position and
        // city this view currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClickListener.onCityClick(position,mInfos.get(position));
            }
        });
        return convertView;
    }

    public void setData(List<CityBean> cities) {
        mInfos.clear();
        mInfos.addAll(cities);

        notifyDataSetChanged();
    }

    public void addItemTop(List<CityBean> cityBeans) {
        // Each city is pushed to the front in turn, so the batch ends up reversed: adding [X, Y]
        // to [A] gives [Y, X, A].
        for (CityBean cityBean : cityBeans) {
            mInfos.addFirst(cityBean);
        }
    }

    public LinkedList<CityBean> getAllData() {
        return mInfos;
    }

    public void deleteById(String id) {
        for (int i = 0; i < mInfos.size(); i++) {
            // Compares each visited entry's iD with id and removes it on a match, without
            // notifying the list.
            if (mInfos.get(i).iD.equals(id)) {
                mInfos.remove(i);
            }
        }

    }

    public void clear() {
        mInfos.clear();
    }

    public int getPositionForSection(String section) {
        // "#" is not searched for and always maps to the top row; any other letter returns its
        // first matching row, so rows A, A, B give 2 for "B", and -1 when no row matches.
        if (section.equals("#")) {
            return 0;
        }

        for (int i = 0; i < getCount(); i++) {
            CityBean item = getItem(i);

            if (item.firstLetter.equals(section)) {
                return i;
            }

        }
        return -1;
    }

    private final class ViewHolder {
        public TextView tvTitle;
        public TextView txtName;
        public View itemView;
        public ImageView imgCheck;
    }

    public interface OnCityClickListener {
        void onCityClick(int position, CityBean cityBean);

        boolean isChecked(CityBean cityBean);
    }


}
