/*
 * Holds one brand record parsed by Gson from capitalized JSON keys, plus one extra flag.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BrandBean {

    @SerializedName("BrandId")
    public int brandId;
    @SerializedName("BrandName")
    public String brandName;
    @SerializedName("FirstLetter")
    public String firstLetter;
    @SerializedName("BrandLogo")
    public String brandLogo;
    @SerializedName("FullBrandLogo")
    public String fullBrandLogo;
    @SerializedName("OfferStartDate")
    public String offerStartDate;
    @SerializedName("StrOfferStartDate")
    public String strOfferStartDate;
    @SerializedName("OfferEndDate")
    public String offerEndDate;
    @SerializedName("StrOfferEndDate")
    public String strOfferEndDate;
    /**
     * Lombok strips the "is" prefix on boolean fields, so the accessors are isRecommend() and
     * setRecommend().
     */
    @SerializedName("IsRecommend")
    public boolean isRecommend;
    @SerializedName("LinkUrl")
    public String linkUrl;

    /**
     * Has no SerializedName, so Gson matches it only to a key named firstBrandOfLetter; being
     * private, it is reached through Lombok accessors.
     */
    private boolean firstBrandOfLetter;
}
