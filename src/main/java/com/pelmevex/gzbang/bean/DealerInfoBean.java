/*
 * Holds one dealer record decoded by Gson, each field filled from the PascalCase JSON key in its
 * @SerializedName, while Lombok @Data adds getters, setters, equals, hashCode and toString. Keys
 * absent from the JSON leave the Java default: 0, 0.0, false or null.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 经销商信息model
 */
@Data
public class DealerInfoBean {

    @SerializedName("DealerId")
    public int dealerId;
    @SerializedName("DealerName")
    public String dealerName;
    @SerializedName("CompactDealerName")
    public String compactDealerName;
    @SerializedName("Domain")
    public String domain;
    @SerializedName("Address")
    public String address;
    @SerializedName("SalesTel")
    public String salesTel;
    /**
     * A missing coordinate stays 0.0, so a dealer without location data reads as the point 0,0.
     */
    @SerializedName("Longitude")
    public double longitude;
    @SerializedName("Latitude")
    public double latitude;
    @SerializedName("StrDistance")
    public String strDistance;
    @SerializedName("DealerType")
    public int dealerType;
    @SerializedName("StrDealerType")
    public String strDealerType;
    /**
     * For this primitive boolean, Lombok names the accessors isAuthenticated() and
     * setAuthenticated().
     */
    @SerializedName("IsAuthenticated")
    public boolean isAuthenticated;
    @SerializedName("Introduce")
    public String introduce;
    @SerializedName("ServiceTel")
    public String serviceTel;
    @SerializedName("RescueTel")
    public String rescueTel;
    @SerializedName("StrExpirationDt")
    public String strExpirationDt;
    @SerializedName("MobilePhone")
    public String mobilePhone;
    @SerializedName("CityId")
    public String cityId;
    @SerializedName("LevelId")
    public int levelId;
    @SerializedName("StrLevelName")
    public String strLevelName;
    @SerializedName("LevelNumber")
    public int levelNumber;
}
