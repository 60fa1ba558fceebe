/*
 * Binds the activity_search_history layout. Its root LinearLayout is also exposed as
 * llSearchHistory, and it has one required inner container. Only ll_history_container is looked
 * up, so that is the only id that can appear in the missing-view error.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivitySearchHistoryBinding implements ViewBinding
{
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final LinearLayout llHistoryContainer;
	
	@NonNull
	public final LinearLayout llSearchHistory;
	
	private ActivitySearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHistoryContainer, @NonNull LinearLayout llSearchHistory)
	{
		this.rootView = rootView;
		this.llHistoryContainer = llHistoryContainer;
		this.llSearchHistory = llSearchHistory;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Without a parent, the root's layout_ attributes yield no layout parameters.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated unattached; when attachToParent is true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.activity_search_history, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivitySearchHistoryBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.ll_history_container;
			LinearLayout llHistoryContainer = ViewBindings.findChildViewById(rootView, id);
			if (llHistoryContainer == null)
			{
				break missingId;
			}
			
			// The search history layout is the root view itself.
			LinearLayout llSearchHistory = (LinearLayout)rootView;
			
			// Passing the same object twice makes getRoot() and llSearchHistory return one
			// instance. The root cannot be found by id, because ViewBindings.findChildViewById
			// searches only the root's descendants.
			return new ActivitySearchHistoryBinding(llSearchHistory, llHistoryContainer, llSearchHistory);
		}
		// Reached only when ll_history_container is absent, so the message ends in
		// id/ll_history_container.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
