/*
 * Binds the activity_product_search_result_item layout, a LinearLayout whose four required
 * children are one image and three text views, to a holder with final fields. Both inflate
 * overloads end in bind. bind checks the ids in field order and stops at the first absent one.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityProductSearchResultItemBinding implements ViewBinding
{
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final ImageView imgSeriesLogo;
	
	@NonNull
	public final TextView txtSeriesName;
	
	@NonNull
	public final TextView txtSeriesPrice;
	
	@NonNull
	public final TextView txtSeriesType;
	
	private ActivityProductSearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSeriesLogo, @NonNull TextView txtSeriesName, @NonNull TextView txtSeriesPrice, @NonNull TextView txtSeriesType)
	{
		this.rootView = rootView;
		this.imgSeriesLogo = imgSeriesLogo;
		this.txtSeriesName = txtSeriesName;
		this.txtSeriesPrice = txtSeriesPrice;
		this.txtSeriesType = txtSeriesType;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivityProductSearchResultItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// With no parent, the root's layout_ attributes are dropped; use the three-argument
		// overload when the target container is known.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityProductSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The inflater never attaches the view itself, so parent only shapes layout parameters
		// here; addView below does the attaching.
		View root = inflater.inflate(R.layout.activity_product_search_result_item, parent, false);
		if (attachToParent)
		{
			// parent must be non-null whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityProductSearchResultItemBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.img_series_logo;
			ImageView imgSeriesLogo = ViewBindings.findChildViewById(rootView, id);
			if (imgSeriesLogo == null)
			{
				// If both the logo and the name were absent, only img_series_logo is reported,
				// because it is checked first.
				break missingId;
			}
			
			id = R.id.txt_series_name;
			TextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
			if (txtSeriesName == null)
			{
				break missingId;
			}
			
			id = R.id.txt_series_price;
			TextView txtSeriesPrice = ViewBindings.findChildViewById(rootView, id);
			if (txtSeriesPrice == null)
			{
				break missingId;
			}
			
			id = R.id.txt_series_type;
			TextView txtSeriesType = ViewBindings.findChildViewById(rootView, id);
			if (txtSeriesType == null)
			{
				break missingId;
			}
			
			// The root must be a LinearLayout or a subclass of it, otherwise this cast throws
			// ClassCastException rather than the missing-view error.
			return new ActivityProductSearchResultItemBinding((LinearLayout)rootView, imgSeriesLogo, txtSeriesName, txtSeriesPrice, txtSeriesType);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
