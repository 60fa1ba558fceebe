/*
 * Describes one dealer product type with its offer window and enabled flag, filled by Gson from
 * capitalized JSON keys; Lombok's @Data generates accessors and equality.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DealerProductTypeBean {

    @SerializedName("Id")
    public int id;
    /**
     * Numeric type code; StrProductType beside it holds a text form of the same value.
     */
    @SerializedName("ProductType")
    public int productType;
    @SerializedName("StrProductType")
    public String strProductType;
    /**
     * For a boolean field named isOpenOffer, Lombok generates isOpenOffer() and setOpenOffer(),
     * not getIsOpenOffer().
     */
    @SerializedName("IsOpenOffer")
    public boolean isOpenOffer;
    /**
     * Dates stay raw strings with a Str twin each; nothing here parses them.
     */
    @SerializedName("OfferStartDate")
    public String offerStartDate;
    @SerializedName("StrOfferStartDate")
    public String strOfferStartDate;
    @SerializedName("OfferEndDate")
    public String offerEndDate;
    @SerializedName("StrOfferEndDate")
    public String strOfferEndDate;
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    @SerializedName("IsEnable")
    public boolean isEnable;
}
