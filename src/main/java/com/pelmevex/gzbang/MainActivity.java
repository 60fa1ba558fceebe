/*
 * Hosts the app's five main tabs: a view pager that cannot be swiped, holding five fragments and
 * driven by a bottom navigation bar. Bar positions 0 to 4 match pager pages one to one. Other
 * screens can hide or show the bar, and select a tab, by posting a ChangeNavigationBarEvent on the
 * RxBus; onCreate subscribes to it and onDestroy unsubscribes. On start the activity also runs a
 * version check whose callbacks are all empty. Pausing releases all videos, and the back key sends
 * the task to the background instead of closing the activity.
 */
package com.pelmevex.gzbang;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.jzvd.Jzvd;

import com.pelmevex.gzbang.constant.rxevent.ChangeNavigationBarEvent;
import com.pelmevex.gzbang.databinding.ActivityMainBinding;
import com.pelmevex.gzbang.helper.CheckVersionHelper;
import com.pelmevex.gzbang.ui.base.BaseActivity;
import com.pelmevex.gzbang.ui.dealer.DealerHomeFragment;
import com.pelmevex.gzbang.ui.home.HomeNewFragment;
import com.pelmevex.gzbang.ui.market.MarketHomeFragment;
import com.pelmevex.gzbang.ui.mine.MineFragment;
import com.pelmevex.gzbang.ui.product.ProductHomeFragment;
import com.mb.hylibrary.components.navigationbar.BottomNavigationBarItem;
import com.mb.hylibrary.components.navigationbar.OnTabSelectedListener;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    private CheckVersionHelper checkVersionHelper;
    /**
     * Subscription to ChangeNavigationBarEvent. It is released in onDestroy so the bus stops
     * delivering events to this activity.
     */
    private Subscription eventSb;
    private Subscription eventSb2;
    private boolean homeIsBottom = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // The pager is built before the bar because the bar's tab listener moves the pager.
        initViewPager();
        initNavigationBar();

        eventSb = RxBus.getDefault().toObserverable(ChangeNavigationBarEvent.class)
                .subscribe(new Action1<ChangeNavigationBarEvent>() {
                    @Override
                    public void call(ChangeNavigationBarEvent changeNavigationBarEvent) {
                        if (binding.navigationBar != null) {
                            // A hidden bar ignores the index. Showing it also selects the index;
                            // for example isVisBottomBar true with index 2 shows the bar and
                            // selects its third item, the market tab, which matches pager page 2.
                            if (!changeNavigationBarEvent.isVisBottomBar) {
                                binding.navigationBar.setVisibility(View.GONE);
                            } else {
                                binding.navigationBar.setVisibility(View.VISIBLE);
                                binding.navigationBar.setSelectedPosition(changeNavigationBarEvent.getIndex());
                            }
                        }
                    }
                });
        checkVersion();
    }

    private void checkVersion() {
        checkVersionHelper = new CheckVersionHelper(this);
        checkVersionHelper.setCallback(new CheckVersionHelper.CheckVersionCallback() {
            @Override
            public void onCheckStart() {
            }

            @Override
            public void onCheckFinish() {
            }

            @Override
            public void onCheckNoNewVersion(String msg) {
            }

            @Override
            public void onCheckError(String msg) {
            }

            @Override
            public void onShowDialog() {
            }
        });
        checkVersionHelper.checkVersion();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video from the video library when the activity leaves the foreground, so
        // playback does not carry on behind other screens.
        Jzvd.releaseAllVideos();
    }

    private void initViewPager() {
        // With five pages and a limit of 5, every page is within the limit of the current one.
        // Once created, all five fragments stay alive and switching tabs does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(5);
        // Swiping is turned off, so pages change only through the navigation bar.
        binding.viewpager.setPagingEnabled(false);
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()){

            @Override
            public Fragment getItem(int position) {
                // Each position maps to a fragment through that class's getInstance. Positions
                // outside 0 to 4 fall through to null; getCount of 5 keeps the pager from asking
                // for them.
                switch (position){
                    case 0:
                        return HomeNewFragment.getInstance();
                    case 1:
                        return ProductHomeFragment.getInstance();
                    case 2:
                        return MarketHomeFragment.getInstance();
                    case 3:
                        return DealerHomeFragment.getInstance();
                    case 4:
                        return MineFragment.getInstance();
                }
                return null;
            }

            @Override
            public int getCount() {
                return 5;
            }
        });
    }

    private void initNavigationBar() {
        // Items are added in pager order. An item's index is the position passed to onTabSelected
        // and used directly as the pager index, so reordering items here needs the same change in
        // getItem.
        binding.navigationBar.addItem(new BottomNavigationBarItem(R.mipmap.tab_home, R.mipmap.tab_home_s, getString(R.string.title_home)));
        binding.navigationBar.addItem(new BottomNavigationBarItem(R.mipmap.tab_product, R.mipmap.tab_product_s, getString(R.string.title_product)));
        binding.navigationBar.addItem(new BottomNavigationBarItem(R.mipmap.tab_market, R.mipmap.tab_market_s, getString(R.string.title_market)));
        binding.navigationBar.addItem(new BottomNavigationBarItem(R.mipmap.tab_dealer, R.mipmap.tab_dealer_s, getString(R.string.title_dealer)));
        binding.navigationBar.addItem(new BottomNavigationBarItem(R.mipmap.tab_user, R.mipmap.tab_user_s, getString(R.string.title_mine)));
        binding.navigationBar.initialise();

        binding.navigationBar.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Passing false switches pages immediately, without the scroll animation.
                binding.viewpager.setCurrentItem(position, false);
                LogUtil.d("onTabSelected", "" + position);
                // Position 3 is the dealer page, DealerHomeFragment in getItem.
                if (position == 3) {
                    DealerHomeFragment.getInstance().initLocation(); //进入经销商列表默认定位到当前位置
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of back is handled. It returns false without calling super, so
        // the activity is moved behind other tasks instead of being finished, and the tab state
        // survives. Key-up and all other keys go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(false);
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the navigation-bar event subscription made in onCreate.
        eventSb.unsubscribe();
    }
}
