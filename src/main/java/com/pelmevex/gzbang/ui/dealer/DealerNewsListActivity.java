/*
 * Shows the news list for one dealer, whose id is read from the intent's "DEALER_ID" extra. With
 * no id the activity finishes before any list is built. Otherwise a paged DealerNewsListProvider
 * is bound to the recycler view and refreshed at once. The title comes from a string resource, and
 * item taps do nothing.
 */
package com.pelmevex.gzbang.ui.dealer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.databinding.ActivityDealerNewsListBinding;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.dealer.dataprovider.DealerNewsListProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public class DealerNewsListActivity extends BaseTopActivity implements BaseQRViewInterface {

  ActivityDealerNewsListBinding binding;
  QuickRecyclerView quickRecyclerView;
  private DealerNewsListProvider dealerNewsListProvider;
  private String dealerId;

  @Override
  protected ViewBinding getViewBinding() {
    // The binding is kept so that initRecyclerView can reach its recycler view after the base
    // class inflates the layout.
    this.binding = ActivityDealerNewsListBinding.inflate(getLayoutInflater());
    return this.binding;
  }

  @Override
  protected int getTitleStrRes() {
    return R.string.title_dealer_news;
  }

  @Override
  protected int getRightStrRes() {
    return 0;
  }

  @Override
  protected void onRightClick() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initIntentData();
    // Returning after finish keeps the provider from being built with an empty id.
    if(TextUtils.isEmpty(dealerId)){
      finish();
      return;
    }

    initRecyclerView();
  }

  private void initIntentData() {
    Intent intent = getIntent();
    if (intent == null) {
      finish();
    }
    dealerId = intent.getStringExtra("DEALER_ID");
  }

  private void initRecyclerView() {
    quickRecyclerView = binding.quickRecyclerView;
    dealerNewsListProvider = new DealerNewsListProvider(this);
    dealerNewsListProvider.setFirstPageIndex(1);
    // The id is set before binding and refreshing, so the first load already filters by this
    // dealer.
    dealerNewsListProvider.setDealerId(dealerId);
    dealerNewsListProvider.bindQuickRecyclerView(quickRecyclerView);
    dealerNewsListProvider.onPullRefresh();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }
}
