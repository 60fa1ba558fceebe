/*
 * Holds one news item that Gson builds from JSON. Each field is bound to the capitalised key in
 * its SerializedName annotation. Lombok generates a no-argument constructor, accessors, equals,
 * hashCode and toString from the public fields.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Gson can create instances through this constructor. Any key missing from the JSON leaves its
 * field at the Java default of 0, false or null.
 */
@NoArgsConstructor
@Data

public class NewsBean {

    @SerializedName("DisplayMode")
    public int displayMode;
    @SerializedName("IsTop")
    public boolean isTop;
    @SerializedName("NewsId")
    public int newsId;
    @SerializedName("CategoryId")
    public int categoryId;
    @SerializedName("NewsTitle")
    public String newsTitle;
    @SerializedName("ShortNewsTitle")
    public String shortNewsTitle;
    @SerializedName("PageId")
    public String pageId;
    @SerializedName("IsVideo")
    public boolean isVideo;
    @SerializedName("NewsSource")
    public String newsSource;
    @SerializedName("MediaName")
    public String mediaName;
    @SerializedName("TotalPageNum")
    public int totalPageNum;
    @SerializedName("StrPublishTime")
    public String strPublishTime;
    @SerializedName("ShortYM")
    public String shortYM;
    @SerializedName("ReadTimes")
    public int readTimes;
    @SerializedName("CommentNum")
    public int commentNum;
    @SerializedName("Description")
    public String description;
    /**
     * Unlike the boolean flags IsTop and IsVideo, this flag is an int, so it is read as a number
     * rather than true or false.
     */
    @SerializedName("IsDealerNews")
    public int isDealerNews;
    @SerializedName("NewsCover")
    public String newsCover;
    @SerializedName("NewsCoverBig")
    public String newsCoverBig;
    /**
     * Gson fills this list from a JSON array. If the key is absent, the field stays null rather
     * than becoming an empty list.
     */
    @SerializedName("CoverList")
    public List<String> coverList;
    @SerializedName("NewsUrl")
    public String newsUrl;
    @SerializedName("NewsLink")
    public String newsLink;
    /**
     * This is read from a different key than CommentNum, and nothing here keeps the two counts in
     * step.
     */
    @SerializedName("CommentCount")
    public int commentCount;
    @SerializedName("AutoSeries")
    public int autoSeries;
    @SerializedName("BrandId")
    public int brandId;
    /**
     * Nothing here checks that MinPrice is no greater than MaxPrice.
     */
    @SerializedName("MinPrice")
    public double minPrice;
    @SerializedName("MaxPrice")
    public double maxPrice;
    @SerializedName("FullVideoCoverImg")
    public String fullVideoCoverImg;

}
