/*
 * Holds one vehicle model record that Gson fills from JSON with capitalized keys, each mapped onto
 * a lowercase field; Lombok's @Data adds accessors, equals, hashCode and toString.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DealerProductModelBean {
    @SerializedName("ModelId")
    public int modelId;

    @SerializedName("ModelName")
    public String modelName;

    @SerializedName("ModelYear")
    public String modelYear;

    /**
     * Kept as a string rather than a number, so callers must parse it before any arithmetic.
     */
    @SerializedName("OriginalPrice")
    public String originalPrice;

    @SerializedName("SeriesId")
    public int seriesId;

    @SerializedName("SeriesName")
    public String seriesName;

    @SerializedName("BrandName")
    public String brandName;

    @SerializedName("BrandId")
    public int brandId;

}
