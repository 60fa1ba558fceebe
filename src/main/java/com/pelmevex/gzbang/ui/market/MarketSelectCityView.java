/*
 * Drives a letter-indexed city picker on an Activity's data-bound layout. The constructor wires up
 * the list, the pinned letter header, the side letter bar and the empty view, then starts both a
 * cached read and a sync of the city list. Each load flattens the per-letter groups into one list
 * and flags the first city of every group, so the rows and the pinned header know where a letter
 * starts. It then hands that list to the adapter, whose contents also feed the side bar's letters.
 * Row taps and each row's checked state are routed to a caller-supplied OnSelectCityListener,
 * which owns the selection.
 */
package com.pelmevex.gzbang.ui.market;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.pelmevex.gzbang.bean.CityBean;
import com.pelmevex.gzbang.bean.CitysWithLetterBean;
import com.pelmevex.gzbang.databinding.ActivityMarketSelectCityDialogBinding;
import com.pelmevex.gzbang.repository.CityRepository;
import com.pelmevex.gzbang.ui.market.adapter.MarketCitySelectAdapter;
import com.mb.hylibrary.components.EmptyView;
import com.mb.hylibrary.components.SideBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class MarketSelectCityView {

    private MarketCitySelectAdapter citySelectAdapter;
    /**
     * Top row whose letter the pinned header last showed; it is compared with firstVisibleItem so
     * the header text is rewritten only when the top row changes.
     */
    private int mCurrentPosition = 0;
    /**
     * Measured height of the pinned header, re-read on every scroll state change and every scroll,
     * and used as the threshold for pushing the header up.
     */
    private int mSuspensionHeight;
    Activity activity;
    ActivityMarketSelectCityDialogBinding binding;
    /**
     * May be null, in which case taps are dropped and no row shows as checked.
     */
    OnSelectCityListener onSelectCityListener;

    public void setOnSelectCityListener(OnSelectCityListener onSelectCityListener) {
        this.onSelectCityListener = onSelectCityListener;
    }

    public interface OnSelectCityListener {
        void onCitySelected(CityBean cityBean);

        /**
         * Queried while each row is bound, so it should return the current selection; cities are
         * matched by their city field.
         */
        List<CityBean> getCheckedCity();
    }


    public MarketSelectCityView(Activity activity, ActivityMarketSelectCityDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // initView must run first because it creates the adapter that the load callbacks in
        // initCityData fill.
        initView(activity);
        initCityData();
    }


    private void initCityData() {
        // Cached cities are shown as soon as they arrive, but only if there are any, so an empty
        // cache leaves the empty view's status untouched; cache errors are ignored and only the
        // sync below sets a failure status.
        CityRepository.readCachedCitys(activity, new Observer<List<CitysWithLetterBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<CitysWithLetterBean> citysWithLetterBeans) {
                List<CityBean> citys = new ArrayList<>();
                // Groups with no cities are skipped, and the first city of each other group is
                // flagged so the adapter draws a letter header above it; groups A=[Anqing,
                // Anshan], B=[] and C=[Changsha] become [Anqing*, Anshan, Changsha*].
                for (CitysWithLetterBean withLetterBean : citysWithLetterBeans) {
                    if (withLetterBean.cityBeans.size() > 0) {
                        withLetterBean.cityBeans.get(0).setFirstCityOfLetter(true);
                        citys.addAll(withLetterBean.cityBeans);
                    }
                }
                if (citys.size() > 0){
                    binding.emptyView.setStatus(0);
                    refreshListView(citys);
                }
            }
        });

        // The sync result replaces whatever the cache showed; unlike the cache path it refreshes
        // even when empty (status 1) and then rebuilds the side bar, while a failure sets status
        // 2.
        CityRepository.syncCitys(activity, new CityRepository.OnSyncCitysCallback() {
            @Override
            public void onSyncSuccess(List<CitysWithLetterBean> citysWithLetterBeans) {
                List<CityBean> citys = new ArrayList<>();
                for (CitysWithLetterBean withLetterBean : citysWithLetterBeans) {
                    if (withLetterBean.cityBeans.size() > 0) {
                        withLetterBean.cityBeans.get(0).setFirstCityOfLetter(true);
                        citys.addAll(withLetterBean.cityBeans);
                    }
                }
                if (citys.size() > 0){
                    binding.emptyView.setStatus(0);
                } else {
                    binding.emptyView.setStatus(1);
                }
                refreshListView(citys);
                updateSideBarData();
            }

            @Override
            public void onSyncFailed(String msg) {
                binding.emptyView.setStatus(2);
            }
        });
    }

    /**
     * Rebinds the visible rows, which asks the listener's getCheckedCity again for each checked
     * mark; call it after the selection changes.
     */
    public void notifyDataSetChange() {
        citySelectAdapter.notifyDataSetChanged();
    }

    public void initView(Activity activity) {
        binding.emptyView.setStatus(4);
        binding.emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reloading repeats both the cached read and the sync.
                initCityData();
            }
        });


        citySelectAdapter = new MarketCitySelectAdapter(activity);
        binding.listView.setAdapter(citySelectAdapter);

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mSuspensionHeight = binding.mSuspensionBar.itemTitle.getHeight();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Everything in this callback sits inside a catch that only prints exceptions, so
                // a failed lookup, such as getItem past the last row, just leaves the header as it
                // was for that frame.
                try {

                    int section = firstVisibleItem;
                    // The header shows only while the adapter holds data; with no rows it is
                    // hidden and the rest of the callback is skipped.
                    if (section >= 0 && citySelectAdapter.getAllData().size() != 0) {
                        binding.mSuspensionBar.itemTitle.setVisibility(View.VISIBLE);
                    } else {
                        binding.mSuspensionBar.itemTitle.setVisibility(View.GONE);
                    }
                    if (binding.mSuspensionBar.itemTitle.getVisibility() != View.VISIBLE) {
                        return;
                    }


                    mSuspensionHeight = binding.mSuspensionBar.itemTitle.getHeight();
                    int nextSectionPosition = section + 1;
                    if (nextSectionPosition < 0) {
                        nextSectionPosition = 0;
                    }
                    CityBean cityBean = citySelectAdapter.getItem(nextSectionPosition);
                    // Push the pinned letter header up as the next letter's header reaches it
                    if (cityBean.isFirstCityOfLetter()) {
                        // Child 1 is the second visible row, the next letter's first city; when
                        // its top is within the header height the header shifts up by the overlap,
                        // so a 40px header over a child top of 25px gives translationY -15, and a
                        // top above 40 gives 0.
                        View childView = binding.listView.getChildAt(1);
                        if (childView != null) {
                            int titleHeight = mSuspensionHeight;
                            int bottom = childView.getTop();
                            int topMargin = 0;
                            if (bottom <= titleHeight) {
                                topMargin = -(titleHeight - bottom);
                                binding.mSuspensionBar.itemTitle.setTranslationY(topMargin);

                            } else {
                                binding.mSuspensionBar.itemTitle.setTranslationY(topMargin);
                            }
                        }
                    }

                    // When the top row changes, the translation is reset and the text is taken
                    // from the new top row, overriding any push-up set above on that frame.
                    if (mCurrentPosition != section) {
                        mCurrentPosition = section;
                        binding.mSuspensionBar.itemTitle.setTranslationY(0);
                        updateSuspensionBar(citySelectAdapter.getItem(section));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        initSlideBar();

        citySelectAdapter.setOnCityClickListener(new MarketCitySelectAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position, CityBean cityBean) {
                // The view only forwards the tapped city; the listener decides what selecting it
                // means.
                if (onSelectCityListener!=null) {
                    onSelectCityListener.onCitySelected(cityBean);
                }
            }

            @Override
            public boolean isChecked(CityBean cityBean) {
                // Linear scan of the listener's current selection by city equality: true on the
                // first match, false when nothing matches or no listener is set.
                if (onSelectCityListener!=null) {
                    for (CityBean checkedCity : onSelectCityListener.getCheckedCity()) {
                        if (checkedCity.city.equals(cityBean.city)) {
                            return true;
                        }
                    }
                }
                return false;

            }
        });

    }


    private void refreshListView(List<CityBean> cityBeans) {
        citySelectAdapter.setData(cityBeans);
        // New rows: the next scroll callback takes the pinned letter afresh, even on row 0.
        mCurrentPosition = -1;

        // Side bar letters are the distinct firstLetter values in list order, so A, A, B, C, C
        // gives [A, B, C].
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < cityBeans.size(); i++) {
            if (indexString.contains(cityBeans.get(i).firstLetter)) {
                continue;
            }
            indexString.add(cityBeans.get(i).firstLetter);
        }
        binding.sidebar.setIndexChar(indexString);

    }


    /**
     * Touching a letter scrolls that letter's first city to the top; a -1 from the adapter means
     * no city has that letter, so the list stays put.
     */
    private void initSlideBar() {
        binding.sidebar.setTextView(binding.sidebarDialog);
        //设置右侧触摸监听
        binding.sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                //该字母首次出现的位置
                int position = citySelectAdapter.getPositionForSection(letter);
                if (position != -1) {
                    binding.listView.setSelection(position);
                }
            }
        });
    }

    /**
     * Same letter rebuild as refreshListView, but read back from the adapter's live list and
     * followed by an invalidate so the bar redraws; exceptions are printed, not thrown.
     */
    public void updateSideBarData() {
        try {
            List<CityBean> cityBeans = citySelectAdapter.getAllData();
            ArrayList<String> indexString = new ArrayList<>();
            for (int i = 0; i < cityBeans.size(); i++) {
                if (indexString.contains(cityBeans.get(i).firstLetter)) {
                    continue;
                }
                indexString.add(cityBeans.get(i).firstLetter);
            }
            binding.sidebar.setIndexChar(indexString);
            binding.sidebar.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored firstLetter as is; only the adapter's row headers turn "0" into "#".
     */
    private void updateSuspensionBar(CityBean cityBean) {
        binding.mSuspensionBar.itemTitle.setText(cityBean.firstLetter);
    }
}
