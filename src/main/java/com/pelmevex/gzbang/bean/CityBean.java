/*
 * Carries one city record between JSON and Java through Gson, where each @SerializedName maps a
 * capitalised key such as "CityCode" onto a lower-camel field. Lombok's @Data adds accessors,
 * equals and hashCode, while @ToString prints only the fields listed in it.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

/**
 * id 城市ID
 * name 城市名称
 * shortname 城市短名
 * levelType 行政级别
 * cityCode 城市编码
 * zipcode 邮政编码
 * mergername 组合名，例如：中国，广东，广州，天河
 * lng 经度
 * lat 纬度
 * pinyin 拼音
 */
@Data
@ToString(of = {"iD", "name", "parentId", "shortName", "levelType", "cityCode", "zipCode", "mergerName", "province", "city", "district", "lng", "lat", "pinyin", "distance", "subNum", "firstLetter", "firstCityOfLetter"})
public class CityBean {
    @SerializedName("ID")
    public String iD;
    @SerializedName("Name")
    public String name;
    @SerializedName("ParentId")
    public String parentId;
    @SerializedName("ShortName")
    public String shortName;
    @SerializedName("LevelType")
    public int levelType;
    @SerializedName("CityCode")
    public String cityCode;   //城市编码
    @SerializedName("ZipCode")
    public String zipCode;
    @SerializedName("MergerName")
    public String mergerName;
    // province, city and district have no @SerializedName, so Gson matches them by their lowercase
    // field names instead of a capitalised key.
    public String province;
    public String city;
    public String district;
    @SerializedName("Lng")
    public double lng;
    @SerializedName("Lat")
    public double lat;
    @SerializedName("Pinyin")
    public String pinyin;
    @SerializedName("Distance")
    public double distance;
    @SerializedName("SubNum")
    public int subNum;
    @SerializedName("FirstLetter")
    public String firstLetter;

    // Private with hand-written accessors, which Lombok leaves in place instead of generating its
    // own; Gson still matches it under the key "firstCityOfLetter".
    private boolean firstCityOfLetter;

    public void setFirstCityOfLetter(boolean firstCityOfLetter) {
        this.firstCityOfLetter = firstCityOfLetter;
    }

    public boolean isFirstCityOfLetter() {
        return firstCityOfLetter;
    }
}
