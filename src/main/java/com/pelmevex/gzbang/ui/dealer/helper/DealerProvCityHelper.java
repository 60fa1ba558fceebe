/*
 * Keeps dealer provinces and cities loaded from a local cache and refreshes that cache through
 * DealerCityRepository once twelve hours have passed since the last sync that returned data. The
 * constructor starts the cached reads, whose Observers fill listProvince and listCity when they
 * deliver, and then checks the last sync time. The getters return null while a list is still
 * missing or empty and start another cache read, so callers must handle null and may retry. The
 * user's chosen area is stored in preferences: the city id and name round-trip through ConfigUtil
 * keys, with empty strings standing for no choice.
 */
package com.pelmevex.gzbang.ui.dealer.helper;

import android.app.Activity;
import android.content.Context;

import com.pelmevex.gzbang.bean.DealerAreaBean;
import com.pelmevex.gzbang.bean.DealerCityBean;
import com.pelmevex.gzbang.bean.DealerProvCityResultBean;
import com.pelmevex.gzbang.bean.ProvinceBean;
import com.pelmevex.gzbang.repository.DealerCityRepository;
import com.mb.hylibrary.util.ConfigUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class DealerProvCityHelper {
    private Context context;
    private List<ProvinceBean> listProvince;
    private List<DealerCityBean> listCity;
    /**
     * Hours that must pass after the last successful sync before a new one starts.
     */
    private int needSyncTime = 12;
    /**
     * Preference key holding the wall-clock time, in milliseconds, of the last sync that returned
     * data.
     */
    private String syncKey = "LAST_DEALER_SYNC_TIME";

    /**
     * The context must be an Activity, since initData and syncDealerCityData cast it.
     */
    public DealerProvCityHelper(Context context) {
        this.context = context;
        initData(context);
        checkNeedSyncData();
    }

    private void initData(Context context) {
        Activity activity = (Activity) context;
        // Errors are ignored, so a failed read just leaves the list null until a getter retries.
        DealerCityRepository.readCachedProvinces(activity, new Observer<List<ProvinceBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<ProvinceBean> provinceBeans) {
                DealerProvCityHelper.this.listProvince = provinceBeans;
            }
        });

        DealerCityRepository.readCachedCitys(activity, new Observer<List<DealerCityBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<DealerCityBean> cityBeans) {
                DealerProvCityHelper.this.listCity = cityBeans;
            }
        });
    }

    private void checkNeedSyncData() {
        ConfigUtil configUtil = new ConfigUtil(context);
        long lastSyncTime = configUtil.getLong(syncKey, 0l);
        // The default of 0 means a device that has never synced always syncs. The threshold is 12
        // * 60 * 60 * 1000 = 43,200,000 ms, so a sync stored 13 hours ago is 46,800,000 ms old and
        // triggers a refresh.
        if (System.currentTimeMillis() - lastSyncTime > needSyncTime * 60 * 60 * 1000) {
            syncDealerCityData();
        }
    }

    private void syncDealerCityData() {
        Activity activity = (Activity) context;
        DealerCityRepository.syncProvinceCitys(activity, new DealerCityRepository.OnSyncCitysCallback() {
            @Override
            public void onSyncSuccess(List<DealerProvCityResultBean> provinceLetterBeans) {
                // The time is saved only when the result has data, so an empty result or a failure
                // leaves the old time and the next helper built tries again.
                if(provinceLetterBeans != null && provinceLetterBeans.size() > 0) {
                    ConfigUtil configUtil = new ConfigUtil(context);
                    configUtil.putLong(syncKey, System.currentTimeMillis());
                }
            }

            @Override
            public void onSyncFailed(String msg) {

            }
        });
    }

    public List<ProvinceBean> getDealerProvinces() {
        // A missing list starts a fresh cache read and returns null now. A later call can return
        // the list once the read delivers.
        if(listProvince != null && listProvince.size() > 0) {
            return listProvince;
        } else {
            initData(context);
            return null;
        }
    }

    public List<DealerCityBean> getDealerCitys(String provinceCode) {
        if (listCity != null && listCity.size() > 0) {
            List<DealerCityBean> cityBeans = new ArrayList<>();
            for(DealerCityBean cityBean : listCity) {
                // Cities are kept only if their province code equals the given one. The result is
                // a new list, which is empty if none match.
                if(cityBean.getProvinceCode().equals(provinceCode)) {
                    cityBeans.add(cityBean);
                }
            }
            return cityBeans;
        } else {
            initData(context);
            return null;
        }
    }

    public DealerAreaBean getLocalAreaBean() {
        ConfigUtil configUtil = new ConfigUtil(context);
        // An unset area comes back as a bean with an empty id and name, never as null.
        String areaId = configUtil.get("LOCAL_AREA_ID", "");
        String areaName = configUtil.get("LOCAL_AREA_NAME", "");

        DealerAreaBean dealerAreaBean = new DealerAreaBean();
        dealerAreaBean.cityId = areaId;
        dealerAreaBean.cityName = areaName;

        return dealerAreaBean;
    }

    public void setLocalAreaBean(DealerAreaBean dealerAreaBean) {
        ConfigUtil configUtil = new ConfigUtil(context);
        // Null clears the stored area by writing empty strings for both keys.
        if(dealerAreaBean == null) {
            configUtil.put("LOCAL_AREA_ID", "");
            configUtil.put("LOCAL_AREA_NAME", "");
        } else {
            configUtil.put("LOCAL_AREA_ID", dealerAreaBean.cityId);
            configUtil.put("LOCAL_AREA_NAME", dealerAreaBean.cityName);
        }
    }
}
