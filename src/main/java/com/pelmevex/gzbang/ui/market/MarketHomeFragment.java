/*
 * Shows a filterable list of village posts behind a search box and a bar of four filter tabs.
 * Tapping a tab opens its panel below the bar, and picking an option stores it per type in a
 * shared map. Every keyword or filter change goes through onCheckedConditionChanged, which redraws
 * the open panel and the removable label row, then pushes the keyword and checked conditions to
 * MarketListDataProvider and refreshes it. The provider calls back with item clicks, which open a
 * detail web page, and with loaded data, whose size fills the result-count button. A bus event
 * re-checks login to show or hide the publish entry.
 */
package com.pelmevex.gzbang.ui.market;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.CityBean;
import com.pelmevex.gzbang.bean.MarketConditionBean;
import com.pelmevex.gzbang.bean.MarketConditionItemBean;
import com.pelmevex.gzbang.bean.VillageInfoBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnUserRefreshEvent;
import com.pelmevex.gzbang.databinding.FragmentMarketHomeBinding;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.helper.UserHelper;
import com.pelmevex.gzbang.request.MarketRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseFragment;
import com.pelmevex.gzbang.ui.market.dataprovider.MarketListDataProvider;
import com.pelmevex.gzbang.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.components.quickrecyclerview.QuickGridView;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class MarketHomeFragment extends BaseFragment implements MarketListDataProvider.QuickRecyclerViewInterface {
    FragmentMarketHomeBinding binding;

    QuickGridView quickGridView;
    MarketListDataProvider dataProvider;
    MarketSelectCityView selectCityView;

    private static MarketHomeFragment instance;

    /**
     * Returns one shared fragment, creating it on the first call; because onDestroy clears it, the
     * next call after destruction builds a new one.
     */
    public static MarketHomeFragment getInstance() {
        if (instance == null) {
            instance = new MarketHomeFragment();
        }
        return instance;
    }

    /**
     * Checked filter per type key 0 to 3, at most one each: a new pick for a type replaces the old
     * one, and removal deletes the key. The panels read it to mark selection, and it also feeds
     * the label row and the provider query.
     */
    private final Map<Integer, MarketConditionItemBean> checkedConditionBeanMap = new HashMap<>();
    private MarketConditionBean marketConditionBean;

    // 0-city 1-type 2-validity type 3-species
    private int currentShowConditionDialog = -1;

    /**
     * Bus subscription made in onViewCreated and kept so onDestroyView can end it.
     */
    private Subscription eventSb;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketHomeBinding.inflate(inflater);
        StatusBarUtil.transparencyBar(getActivity());
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObserverableEvent();
        initPageData();
        initView();
        initConditionBar();
        // Condition data loads here, before any tab can open a panel that reads it. The recycler
        // view is set up next so that dataProvider exists before the onCheckedConditionChanged
        // call at the end of this method, which uses it.
        getConditionData();
        initRecyclerView();

        selectCityView = new MarketSelectCityView(getActivity(), binding.cityView);
        selectCityView.setOnSelectCityListener(new MarketSelectCityView.OnSelectCityListener() {
            @Override
            public void onCitySelected(CityBean cityBean) {
                // A city pick is stored as a type-0 item whose key and value are both the city
                // name, replacing any earlier city.
                MarketConditionItemBean conditionBean = new MarketConditionItemBean();
                conditionBean.setType(0);
                conditionBean.setValue(cityBean.city);
                conditionBean.setKey(cityBean.city);
                checkedConditionBeanMap.put(0, conditionBean);

                selectCityView.notifyDataSetChange();
                MarketHomeFragment.this.onCheckedConditionChanged();
            }

            @Override
            public List<CityBean> getCheckedCity() {
                // Rebuilds the checked cities from the map. Only the type-0 entry with a non-empty
                // value counts, so the list holds at most one city, with its key copied to city
                // and its value to iD.
                List<CityBean> checkedCityBeans = new ArrayList<>();
                for (Map.Entry<Integer, MarketConditionItemBean> entry : checkedConditionBeanMap.entrySet()) {
                    MarketConditionItemBean conditionBean = entry.getValue();
                    if (conditionBean != null && conditionBean.getType() == 0 && !TextUtils.isEmpty(conditionBean.getValue())) {
                        CityBean cityBean = new CityBean();
                        cityBean.city = conditionBean.getKey();
                        cityBean.iD = conditionBean.getValue();
                        checkedCityBeans.add(cityBean);
                    }
                }
                return checkedCityBeans;
            }
        });
        // First load with nothing checked yet, so the provider starts unfiltered.
        onCheckedConditionChanged();
    }

    private void initPageData() {
    }

    private void initObserverableEvent() {
        eventSb = RxBus.getDefault().toObserverable(OnUserRefreshEvent.class)
                .subscribe(new Action1<OnUserRefreshEvent>() {
                    @Override
                    public void call(OnUserRefreshEvent event) {
                        checkUserLogin();
                    }
                });
    }

    /**
     * The publish entry is visible only to a logged-in user; this runs on view setup and again on
     * every user-refresh bus event.
     */
    private void checkUserLogin() {
        boolean loginFlag = UserHelper.isLogin(getContext());
        if (!loginFlag) {
            binding.llPublish.setVisibility(View.GONE);
        } else {
            binding.llPublish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscribed again when the view is created again.
        eventSb.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next host activity gets a new fragment, not this one with its old views.
        instance = null;
    }

    private void initView() {
        // The top spacer takes the status bar's height, because onCreateView makes the bar
        // transparent and content would otherwise sit under it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTopLine.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.llTopLine.requestLayout();

        binding.txtSearchSuggest.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // The soft keyboard's search key sends no event; a hardware key searches on key-down.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The keyword is read only on a search action, not while the user types,
                        // and every later filter change reuses it.
                        inputKeyWord = binding.txtSearchSuggest.getText().toString();
                        onCheckedConditionChanged();
                        KeyboardUtils.hideKeyboard(v);
                        return true;
                    }
                }
                return false;
            }
        });

        checkUserLogin();
        binding.llPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = WebUrl.getVillagePublishUrl();
                PageJumpHelper.jumpToWebView(getContext(), url, "发布");
            }
        });
    }

    private void initRecyclerView() {
        quickGridView = binding.carResult.resultRecyclerView;
        quickGridView.getRecyclerView().setItemAnimator(null);
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(ContextCompat.getColor(getContext(), R.color.transparent));

        dataProvider = new MarketListDataProvider(this);
        // This provider counts pages from 1.
        dataProvider.setFirstPageIndex(1);
        dataProvider.bindQuickRecyclerView(quickGridView);
    }

    private void initConditionBar() {
        LinearLayout layoutView = binding.conditionBar.getRoot();
        // Each child's position becomes the tab index stored in currentShowConditionDialog, so the
        // bar's child order decides which panel refreshConditionBar opens.
        for (int i = 0; i < layoutView.getChildCount(); i++) {
            int index = i;
            View childAt = layoutView.getChildAt(i);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open tab closes it (-1); tapping another tab switches to that
                    // one.
                    if (index == currentShowConditionDialog) {
                        currentShowConditionDialog = -1;
                    } else {
                        currentShowConditionDialog = index;
                    }
                    refreshConditionBar();
                }
            });
        }

        binding.btnTotalResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result-count button also closes any open panel.
                currentShowConditionDialog = -1;
                refreshConditionBar();
            }
        });
    }

    private void getConditionData() {
        marketConditionBean = MarketRequestUtils.getMarketSelectConditons();
        refreshConditionBar();
    }

    private void refreshConditionBar() {
        // Only the open tab is marked selected; -1 clears all four.
        binding.conditionBar.llCity.setSelected(currentShowConditionDialog == 0);
        binding.conditionBar.llType.setSelected(currentShowConditionDialog == 1);
        binding.conditionBar.llValidityType.setSelected(currentShowConditionDialog == 2);
        binding.conditionBar.llSpecies.setSelected(currentShowConditionDialog == 3);

        // City has its own view while the other three tabs share conditionView, and the dialog
        // backdrop shows whenever any panel is open.
        binding.cityView.getRoot().setVisibility(currentShowConditionDialog == 0 ? View.VISIBLE : View.GONE);
        binding.conditionDialog.setVisibility(currentShowConditionDialog == -1 ? View.GONE : View.VISIBLE);
        binding.conditionView.getRoot().setVisibility(currentShowConditionDialog == 0 || currentShowConditionDialog == -1 ? View.GONE : View.VISIBLE);

        if (currentShowConditionDialog > -1) {
            if (currentShowConditionDialog == 0) {
                refreshCityDialog();
            } else {
                refreshConditionDialog();
            }
        }
    }

    private void refreshCityDialog() {

    }

    private void refreshConditionDialog() {
        FlexboxLayout layoutView = binding.conditionView.getRoot().findViewById(R.id.fl_condition);
        layoutView.removeAllViews();

        // Four items per row: 50 dp comes off the screen width, the rest is split in four, and 1
        // px is taken off. E.g. 1080 px with 150 px for 50 dp gives (1080 - 150) / 4 = 232 by
        // integer division, minus 1 = 231.
        int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getActivity(), 50)) / 4 - 1;

        List<MarketConditionItemBean> conditionBeanList = null;
        int conditionType = -1;
        // Only tabs 1 to 3 build items here. With the city tab or no tab open, the list stays null
        // and the container is just cleared, which is what each onCheckedConditionChanged does
        // while no panel is open.
        switch (currentShowConditionDialog) {
            case 1:
                conditionBeanList = marketConditionBean.getTypes();
                conditionType = 1;
                break;
            case 2:
                conditionBeanList = marketConditionBean.getValidityTypes();
                conditionType = 2;
                break;
            case 3:
                conditionBeanList = marketConditionBean.getSpecies();
                conditionType = 3;
                break;
        }

        if (conditionBeanList != null) {
            for (int i = 0; i < conditionBeanList.size(); i++) {
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.activity_market_condition_item, layoutView, false);
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) item.getLayoutParams();
                layoutParams.width = itemWidth;
                item.setLayoutParams(layoutParams);

                MarketConditionItemBean conditionItem = conditionBeanList.get(i);
                // Tagging the item with its type lets removeCheckedCondition find its map key
                // later.
                conditionItem.setType(conditionType);
                item.setText(conditionItem.getKey());
                // Selection is matched by value against the checked item for this type; with
                // nothing checked, every item stays unselected.
                if (checkedConditionBeanMap.containsKey(conditionType) && checkedConditionBeanMap.get(conditionType) != null) {
                    MarketConditionItemBean checkedBean = checkedConditionBeanMap.get(conditionType);
                    item.setSelected(conditionItem.getValue().equals(checkedBean.getValue()));
                }
                final int type = conditionType;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A pick replaces any earlier pick of the same type, and the full refresh
                        // also redraws this panel with the new selection.
                        checkedConditionBeanMap.put(type, conditionItem);
                        MarketHomeFragment.this.onCheckedConditionChanged();
                    }
                });
                layoutView.addView(item);
            }
        }
    }

    private void refreshCheckedLabel() {
        binding.carResult.llCheckedLabel.removeAllViews();

        List<MarketConditionItemBean> checkedConditionBeans = getCheckedConditions();
        for (MarketConditionItemBean conditionBean : checkedConditionBeans) {
            // Items whose value is "0" get no label, yet getCheckedConditions still hands them to
            // the data provider.
            if (!TextUtils.isEmpty(conditionBean.getValue()) && !conditionBean.getValue().equals("0")) {
                View view = getLayoutInflater().inflate(R.layout.activity_market_select_result_checked_label, binding.carResult.llCheckedLabel, false);
                TextView txtName = view.findViewById(R.id.txt_name);
                ImageView btnClose = view.findViewById(R.id.btn_close);

                txtName.setText(conditionBean.getKey());
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeCheckedCondition(conditionBean);
                    }
                });
                binding.carResult.llCheckedLabel.addView(view);
            }
        }
    }

    private void removeCheckedCondition(MarketConditionItemBean conditionBean) {
        // Drops the type's entry; for a city, the city view is told to redraw so its mark clears.
        checkedConditionBeanMap.remove(conditionBean.getType());
        if (conditionBean.getType() == 0) {
            selectCityView.notifyDataSetChange();
        }
        checkedConditionBeanMap.remove(conditionBean.getType());
        onCheckedConditionChanged();
    }

    /**
     * Collects checked items with non-empty values in HashMap iteration order, which has no fixed
     * sequence.
     */
    private List<MarketConditionItemBean> getCheckedConditions() {
        List<MarketConditionItemBean> conditionList = new ArrayList<>();
        for (Map.Entry<Integer, MarketConditionItemBean> entry : checkedConditionBeanMap.entrySet()) {
            MarketConditionItemBean bean = entry.getValue();
            if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                conditionList.add(bean);
            }
        }
        return conditionList;
    }

    /**
     * Last keyword submitted from the search box; it stays empty until the first search action.
     */
    private String inputKeyWord = "";

    /**
     * Central refresh after any keyword or filter change: it redraws the open panel and the
     * labels, then hands the current state to the provider and asks it to refresh as after a pull.
     */
    private void onCheckedConditionChanged() {
        refreshConditionDialog();
        refreshCheckedLabel();
        dataProvider.setSearchKeyWord(inputKeyWord);
        dataProvider.setSelectCondition(getCheckedConditions());
        dataProvider.onPullRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are VillageInfoBean; the detail page URL is built from the village id, and the page
        // is titled with the post title.
        VillageInfoBean bean = (VillageInfoBean) adapter.getData().get(position);
        if (bean != null) {
            String url = WebUrl.getVillageDetailUrl(bean.villageId + "");
            PageJumpHelper.jumpToWebView(getContext(), url, bean.title);
        }
    }

    @Override
    public void onGetDataFinish(List<VillageInfoBean> data) {
        if (data != null) {
            binding.btnTotalResult.setText("共" + data.size() + "条信息符合条件");
        } else {
            binding.btnTotalResult.setText("共0条信息符合条件");
        }
    }
}
