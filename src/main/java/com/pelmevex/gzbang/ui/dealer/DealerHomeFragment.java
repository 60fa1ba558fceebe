/*
 * Runs the dealer list screen: a condition bar opens either a province, city and area picker chain
 * (index 0) or a grid of category chips (index 3), and each pick is stored in a map keyed by
 * condition type. Sort buttons, location results, chip taps, picker picks and label removals all
 * go through onCheckedConditionChanged, which redraws the chips and labels, then passes sort,
 * coordinates and the checked conditions to DealerListDataProvider and asks it to refresh. The
 * provider calls back through onItemClick and onGetDataFinish. onViewCreated must build the helper
 * and provider before getConditionData and any refresh use them.
 */
package com.pelmevex.gzbang.ui.dealer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerAreaBean;
import com.pelmevex.gzbang.bean.DealerCityBean;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.ProvinceBean;
import com.pelmevex.gzbang.bean.MarketConditionBean;
import com.pelmevex.gzbang.bean.MarketConditionItemBean;
import com.pelmevex.gzbang.constant.Constans;
import com.pelmevex.gzbang.databinding.FragmentDealerHomeBinding;
import com.pelmevex.gzbang.helper.permission.MBPermissionChecker;
import com.pelmevex.gzbang.helper.permission.MBPermissionResultCallback;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseFragment;
import com.pelmevex.gzbang.ui.dealer.dataprovider.DealerListDataProvider;
import com.pelmevex.gzbang.ui.dealer.helper.DealerProvCityHelper;
import com.pelmevex.gzbang.ui.home.SearchActivity;
import com.pelmevex.gzbang.utils.LocationUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealerHomeFragment extends BaseFragment implements DealerListDataProvider.QuickRecyclerViewInterface {

  /**
   * Keyed by condition type: 0 holds the city or area choice and 3 the category, so a new pick of
   * the same type replaces the old one.
   */
  private final Map<Integer, MarketConditionItemBean> checkedConditionBeanMap = new HashMap<>();
  private static DealerHomeFragment instance;
  private MarketConditionBean marketConditionBean;
  /**
   * Index of the condition bar child whose panel is open, or -1 when none is open; tapping the
   * open index again sets it back to -1.
   */
  private int currentShowConditionDialog = -1;


  QuickRecyclerView quickRecyclerView;
  DealerListDataProvider dataProvider;
  /**
   * Sort code given to the provider: "2" for the nearby button (the default), "0" for recommend
   * and "1" for hot.
   */
  private String strDataSort = "2";

  /**
   * Stay 0.0 until startLocation gets a fix in which both coordinates are non-zero.
   */
  private Double realLat = 0.0;
  private Double realLng = 0.0;

  private ProvinceBean currProvinceBean;
  private DealerCityBean currCityBean;
  private DealerAreaBean currAreaBean;

  private OptionsPickerView pvPrivinceView;
  private OptionsPickerView pvCityView;
  private OptionsPickerView pvAreaView;
  /**
   * Areas from the latest successful load for currCityBean; the area picker and its select
   * listener both index into this list.
   */
  private List<DealerAreaBean> listAreaBean;

  private DealerProvCityHelper dealerProvCityHelper;

  FragmentDealerHomeBinding binding;

  /**
   * Returns the same fragment on every call until onDestroy clears the field, after which the next
   * call builds a new one.
   */
  public static DealerHomeFragment getInstance() {
    if (instance == null) {
      instance = new DealerHomeFragment();
    }
    return instance;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without the container; the framework attaches the returned root.
    binding = FragmentDealerHomeBinding.inflate(inflater);
    StatusBarUtil.transparencyBar(getActivity());
    StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), true);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: initView creates dealerProvCityHelper and initRecyclerView creates
    // dataProvider, and getConditionData and every later refresh use both.
    initView();
    initRecyclerView();
    initConditionBar();
    getConditionData();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The next host activity gets a new fragment, not this one with its old views.
    instance = null;
  }

  private void initView() {
    // The status bar is made transparent in onCreateView, so this spacer is sized to the bar's
    // height to keep content below it.
    int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTopLine.getLayoutParams();
    layoutParams.height = statusBarHeight;
    binding.llTopLine.requestLayout();

    // Paints the starting sort state, which is "2", so the nearby button starts selected.
    setPageSortStyle();

    binding.homeTopSearchBar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Tells SearchActivity to search dealers.
        bundle.putString("SEARCH_TYPE", Constans.SEARCH_TYPE_DEALER);
        startActivity(SearchActivity.class, bundle);
      }
    });

    binding.carResult.txtSortNearby.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each sort button stores its code, restyles the three buttons and reloads the list with
        // the current conditions.
        strDataSort = "2";
        setPageSortStyle();
        dataProvider.sortType = strDataSort;
        onCheckedConditionChanged();
      }
    });

    binding.carResult.txtSortRecommend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        strDataSort = "0";
        setPageSortStyle();
        dataProvider.sortType = strDataSort;
        onCheckedConditionChanged();
      }
    });

    binding.carResult.txtSortHot.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        strDataSort = "1";
        setPageSortStyle();
        dataProvider.sortType = strDataSort;
        onCheckedConditionChanged();
      }
    });

    dealerProvCityHelper = new DealerProvCityHelper(getContext());
  }

  /**
   * Does nothing when detached. Without permission 902 it asks for it: if granted, it locates; if
   * denied, it still reloads the list with the current coordinates, which are 0.0 unless an
   * earlier fix set them.
   */
  public void initLocation() {
    if (getActivity() == null) {
      return;
    }
    boolean hasPermission = MBPermissionChecker.getInstance().checkPermission(getActivity(),
        902);
    if (!hasPermission) {
      MBPermissionChecker.getInstance().requestPermission(getActivity(),
          902,
          new MBPermissionResultCallback() {
            @Override
            public void onGranted() {
              startLocation();
            }

            @Override
            public void onDenied() {
              onCheckedConditionChanged();
            }
          });
      // Returns here so that, in this branch, only onGranted starts locating.
      return;
    }
    //开启定位
    startLocation();
  }

  private void startLocation() {
    // The callback is set before getLocation is called. A zero in either coordinate counts as a
    // failed fix: the list still reloads, but with the previous realLat and realLng.
    LocationUtils.getInstance(getActivity()).setLocationCallback(new LocationUtils
        .LocationCallback() {
      @Override
      public void onGetLocation(double lat, double lng) {
        //定位失败
        if (lat == 0 || lng == 0) {
          onCheckedConditionChanged();
          return;
        }
        //定位成功
        realLat = lat;
        realLng = lng;
        onCheckedConditionChanged();
      }
    });
    LocationUtils.getInstance(getActivity()).getLocation();
  }


  /**
   * Exactly one button ends up selected, with white text, and the other two use the skin color;
   * any code other than "1" or "0" selects nearby.
   */
  private void setPageSortStyle() {
    if (strDataSort.equals("1")) {
      binding.carResult.txtSortHot.setSelected(true);
      binding.carResult.txtSortRecommend.setSelected(false);
      binding.carResult.txtSortNearby.setSelected(false);
      binding.carResult.txtSortHot.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
      binding.carResult.txtSortRecommend.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSkin));
      binding.carResult.txtSortNearby.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSkin));
    } else if (strDataSort.equals("0")) {
      binding.carResult.txtSortRecommend.setSelected(true);
      binding.carResult.txtSortHot.setSelected(false);
      binding.carResult.txtSortNearby.setSelected(false);
      binding.carResult.txtSortRecommend.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
      binding.carResult.txtSortHot.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSkin));
      binding.carResult.txtSortNearby.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSkin));
    } else {
      binding.carResult.txtSortNearby.setSelected(true);
      binding.carResult.txtSortRecommend.setSelected(false);
      binding.carResult.txtSortHot.setSelected(false);
      binding.carResult.txtSortNearby.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
      binding.carResult.txtSortRecommend.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSkin));
      binding.carResult.txtSortHot.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSkin));
    }
  }


  private void initRecyclerView() {
    quickRecyclerView = binding.carResult.resultRecyclerView;
    dataProvider = new DealerListDataProvider(this);
    // Pages are counted from 1.
    dataProvider.setFirstPageIndex(1);
    // The provider was built with this fragment, so item taps and finished loads come back to
    // onItemClick and onGetDataFinish.
    dataProvider.bindQuickRecyclerView(quickRecyclerView);
  }

  private void initConditionBar() {
    LinearLayout conditionBar = binding.conditionBar.getRoot();
    // Each bar child keeps its own index: tapping a closed one opens it and tapping the open one
    // closes it.
    for (int i = 0; i < conditionBar.getChildCount(); i++) {
      final int finalIndex = i;
      conditionBar.getChildAt(i).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (finalIndex == currentShowConditionDialog) {
            currentShowConditionDialog = -1;
          } else {
            currentShowConditionDialog = finalIndex;
          }
          refreshConditionBar();
        }
      });
    }

    // Closes whichever panel is open.
    binding.btnTotalResult.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        currentShowConditionDialog = -1;
        refreshConditionBar();
      }
    });
  }

  /**
   * 获取选择条件
   */
  private void getConditionData() {
    // The condition lists come back directly as a return value, not through an observer.
    marketConditionBean = DealerRequestUtils.getDealerSelectConditons();

    //获取当前选择城市
    DealerAreaBean localAreaBean = dealerProvCityHelper.getLocalAreaBean();
    // A saved area with a non-empty cityId is preselected as type 0, with cityId as the filter
    // value and cityName as the label.
    if (localAreaBean != null && !TextUtils.isEmpty(localAreaBean.cityId)) {
      currAreaBean = localAreaBean;
      //初始化选择的城市
      MarketConditionItemBean conditionBean = new MarketConditionItemBean();
      conditionBean.setType(0);
      conditionBean.setValue(localAreaBean.cityId);
      conditionBean.setKey(localAreaBean.cityName);
      checkedConditionBeanMap.put(0, conditionBean);
    }

    // currentShowConditionDialog is still -1 here, so this only hides both panels.
    refreshConditionBar();
  }

  /**
   * Example: index 3 selects llType, shows the dialog and the chip view, then fills the chips.
   * Index 0 shows the dialog but hides the chip view and opens the province picker. Index -1 hides
   * both.
   */
  private void refreshConditionBar() {
    binding.conditionBar.llCity.setSelected(currentShowConditionDialog == 0);
    binding.conditionBar.llType.setSelected(currentShowConditionDialog == 3);
    binding.conditionDialog.setVisibility(
        currentShowConditionDialog != -1 ? View.VISIBLE : View.GONE);
    binding.conditionView.getRoot()
        .setVisibility((currentShowConditionDialog == 0 || currentShowConditionDialog == -1) ? View.GONE : View.VISIBLE);

    if (currentShowConditionDialog > -1) {
      if (currentShowConditionDialog == 0) {
        showPrivinceSelect();
      } else {
        refreshConditionDialog();
      }
    }
  }

  private void refreshConditionDialog() {
    FlexboxLayout flConditon = binding.conditionView.getRoot().findViewById(R.id.fl_condition);
    flConditon.removeAllViews();
    // Fits three chips per row: screen width minus 50dp, divided by 3, minus 1px. For a 1080px
    // screen at density 3 that is (1080 - 150) / 3 - 1 = 309px.
    int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getActivity(), 50.0F)) / 3 - 1;

    List<MarketConditionItemBean> listDatas = null;

    final int finalConditionType;
    // Only index 3 has a list. For any other index, including -1 when this runs from
    // onCheckedConditionChanged with no panel open, the grid is cleared and stays empty.
    if (currentShowConditionDialog == 3) {
      finalConditionType = 3;
      //分类
      listDatas = marketConditionBean.getTypes();
    } else {
      finalConditionType = -1;
    }

    if (listDatas != null) {
      for (int i = 0; i < listDatas.size(); i++) {
        TextView textView = (TextView) getLayoutInflater().inflate(
            R.layout.activity_market_condition_item, flConditon, false);
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView
            .getLayoutParams();
        layoutParams.width = itemWidth;
        textView.setLayoutParams(layoutParams);

        final MarketConditionItemBean finalConditionBean = listDatas.get(i);

        // Stamps the type on the item so that removeCheckedCondition later clears the right map
        // key.
        finalConditionBean.setType(finalConditionType);

        textView.setText(finalConditionBean.getKey());
        // A chip is highlighted when its value equals the stored value for this type.
        if (checkedConditionBeanMap.containsKey(finalConditionType)) {
          MarketConditionItemBean checkedBean = checkedConditionBeanMap.get(finalConditionType);
          if (checkedBean != null) {
            if (finalConditionBean.getValue().equals(checkedBean.getValue())) {
              textView.setSelected(true);
            } else {
              textView.setSelected(false);
            }
          }
        }

        textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Replaces any earlier pick of this type, then reloads. The panel stays open and its
            // chips are redrawn with the new highlight.
            checkedConditionBeanMap.put(finalConditionType, finalConditionBean);
            onCheckedConditionChanged();
          }
        });

        flConditon.addView(textView);
      }
    }
  }


  private void refreshCheckedLabel() {
    binding.carResult.llCheckedLabel.removeAllViews();

    for (final MarketConditionItemBean conditionBean : getCheckedConditions()) {
      // Empty values and "0" get no label, though getCheckedConditions still passes "0" values on
      // to the provider.
      if (!TextUtils.isEmpty(conditionBean.getValue()) && !conditionBean.getValue().equals("0")) {
        View checkedLabel = getLayoutInflater().inflate(
            R.layout.activity_market_select_result_checked_label,
            binding.carResult.llCheckedLabel,
            false);
        TextView txtName = checkedLabel.findViewById(R.id.txt_name);
        ImageView btnClose = checkedLabel.findViewById(R.id.btn_close);

        txtName.setText(conditionBean.getKey());
        btnClose.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The close button removes this condition and reloads the list.
            removeCheckedCondition(conditionBean);
          }
        });

        binding.carResult.llCheckedLabel.addView(checkedLabel);
      }
    }
  }

  private void removeCheckedCondition(MarketConditionItemBean conditionBean) {
    checkedConditionBeanMap.remove(conditionBean.getType());
    if (conditionBean.getType() == 0) {
      // Clearing the saved area means getConditionData will not preselect it again.
      dealerProvCityHelper.setLocalAreaBean(null);
    }
    checkedConditionBeanMap.remove(conditionBean.getType());
    onCheckedConditionChanged();
  }

  /**
   * Drops null entries and empty values. The order follows HashMap iteration, not the order of the
   * picks.
   */
  private List<MarketConditionItemBean> getCheckedConditions() {
    List<MarketConditionItemBean> list = new ArrayList<>();
    for (Map.Entry<Integer, MarketConditionItemBean> entry : checkedConditionBeanMap.entrySet()) {
      MarketConditionItemBean conditionBean = entry.getValue();
      if (conditionBean != null) {
        if (!TextUtils.isEmpty(conditionBean.getValue())) {
          list.add(conditionBean);
        }
      }
    }

    return list;
  }

  /**
   * First step of the chain: province, then city, then a network load of areas, then the area
   * picker. An empty province list returns without opening a picker.
   */
  private void showPrivinceSelect() {
    final List<ProvinceBean> listProvs = dealerProvCityHelper.getDealerProvinces();
    if (listProvs == null || listProvs.size() <= 0) {
      return;
    }

    List<String> list = new ArrayList<>();
    for (ProvinceBean provinceBean : listProvs) {
      list.add(provinceBean.getProvinceName());
    }

    pvPrivinceView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes listProvs directly, because the picker's labels were built in the same
        // order.
        currProvinceBean = listProvs.get(options1);
        showCitySelect();
      }
    })
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Cancelling at any step closes the panel. Beans picked at earlier steps stay in their
            // fields, but no condition is stored.
            currentShowConditionDialog = -1;
            refreshConditionBar();
          }
        })
        .setTitleText("选择省份")
        .setSelectOptions(0)
        .build();
    pvPrivinceView.setPicker(list);
    pvPrivinceView.show();
  }

  private void showCitySelect() {
    // Cities are looked up by the chosen province's provinceCode.
    final List<DealerCityBean> listCitys = dealerProvCityHelper
        .getDealerCitys(currProvinceBean.provinceCode);
    if (listCitys == null || listCitys.size() <= 0) {
      return;
    }

    List<String> list = new ArrayList<>();
    for (DealerCityBean cityBean : listCitys) {
      list.add(cityBean.cityName);
    }

    pvCityView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        currCityBean = listCitys.get(options1);
        getDealerAreaList();
      }
    })
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            currentShowConditionDialog = -1;
            refreshConditionBar();
          }
        })
        .setTitleText("选择城市")
        .setSelectOptions(0)
        .build();
    pvCityView.setPicker(list);
    pvCityView.show();
  }

  private void getDealerAreaList() {
    // The progress dialog stays up until either callback runs. On failure no area picker opens and
    // the panel state is left as it was.
    showCommonProgressDialog();
    DealerRequestUtils.loadDealerAreaList(getContext(),
        currCityBean.cityCode,
        new MyObserver<List<DealerAreaBean>>(getContext()) {
          @Override
          public void onSuccess(List<DealerAreaBean> result) {
            dismissCommonProgressDialog();
            listAreaBean = result;
            showAreaSelectView();
          }

          @Override
          public void onFailure(int errorStatus, String msg) {
            dismissCommonProgressDialog();
          }
        });
  }

  /**
   * Uses the list from the latest successful load. A city without areas opens no picker.
   */
  private void showAreaSelectView() {
    if (listAreaBean == null || listAreaBean.size() <= 0) {
      return;
    }
    List<String> list = new ArrayList<>();
    for (DealerAreaBean areaBean : listAreaBean) {
      list.add(areaBean.cityName);
    }

    pvAreaView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The chosen area's cityId becomes the type 0 filter value, replacing any earlier city or
        // area choice.
        currAreaBean = listAreaBean.get(options1);

        MarketConditionItemBean conditionBean = new MarketConditionItemBean();
        conditionBean.setType(0);
        conditionBean.setValue(currAreaBean.cityId);
        conditionBean.setKey(currAreaBean.cityName);
        checkedConditionBeanMap.put(0, conditionBean);

        // Closes the panel and reloads with the new area, then saves the area in the helper so
        // getConditionData preselects it next time.
        currentShowConditionDialog = -1;
        refreshConditionBar();

        onCheckedConditionChanged();

        dealerProvCityHelper.setLocalAreaBean(currAreaBean);

      }
    })
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            currentShowConditionDialog = -1;
            refreshConditionBar();
          }
        })
        .setTitleText("选择地区")
        .setSelectOptions(0)
        .build();
    pvAreaView.setPicker(list);
    pvAreaView.show();
  }

  /**
   * Every change to sort, location or conditions ends here: the chips and labels are redrawn, then
   * the provider gets the sort, the coordinates (longitude first) and the checked list before
   * onPullRefresh.
   */
  private void onCheckedConditionChanged() {
    refreshConditionDialog();
    refreshCheckedLabel();

    dataProvider.sortType = strDataSort;
    dataProvider.setLocationInfo(realLng, realLat);
    dataProvider.setSelectCondition(getCheckedConditions());
    dataProvider.onPullRefresh();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast relies on the provider's adapter holding DealerInfoBean items.
    DealerInfoBean bean = (DealerInfoBean) adapter.getData().get(position);
    if (bean != null) {
      Bundle bundle = new Bundle();
      // Concatenating with "" turns dealerId into a string for the extra.
      bundle.putString("DEALER_ID", "" + bean.dealerId);
      startActivity(DealerDetailActivity.class, bundle);
    }
  }

  @Override
  public void onGetDataFinish(List<DealerInfoBean> listData) {
    // Shows the size of the list passed in, or 0 when it is null; for example, 12 items gives
    // "共12条信息符合条件".
    if (listData != null) {
      binding.btnTotalResult.setText("共" + listData.size() + "条信息符合条件");
    } else {
      binding.btnTotalResult.setText("共" + 0 + "条信息符合条件");
    }
  }

}
