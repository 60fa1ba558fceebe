/*
 * Carries the same eight JSON keys as DealerProductModelBean, mapped by Gson onto lowercase
 * fields, so the same object shape can fill either class; Lombok's @Data supplies accessors and
 * equality.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DealerProductSeriesBean {
    @SerializedName("ModelId")
    public int modelId;
    @SerializedName("ModelName")
    public String modelName;
    @SerializedName("ModelYear")
    public String modelYear;
    @SerializedName("OriginalPrice")
    public String originalPrice;
    /**
     * The ID fields are primitive ints, so a key absent from the JSON leaves 0 rather than null.
     */
    @SerializedName("SeriesId")
    public int seriesId;
    @SerializedName("SeriesName")
    public String seriesName;
    @SerializedName("BrandName")
    public String brandName;
    @SerializedName("BrandId")
    public int brandId;
}
