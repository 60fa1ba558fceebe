/*
 * Builds market (农贸) requests and filter options. Two methods send a fixed action name and the
 * caller's arguments through the web API from RetrofitUtils, compose the stream with
 * RxHelper.observableIO2Main(context) and subscribe the caller's MyObserver, so results and errors
 * reach the caller only through that observer. The third method makes no network call and builds
 * the filter options in memory. Its item values are strings, the same type as loadMarketList's
 * villageType, validityType and species parameters. The methods are static, hold no state and can
 * be called in any order.
 */
package com.pelmevex.gzbang.request;

import android.content.Context;

import com.pelmevex.gzbang.bean.CitysWithLetterBean;
import com.pelmevex.gzbang.bean.MarketConditionBean;
import com.pelmevex.gzbang.bean.MarketConditionItemBean;
import com.pelmevex.gzbang.bean.VillageInfoResultBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class MarketRequestUtils {

    /**
     * 获取农贸信息列表
     *
     * @param context
     * @param villageType
     */
    public static void loadMarketList(Context context, String cityName, String villageType,
                                      String species, String validityType, String keyword, int curpage, int pageSize, MyObserver<VillageInfoResultBean> subscriber) {
        // The first argument is the action name "loadVillageList" and the rest are forwarded
        // unchanged, so curpage and pageSize arithmetic is up to the caller; nothing is returned
        // here.
        RetrofitUtils.getWebApi().loadVillageList("loadVillageList",
                cityName
                , villageType
                , species
                , validityType
                , keyword
                , curpage
                , pageSize
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 获取农贸行情所有的城市列表
     *
     * @param context
     * @param subscriber
     */
    public static void getMarketCityList(Context context, MyObserver<List<CitysWithLetterBean>> subscriber) {
        // Only the action name "loadCityList" is sent, with no filter, and the letter-grouped city
        // list goes to the subscriber.
        RetrofitUtils.getWebApi().loadMarketCityList("loadCityList"
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }


    /**
     * 农贸行情筛选条件
     */
    public static MarketConditionBean getMarketSelectConditons() {
        // Every call builds a new bean and new lists, so a caller can change the returned lists
        // without affecting later calls.
        MarketConditionBean marketConditionBean = new MarketConditionBean();
        List<MarketConditionItemBean> villageTypes = new ArrayList<>();

        // Each item pairs a display key with the value to send, and list order follows insertion
        // order; here "不限" (any) sends "0", "出售" (sell) sends "1" and "求购" (wanted) sends "2".
        MarketConditionItemBean marketConditionItemBean = new MarketConditionItemBean();
        marketConditionItemBean.setKey("不限");
        marketConditionItemBean.setValue("0");
        villageTypes.add(marketConditionItemBean);

        MarketConditionItemBean marketConditionItemBean2 = new MarketConditionItemBean();
        marketConditionItemBean2.setKey("出售");
        marketConditionItemBean2.setValue("1");
        villageTypes.add(marketConditionItemBean2);

        MarketConditionItemBean marketConditionItemBean3 = new MarketConditionItemBean();
        marketConditionItemBean3.setKey("求购");
        marketConditionItemBean3.setValue("2");
        villageTypes.add(marketConditionItemBean3);

        marketConditionBean.setTypes(villageTypes);

        // The validity values are index codes, not day counts: "7天" sends "1" and "15天" sends "2",
        // while "不限" sends "0".
        List<MarketConditionItemBean> validityTypes = new ArrayList<>();
        MarketConditionItemBean marketConditionItemBean1_0 = new MarketConditionItemBean();
        marketConditionItemBean1_0.setKey("不限");
        marketConditionItemBean1_0.setValue("0");
        validityTypes.add(marketConditionItemBean1_0);

        MarketConditionItemBean marketConditionItemBean1_1 = new MarketConditionItemBean();
        marketConditionItemBean1_1.setKey("7天");
        marketConditionItemBean1_1.setValue("1");
        validityTypes.add(marketConditionItemBean1_1);

        MarketConditionItemBean marketConditionItemBean1_2 = new MarketConditionItemBean();
        marketConditionItemBean1_2.setKey("15天");
        marketConditionItemBean1_2.setValue("2");
        validityTypes.add(marketConditionItemBean1_2);

        marketConditionBean.setValidityTypes(validityTypes);


        // Unlike the two lists above, the "不限" entry sends an empty string rather than "0", and
        // each other entry uses its label as both key and value, so choosing 蔬菜 sends "蔬菜".
        List<MarketConditionItemBean> villageSpecies = new ArrayList<>();
        MarketConditionItemBean marketConditionItemBean2_0 = new MarketConditionItemBean();
        marketConditionItemBean2_0.setKey("不限");
        marketConditionItemBean2_0.setValue("");
        villageSpecies.add(marketConditionItemBean2_0);

        MarketConditionItemBean marketConditionItemBean2_1 = new MarketConditionItemBean();
        marketConditionItemBean2_1.setKey("水果");
        marketConditionItemBean2_1.setValue("水果");
        villageSpecies.add(marketConditionItemBean2_1);

        MarketConditionItemBean marketConditionItemBean2_2 = new MarketConditionItemBean();
        marketConditionItemBean2_2.setKey("蔬菜");
        marketConditionItemBean2_2.setValue("蔬菜");
        villageSpecies.add(marketConditionItemBean2_2);

        MarketConditionItemBean marketConditionItemBean2_3 = new MarketConditionItemBean();
        marketConditionItemBean2_3.setKey("粮食");
        marketConditionItemBean2_3.setValue("粮食");
        villageSpecies.add(marketConditionItemBean2_3);

        MarketConditionItemBean marketConditionItemBean2_4 = new MarketConditionItemBean();
        marketConditionItemBean2_4.setKey("药材");
        marketConditionItemBean2_4.setValue("药材");
        villageSpecies.add(marketConditionItemBean2_4);

        MarketConditionItemBean marketConditionItemBean2_5 = new MarketConditionItemBean();
        marketConditionItemBean2_5.setKey("农用机械");
        marketConditionItemBean2_5.setValue("农用机械");
        villageSpecies.add(marketConditionItemBean2_5);

        MarketConditionItemBean marketConditionItemBean2_6 = new MarketConditionItemBean();
        marketConditionItemBean2_6.setKey("农用物资");
        marketConditionItemBean2_6.setValue("农用物资");
        villageSpecies.add(marketConditionItemBean2_6);

        MarketConditionItemBean  marketConditionItemBean2_7 = new MarketConditionItemBean ();
        marketConditionItemBean2_7.setKey("土肥");
        marketConditionItemBean2_7.setValue("土肥");
        villageSpecies.add(marketConditionItemBean2_7);

        marketConditionBean.setSpecies(villageSpecies);

        // The bean holds three lists: types with 3 items, validityTypes with 3 and species with 8
        // including the any entry.
        return marketConditionBean;
    }


}
