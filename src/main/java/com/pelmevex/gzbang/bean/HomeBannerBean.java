/*
 * Holds one home-page banner entry parsed from JSON; Gson's @SerializedName binds each field to
 * its capitalized key, and Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 首页横幅信息.
 */
@Data
public class HomeBannerBean {

    @SerializedName("LabelId")
    public int labelId;

    @SerializedName("CategoryId")
    public int categoryId;

    @SerializedName("SequenceNumber")
    public int sequenceNumber;

    @SerializedName("Title")
    public String title;

    @SerializedName("LinkUrl")
    public String linkUrl;

    @SerializedName("Text")
    public String text;

    @SerializedName("Image")
    public String image;

    @SerializedName("FullImage")
    public String fullImage;

    @SerializedName("DealerId")
    public int dealerId;

    /**
     * Lombok drops the "is" prefix on boolean fields, so this gets isHighlight() and
     * setHighlight().
     */
    @SerializedName("IsHighlight")
    public boolean isHighlight;

    @SerializedName("IsStick")
    public boolean isStick;
}
