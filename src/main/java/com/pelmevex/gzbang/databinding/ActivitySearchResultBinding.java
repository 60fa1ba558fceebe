/*
 * Binds the activity_search_result layout. It holds one nested CommonSearchViewBinding, seven
 * FlexboxLayout containers and seven LinearLayout sections under a LinearLayout root. bind checks
 * those fifteen ids one by one, stops at the first absent view, and passes the results with the
 * root to the sixteen-parameter constructor. The fields are final, so the binding stays tied to
 * the view tree it was built from.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchResultBinding implements ViewBinding
{
	
	@NonNull
	private final LinearLayout rootView;
	
	/**
	 * Unlike the other fields, this holds a binding object; the view found under
	 * R.id.comm_search_view is not stored directly.
	 */
	@NonNull
	public final CommonSearchViewBinding commSearchView;
	
	@NonNull
	public final FlexboxLayout ffChucaoContainer;
	
	@NonNull
	public final FlexboxLayout ffDealerContainer;
	
	@NonNull
	public final FlexboxLayout ffFeiliaoContainer;
	
	@NonNull
	public final FlexboxLayout ffNewsContainer;
	
	@NonNull
	public final FlexboxLayout ffShachongContainer;
	
	@NonNull
	public final FlexboxLayout ffShajunContainer;
	
	@NonNull
	public final FlexboxLayout ffShengzhangContainer;
	
	@NonNull
	public final LinearLayout llChucao;
	
	@NonNull
	public final LinearLayout llDealer;
	
	@NonNull
	public final LinearLayout llFeiliao;
	
	@NonNull
	public final LinearLayout llNews;
	
	@NonNull
	public final LinearLayout llShachong;
	
	@NonNull
	public final LinearLayout llShajun;
	
	@NonNull
	public final LinearLayout llShengzhang;
	
	/**
	 * Fourteen of these parameters share just two types, so swapped arguments would still compile;
	 * the call in bind must keep this order.
	 */
	private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull CommonSearchViewBinding commSearchView, @NonNull FlexboxLayout ffChucaoContainer, @NonNull FlexboxLayout ffDealerContainer, @NonNull FlexboxLayout ffFeiliaoContainer, @NonNull FlexboxLayout ffNewsContainer, @NonNull FlexboxLayout ffShachongContainer, @NonNull FlexboxLayout ffShajunContainer, @NonNull FlexboxLayout ffShengzhangContainer, @NonNull LinearLayout llChucao, @NonNull LinearLayout llDealer, @NonNull LinearLayout llFeiliao, @NonNull LinearLayout llNews, @NonNull LinearLayout llShachong, @NonNull LinearLayout llShajun, @NonNull LinearLayout llShengzhang)
	{
		this.rootView = rootView;
		this.commSearchView = commSearchView;
		this.ffChucaoContainer = ffChucaoContainer;
		this.ffDealerContainer = ffDealerContainer;
		this.ffFeiliaoContainer = ffFeiliaoContainer;
		this.ffNewsContainer = ffNewsContainer;
		this.ffShachongContainer = ffShachongContainer;
		this.ffShajunContainer = ffShajunContainer;
		this.ffShengzhangContainer = ffShengzhangContainer;
		this.llChucao = llChucao;
		this.llDealer = llDealer;
		this.llFeiliao = llFeiliao;
		this.llNews = llNews;
		this.llShachong = llShachong;
		this.llShajun = llShajun;
		this.llShengzhang = llShengzhang;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater)
	{
		// A null parent drops the root's layout_ attributes; use the three-argument overload when
		// the target container is known.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated unattached so that parent only supplies layout parameters; addView attaches it
		// afterwards and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_search_result, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivitySearchResultBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.comm_search_view;
			// Typed as a plain View because only the binding built from it is kept.
			View commSearchView = ViewBindings.findChildViewById(rootView, id);
			if (commSearchView == null)
			{
				break missingId;
			}
			// The nested binding is built before any container is checked; if it throws, none of
			// the later ids are examined.
			CommonSearchViewBinding binding_commSearchView = CommonSearchViewBinding.bind(commSearchView);
			
			// All seven containers are checked before any of the seven sections, so if
			// ff_news_container and ll_news were both absent, the error names ff_news_container.
			id = R.id.ff_chucao_container;
			FlexboxLayout ffChucaoContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffChucaoContainer == null)
			{
				break missingId;
			}
			
			id = R.id.ff_dealer_container;
			FlexboxLayout ffDealerContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffDealerContainer == null)
			{
				break missingId;
			}
			
			id = R.id.ff_feiliao_container;
			FlexboxLayout ffFeiliaoContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffFeiliaoContainer == null)
			{
				break missingId;
			}
			
			id = R.id.ff_news_container;
			FlexboxLayout ffNewsContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffNewsContainer == null)
			{
				break missingId;
			}
			
			id = R.id.ff_shachong_container;
			FlexboxLayout ffShachongContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffShachongContainer == null)
			{
				break missingId;
			}
			
			id = R.id.ff_shajun_container;
			FlexboxLayout ffShajunContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffShajunContainer == null)
			{
				break missingId;
			}
			
			id = R.id.ff_shengzhang_container;
			FlexboxLayout ffShengzhangContainer = ViewBindings.findChildViewById(rootView, id);
			if (ffShengzhangContainer == null)
			{
				break missingId;
			}
			
			// Reached only after every container above has been found.
			id = R.id.ll_chucao;
			LinearLayout llChucao = ViewBindings.findChildViewById(rootView, id);
			if (llChucao == null)
			{
				break missingId;
			}
			
			id = R.id.ll_dealer;
			LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
			if (llDealer == null)
			{
				break missingId;
			}
			
			id = R.id.ll_feiliao;
			LinearLayout llFeiliao = ViewBindings.findChildViewById(rootView, id);
			if (llFeiliao == null)
			{
				break missingId;
			}
			
			id = R.id.ll_news;
			LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
			if (llNews == null)
			{
				break missingId;
			}
			
			id = R.id.ll_shachong;
			LinearLayout llShachong = ViewBindings.findChildViewById(rootView, id);
			if (llShachong == null)
			{
				break missingId;
			}
			
			id = R.id.ll_shajun;
			LinearLayout llShajun = ViewBindings.findChildViewById(rootView, id);
			if (llShajun == null)
			{
				break missingId;
			}
			
			id = R.id.ll_shengzhang;
			LinearLayout llShengzhang = ViewBindings.findChildViewById(rootView, id);
			if (llShengzhang == null)
			{
				break missingId;
			}
			
			// The root must be a LinearLayout or a subclass, otherwise this cast throws
			// ClassCastException after all fifteen lookups have succeeded.
			return new ActivitySearchResultBinding((LinearLayout)rootView, binding_commSearchView, ffChucaoContainer, ffDealerContainer, ffFeiliaoContainer, ffNewsContainer, ffShachongContainer, ffShajunContainer, ffShengzhangContainer, llChucao, llDealer, llFeiliao, llNews, llShachong, llShajun, llShengzhang);
		}
		// getResourceName returns package:type/entry, so an absent ll_shajun gives a message
		// ending in id/ll_shajun.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
