/*
 * Groups the home-page header payload: a name, three lists of home items, one list of series and a
 * single ad slot object, each read from its JSON key.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 首页头部数据.
 */
@Data
public class HomeHeaderDataResultBean {

    @SerializedName("Name")
    public String name;

    @SerializedName("RecommendSeriesList")
    public List<HomeItemBean> recommendSeriesList;

    @SerializedName("LatestSeriesList")
    public List<SeriesBean> latestSeriesList;

    @SerializedName("BrandList")
    public List<HomeItemBean> brandList;

    @SerializedName("TypeList")
    public List<HomeItemBean> typeList;

    @SerializedName("ADSlotInfo")
    public AdBean adSlotInfo;

}
