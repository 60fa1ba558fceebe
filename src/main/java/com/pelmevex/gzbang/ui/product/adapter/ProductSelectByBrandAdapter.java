/*
 * Feeds a ListView with brands kept in a LinkedList, drawing each row's logo and name. A letter
 * header appears above the first brand of each letter, with "0" shown as "#".
 * getPositionForSection maps a letter from an index bar to a list position. setData replaces the
 * list and refreshes the view.
 */
package com.pelmevex.gzbang.ui.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.BrandBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;
import java.util.List;

public class ProductSelectByBrandAdapter extends BaseAdapter {
	private LinkedList<BrandBean> mInfos;
	private Context mContext;
	
	public ProductSelectByBrandAdapter(Context context) {
		mContext = context;
		mInfos = new LinkedList<BrandBean>();
	}
	
	public int getCount() {
		return mInfos.size();
	}
	
	public BrandBean getItem(final int position) {
		// A negative position yields null instead of an index lookup.
		if(position >=0)return mInfos.get(position);
		
		return  null;
	}
	
	public long getItemId(final int position) {
		return position;
	}
	
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder;
		// Rows are recycled through the ViewHolder stored in the view's tag, so findViewById runs
		// only when a row is first inflated.
		if (null == convertView){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_product_brand_select_item, null);
			holder.imgBrand = convertView.findViewById(R.id.img_car_brand);
			holder.txtBrand = convertView.findViewById(R.id.txt_car_brand);
            holder.titleLl = convertView.findViewById(R.id.item_title);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // Show the letter header only on the first brand of each letter
        if (mInfos.get(position).isFirstBrandOfLetter()) {
            holder.titleLl.setVisibility(View.VISIBLE);
            // A first letter of "0" is shown as "#" in the header, the same symbol
            // getPositionForSection treats specially.
            if(mInfos.get(position).firstLetter.equals("0")) {
                holder.tvTitle.setText("#");
            }
            else {
                holder.tvTitle.setText(mInfos.get(position).firstLetter);
            }
        } else {
            holder.titleLl.setVisibility(View.GONE);
        }

        holder.txtBrand.setText(mInfos.get(position).brandName);

        final String fullBrandLogo = mInfos.get(position).fullBrandLogo;
		ImageLoader.getInstance().displayImage(fullBrandLogo, holder.imgBrand, ImageLoaderHelper.generateDisplayImageOptions(R.mipmap.image_normal));

		return convertView;
    }
    
    private final class ViewHolder {
		public ImageView imgBrand;
        public TextView txtBrand;
        public LinearLayout titleLl;
        public TextView tvTitle;
	}
    
    /**
     * Replaces the whole list and then refreshes the view; data must not be null.
     */
    public void setData(List<BrandBean> data) {
    	mInfos.clear();
    	mInfos.addAll(data);
        this.notifyDataSetChanged();
    }
    
    /**
     * Each item is pushed to the front in turn, so the batch ends up reversed: adding [A, B, C]
     * leaves C, B, A at the top. No refresh is triggered here.
     */
    public void addItemTop(List<BrandBean> data) {
    	for(BrandBean item : data) {
    		mInfos.addFirst(item);
    	}
    }
    
    /**
     * Returns the adapter's own list, so changes made through it affect what the adapter shows.
     */
    public LinkedList<BrandBean> getAllData() {
    	return mInfos;
    }
    
    public void deleteById(String id){
    	for (int i = 0; i < mInfos.size();i++) {
    		// Brand ids are compared through their string form against the given id.
    		if (String.valueOf(mInfos.get(i).brandId).equals(id)) {
    			mInfos.remove(i);
    		}
    	}
    }
    
    public void clear() {
    	mInfos.clear();
    }

    /**
     * "#" always maps to 0; any other letter returns one past the index of its first matching
     * brand, for example 5 when the first "B" brand is at index 4. It returns -1 when no brand has
     * that letter.
     */
    public int getPositionForSection(String section) {
        if(section.equals("#")) {
            return 0;
        }
        for (int i = 0; i < getCount(); i++) {
            if (mInfos.get(i).firstLetter.equals(section)) {
                return i+1;
            }
        }
        return -1;
    }
}
