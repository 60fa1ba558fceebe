/*
 * Wraps the inflated activity_product_search_result layout in an object holding typed references
 * to its required child views, including a nested CommonTopBarBinding for the top bar. Both
 * inflate overloads end in bind, which can also take a view the caller already has. bind resolves
 * every id once, and the final fields never change afterwards. If a required view is absent,
 * construction stops with a NullPointerException that names the resource.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityProductSearchResultBinding implements ViewBinding
{
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final LinearLayout llCondition;
	
	@NonNull
	public final LinearLayout llEmpty;
	
	@NonNull
	public final FlexboxLayout seriesContainer;
	
	/**
	 * Holds a binding object built from the view found under R.id.title_main, not that view
	 * itself.
	 */
	@NonNull
	public final CommonTopBarBinding titleMain;
	
	@NonNull
	public final TextView txtConditionName;
	
	private ActivityProductSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCondition, @NonNull LinearLayout llEmpty, @NonNull FlexboxLayout seriesContainer, @NonNull CommonTopBarBinding titleMain, @NonNull TextView txtConditionName)
	{
		this.rootView = rootView;
		this.llCondition = llCondition;
		this.llEmpty = llEmpty;
		this.seriesContainer = seriesContainer;
		this.titleMain = titleMain;
		this.txtConditionName = txtConditionName;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivityProductSearchResultBinding inflate(@NonNull LayoutInflater inflater)
	{
		// A null parent means the root's layout_ attributes produce no layout parameters until it
		// is added to a container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityProductSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflating with false and calling addView separately lets parent still supply layout
		// parameters; when attachToParent is true, parent must be non-null or addView throws.
		View root = inflater.inflate(R.layout.activity_product_search_result, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityProductSearchResultBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.ll_condition;
			LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
			if (llCondition == null)
			{
				break missingId;
			}
			
			id = R.id.ll_empty;
			LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
			if (llEmpty == null)
			{
				break missingId;
			}
			
			id = R.id.series_container;
			FlexboxLayout seriesContainer = ViewBindings.findChildViewById(rootView, id);
			if (seriesContainer == null)
			{
				break missingId;
			}
			
			id = R.id.title_main;
			View titleMain = ViewBindings.findChildViewById(rootView, id);
			if (titleMain == null)
			{
				break missingId;
			}
			// The nested binding is built as soon as its view is found, so if it throws,
			// txt_condition_name is never checked.
			CommonTopBarBinding binding_titleMain = CommonTopBarBinding.bind(titleMain);
			
			id = R.id.txt_condition_name;
			TextView txtConditionName = ViewBindings.findChildViewById(rootView, id);
			if (txtConditionName == null)
			{
				break missingId;
			}
			
			// The cast requires the layout's root element to be a LinearLayout; any other root
			// throws ClassCastException here, after all lookups have succeeded.
			return new ActivityProductSearchResultBinding((LinearLayout)rootView, llCondition, llEmpty, seriesContainer, binding_titleMain, txtConditionName);
		}
		// getResourceName returns the full package:type/entry name, so an absent ll_empty gives a
		// message ending in id/ll_empty.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
