/*
 * Holds one village information record as parsed from JSON by Gson, each field bound through
 * @SerializedName to a capitalized key, while Lombok @Data adds accessors, equals, hashCode and
 * toString over all fields. Keys absent from the JSON leave a field at its Java default of 0,
 * false or null.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * @Description: 描述-- 乡村大世界的数据
 */
@Data
public class VillageInfoBean {

    @SerializedName("VillageId")
    public int villageId;
    @SerializedName("UserId")
    public String userId;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("HeadImgUrl")
    public String headImgUrl;
    @SerializedName("FullHeadImgUrl")
    public String fullHeadImgUrl;
    @SerializedName("UserPhoneNumber")
    public String userPhoneNumber;
    @SerializedName("NewPN")
    public String newPN;
    @SerializedName("Title")
    public String title;
    @SerializedName("Province")
    public String province;
    @SerializedName("City")
    public String city;
    @SerializedName("Section")
    public String section;
    /**
     * The numeric code is read alongside StrType; both come straight from the JSON and nothing
     * here keeps them in step.
     */
    @SerializedName("Type")
    public int type;
    @SerializedName("StrType")
    public String strType;
    @SerializedName("Species")
    public String species;
    @SerializedName("ValidityType")
    public int validityType;
    @SerializedName("StrValidityType")
    public String strValidityType;
    @SerializedName("Content")
    public String content;
    /**
     * Images arrives as one string while ImgList carries a list; imgList stays null when its key
     * is missing, so check it before iterating.
     */
    @SerializedName("Images")
    public String images;
    @SerializedName("ImgList")
    public List<String> imgList;
    @SerializedName("CoverImg")
    public String coverImg;
    @SerializedName("Name")
    public String name;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("IPAddress")
    public String iPAddress;
    @SerializedName("IPLocation")
    public String iPLocation;
    @SerializedName("Status")
    public int status;
    @SerializedName("StrStatus")
    public String strStatus;
    @SerializedName("ReadTimes")
    public int readTimes;
    /**
     * For a boolean field named with an is prefix, Lombok generates isRecommend() and
     * setRecommend() rather than isIsRecommend().
     */
    @SerializedName("IsRecommend")
    public boolean isRecommend;
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    @SerializedName("StrCreateTime1")
    public String strCreateTime1;
    @SerializedName("ActiveFlg")
    public boolean activeFlg;
}
