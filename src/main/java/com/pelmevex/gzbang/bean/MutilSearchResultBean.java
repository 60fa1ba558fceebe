/*
 * Collects combined search results in one object: a news list, a dealer list and five series
 * lists, one for each category key.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 综合检索.
 */
@Data
public class MutilSearchResultBean {

    @SerializedName("newsList")
    public List<NewsBean> newsList;

    @SerializedName("dealerList")
    public List<DealerInfoBean> dealerList;

    /**
     * All five series lists share SeriesBean, so only the JSON key tells which category a series
     * belongs to.
     */
    @SerializedName("fertilizerSeriesList")
    public List<SeriesBean> fertilizerSeriesList;

    @SerializedName("pesticideSeriesList")
    public List<SeriesBean> pesticideSeriesList;

    @SerializedName("fungicideSeriesList")
    public List<SeriesBean> fungicideSeriesList;

    @SerializedName("herbicideSeriesList")
    public List<SeriesBean> herbicideSeriesList;

    @SerializedName("growthRegulatorSeriesList")
    public List<SeriesBean> growthRegulatorSeriesList;


}
