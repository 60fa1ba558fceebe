/*
 * Gson-mapped model of a dealer location response: a first-letter group holds provinces, and each
 * province holds its cities. Lombok @Data supplies accessors, equals, hashCode and toString at
 * every level.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DealerProvCityResultBean {

    @SerializedName("PFirstLetter")
    public String pFirstLetter;
    public List<ProvincesDTO> provinces;

    @Data
    public static class ProvincesDTO {

        @SerializedName("Province")
        public String province;
        @SerializedName("PFirstLetter")
        public String pFirstLetter;
        public List<CitysDTO> citys;

        @Data
        public static class CitysDTO {

            @SerializedName("CityId")
            public String cityId;
            @SerializedName("CityName")
            public String cityName;
            @SerializedName("CityPY")
            public String cityPY;
            @SerializedName("Province")
            public String province;
            @SerializedName("PFirstLetter")
            public String pFirstLetter;
            /**
             * Lombok names this getter isDefaultCity() and the setter setDefaultCity(), since it
             * drops the is prefix from boolean fields.
             */
            @SerializedName("IsDefaultCity")
            public boolean isDefaultCity;
            @SerializedName("CreateTime")
            public String createTime;
            @SerializedName("StrCreateTime")
            public String strCreateTime;
            @SerializedName("ActiveFlg")
            public boolean activeFlg;
            @SerializedName("SequenceNumber")
            public int sequenceNumber;
            @SerializedName("IsRefreshCache")
            public boolean isRefreshCache;
        }
    }
}
