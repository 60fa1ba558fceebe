/*
 * Binds activity_search_history_clear_item, a LinearLayout root with one required TextView under
 * txt_history_search. Both inflate overloads end in bind, which either returns the holder or
 * throws a NullPointerException naming that id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivitySearchHistoryClearItemBinding implements ViewBinding
{
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final TextView txtHistorySearch;
	
	private ActivitySearchHistoryClearItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHistorySearch)
	{
		this.rootView = rootView;
		this.txtHistorySearch = txtHistorySearch;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivitySearchHistoryClearItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// A null parent leaves the root without layout parameters from its layout_ attributes.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivitySearchHistoryClearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The inflater does not attach the view; addView does so when asked, which requires a
		// non-null parent.
		View root = inflater.inflate(R.layout.activity_search_history_clear_item, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivitySearchHistoryClearItemBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.txt_history_search;
			// Only the root's descendants are searched, so the same id in another layout does not
			// interfere.
			TextView txtHistorySearch = ViewBindings.findChildViewById(rootView, id);
			if (txtHistorySearch == null)
			{
				break missingId;
			}
			
			// A root that is not a LinearLayout throws ClassCastException here instead of the
			// missing-view error.
			return new ActivitySearchHistoryClearItemBinding((LinearLayout) rootView, txtHistorySearch);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
