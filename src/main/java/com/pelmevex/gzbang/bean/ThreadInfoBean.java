/*
 * Holds one thread record read from JSON by Gson, with each annotated field taking the capitalized
 * key named in its annotation. Lombok adds accessors, equality and a string form.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ThreadInfoBean {
    @SerializedName("ThreadId")
    public String threadId;
    @SerializedName("ThreadType")
    public int threadType;
    @SerializedName("Title")
    public String title;
    @SerializedName("DetailsList")
    public List<DetailsListBean> detailsList;
    @SerializedName("Status")
    public int status;
    /**
     * Unannotated, so Gson reads it from the JSON key spelled exactly strCreateTime, unlike its
     * capitalized neighbours.
     */
    public String strCreateTime;
    @SerializedName("ReadTimes")
    public int readTimes;
    @SerializedName("PraiseNum")
    public int praiseNum;
    @SerializedName("PostNum")
    public int postNum;
    @SerializedName("HeadImgUrl")
    public String headImgUrl;
    @SerializedName("UserName")
    public String userName;
    /**
     * Kept as an int flag while IsRecommend and IsExistVideo below are booleans, so JSON for this
     * key must be numeric.
     */
    @SerializedName("IsFavorite")
    public int isFavorite;
    @SerializedName("FullVideoUrl")
    public String fullVideoUrl;
    @SerializedName("HasHDAndSD")
    public String hasHDAndSD;
    @SerializedName("FullHDFileKey")
    public String fullHDFileKey;
    @SerializedName("FullSDFileKey")
    public String fullSDFileKey;
    @SerializedName("IsRecommend")
    public boolean isRecommend;
    @SerializedName("IsExistVideo")
    public boolean isExistVideo;
    @SerializedName("ThreadCover")
    public String threadCover;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
