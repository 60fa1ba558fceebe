/*
 * Binds the activity_search layout. Its required parts are a nested CommonSearchBarBinding, two
 * FlexboxLayout containers, two LinearLayout sections, an ImageView and a TextView. bind resolves
 * them in field order and builds the nested binding as soon as its view is found. It then hands
 * all eight references to the private constructor. A missing view ends bind with a
 * NullPointerException that names the first absent id, and no partial binding is returned.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchBinding implements ViewBinding
{
	
	@NonNull
	private final LinearLayout rootView;
	
	/**
	 * Wraps the view found under R.id.common_search; the views inside it are resolved by
	 * CommonSearchBarBinding.bind, not by this class.
	 */
	@NonNull
	public final CommonSearchBarBinding commonSearch;
	
	@NonNull
	public final FlexboxLayout historyContainer;
	
	@NonNull
	public final LinearLayout historySearch;
	
	@NonNull
	public final LinearLayout hotSearch;
	
	@NonNull
	public final FlexboxLayout hotSearchContainer;
	
	@NonNull
	public final ImageView imgClearHistory;
	
	@NonNull
	public final TextView noHistory;
	
	private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull CommonSearchBarBinding commonSearch, @NonNull FlexboxLayout historyContainer, @NonNull LinearLayout historySearch, @NonNull LinearLayout hotSearch, @NonNull FlexboxLayout hotSearchContainer, @NonNull ImageView imgClearHistory, @NonNull TextView noHistory)
	{
		this.rootView = rootView;
		this.commonSearch = commonSearch;
		this.historyContainer = historyContainer;
		this.historySearch = historySearch;
		this.hotSearch = hotSearch;
		this.hotSearchContainer = hotSearchContainer;
		this.imgClearHistory = imgClearHistory;
		this.noHistory = noHistory;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater)
	{
		// A null parent drops the root's layout_ attributes; pass a container to the
		// three-argument overload to keep them.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// parent, if given, only supplies layout parameters here; attaching is done by addView and
		// requires parent to be non-null.
		View root = inflater.inflate(R.layout.activity_search, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivitySearchBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.common_search;
			// This lookup is typed as a plain View because only the binding made from it is
			// stored.
			View commonSearch = ViewBindings.findChildViewById(rootView, id);
			if (commonSearch == null)
			{
				break missingId;
			}
			// If this nested bind throws, its exception leaves bind before history_container or
			// any later id is checked.
			CommonSearchBarBinding binding_commonSearch = CommonSearchBarBinding.bind(commonSearch);
			
			id = R.id.history_container;
			FlexboxLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
			if (historyContainer == null)
			{
				break missingId;
			}
			
			id = R.id.history_search;
			LinearLayout historySearch = ViewBindings.findChildViewById(rootView, id);
			if (historySearch == null)
			{
				break missingId;
			}
			
			id = R.id.hot_search;
			LinearLayout hotSearch = ViewBindings.findChildViewById(rootView, id);
			if (hotSearch == null)
			{
				break missingId;
			}
			
			id = R.id.hot_search_container;
			FlexboxLayout hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
			if (hotSearchContainer == null)
			{
				break missingId;
			}
			
			id = R.id.img_clear_history;
			ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
			if (imgClearHistory == null)
			{
				break missingId;
			}
			
			// When every other view is present and no_history is absent, id holds R.id.no_history
			// as the block is left, so the message names it.
			id = R.id.no_history;
			TextView noHistory = ViewBindings.findChildViewById(rootView, id);
			if (noHistory == null)
			{
				break missingId;
			}
			
			// The root is never looked up by id; this cast only accepts a LinearLayout root.
			return new ActivitySearchBinding((LinearLayout)rootView, binding_commonSearch, historyContainer, historySearch, hotSearch, hotSearchContainer, imgClearHistory, noHistory);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
