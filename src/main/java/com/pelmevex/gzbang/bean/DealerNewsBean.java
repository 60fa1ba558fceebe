/*
 * Holds one dealer news item decoded by Gson, each annotated field read from its PascalCase JSON
 * key, with Lombok @Data accessors.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 经销商 新闻model
 */
@Data
public class DealerNewsBean {

    @SerializedName("NewsId")
    public int newsId;
    @SerializedName("DealerId")
    public int dealerId;
    @SerializedName("NewsTitle")
    public String newsTitle;
    @SerializedName("NewsContent")
    public String newsContent;
    @SerializedName("NewsKeyId")
    public String newsKeyId;
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("ActiveFlg")
    public boolean activeFlg;
    public String strCreateTime;
    @SerializedName("StrCreateTime1")
    public String strCreateTime1;
    @SerializedName("DealerName")
    public String dealerName;
    @SerializedName("Domain")
    public String domain;
    @SerializedName("NewsUrl")
    public String newsUrl;
    @SerializedName("PageId")
    public String pageId;
    @SerializedName("NewsCover")
    public String newsCover;
    /**
     * Typed as a single String, so Gson expects a JSON string or null here, not an array.
     */
    @SerializedName("ImageList")
    public String imageList;
    @SerializedName("Content")
    public String content;
}
