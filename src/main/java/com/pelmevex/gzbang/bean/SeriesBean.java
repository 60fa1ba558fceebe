/*
 * Holds one car series record as Gson reads it from JSON, with each field bound to a capitalized
 * key by @SerializedName, and Lombok @Data adding accessors, equals, hashCode and toString.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 车系
 */
@Data
public class SeriesBean {

    @SerializedName("SeriesId")
    public int seriesId;
    @SerializedName("BrandId")
    public int brandId;
    @SerializedName("BrandName")
    public String brandName;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives (string, number, map,
     * list or null) instead of failing on a type mismatch.
     */
    @SerializedName("BrandLogo")
    public Object brandLogo;
    @SerializedName("FullBrandLogo")
    public String fullBrandLogo;
    @SerializedName("SeriesName")
    public String seriesName;
    @SerializedName("AutoType")
    public String autoType;
    @SerializedName("AutoTypeName")
    public String autoTypeName;
    @SerializedName("SeriesImage")
    public String seriesImage;
    @SerializedName("FullSeriesImage")
    public String fullSeriesImage;
    /**
     * A missing key leaves the Java default of 0.0, so a zero price cannot be told apart from an
     * absent one.
     */
    @SerializedName("Price")
    public double price;
    @SerializedName("MinPrice")
    public double minPrice;
    @SerializedName("MaxPrice")
    public double maxPrice;
    @SerializedName("ReadTimes")
    public int readTimes;
    /**
     * Dates stay unparsed strings, each paired with a Str-prefixed twin.
     */
    @SerializedName("OfferStartDate")
    public String offerStartDate;
    @SerializedName("StrOfferStartDate")
    public String strOfferStartDate;
    @SerializedName("OfferEndDate")
    public String offerEndDate;
    @SerializedName("StrOfferEndDate")
    public String strOfferEndDate;
    @SerializedName("IsEnable")
    public boolean isEnable;
    @SerializedName("IsTop")
    public boolean isTop;
    @SerializedName("IsRecommend")
    public boolean isRecommend;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
