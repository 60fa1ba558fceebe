/*
 * Maps one dealer city entry from Gson JSON, each @SerializedName tying a capitalised key like
 * "CityId" to a field; Lombok generates accessors, equals, hashCode and toString.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(of = {"cityId", "cityName", "cityPY", "pFirstLetter", "isDefaultCity", "createTime", "strCreateTime", "activeFlg", "sequenceNumber", "isRefreshCache"})
public class DealerAreaBean {

    @SerializedName("CityId")
    public String cityId;
    @SerializedName("CityName")
    public String cityName;
    @SerializedName("CityPY")
    public String cityPY;
    @SerializedName("PFirstLetter")
    public String pFirstLetter;
    @SerializedName("IsDefaultCity")
    public boolean isDefaultCity;
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("StrCreateTime")
    public String strCreateTime;
    @SerializedName("ActiveFlg")
    public boolean activeFlg;
    // sequenceNumber stays 0 and the boolean flags stay false when their keys are absent, as Gson
    // leaves unset primitives at their Java defaults.
    @SerializedName("SequenceNumber")
    public int sequenceNumber;
    @SerializedName("IsRefreshCache")
    public boolean isRefreshCache;
}
