/*
 * Plain data holder that Gson fills from JSON: one result carries a product type and a list of
 * brands, each brand carries a list of dealer quotations. Each public field is bound to its JSON
 * key by @SerializedName, so the Java field name can change freely but the key string must match
 * the payload exactly. Lombok generates getters, setters, toString, equals and hashCode over every
 * field. No validation runs, so keys missing from the JSON leave fields at 0, 0.0 or null,
 * including the nested lists.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode compare all fields, so two results are equal only when their whole nested
 * brand and quotation lists are equal element by element.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DealerProductResultBean {

    /**
     * Integer code with its text form in strProductType; both are copied as received and nothing
     * checks that they agree.
     */
    @SerializedName("ProductType")
    public int productType;
    @SerializedName("StrProductType")
    public String strProductType;
    /**
     * Null rather than empty when the key is absent, so callers iterating it need a null check.
     */
    @SerializedName("BrandList")
    public List<DealerBrandBean> brandList;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class DealerBrandBean {
        @SerializedName("BrandId")
        public int brandId;
        @SerializedName("BrandName")
        public String brandName;
        @SerializedName("BrandLogo")
        public String brandLogo;
        /**
         * Quotations for this brand; null when the key is missing, same as brandList.
         */
        @SerializedName("DealerQuotationList")
        public List<DealerProductBean> dealerQuotationList;

        @Getter
        @Setter
        @ToString
        @EqualsAndHashCode
        public static class DealerProductBean {
            @SerializedName("QuotationId")
            public int quotationId;
            /**
             * Repeats the type per quotation, so a row can be read without its parent result.
             */
            @SerializedName("ProductType")
            public int productType;
            @SerializedName("StrProductType")
            public String strProductType;
            @SerializedName("DealerId")
            public int dealerId;
            @SerializedName("DealerName")
            public String dealerName;
            @SerializedName("ModelId")
            public int modelId;
            @SerializedName("FertilizerModelName")
            public String fertilizerModelName;
            @SerializedName("FertilizerSeriesName")
            public String fertilizerSeriesName;
            @SerializedName("FertilizerBrandName")
            public String fertilizerBrandName;
            /**
             * Prices in the prefixed groups are text, unlike the numeric price field further down.
             */
            @SerializedName("FertilizerPrice")
            public String fertilizerPrice;
            @SerializedName("FertilizerModelYear")
            public String fertilizerModelYear;
            @SerializedName("FertilizerSeriesImage")
            public String fertilizerSeriesImage;
            @SerializedName("MotorbikeModelName")
            public String motorbikeModelName;
            @SerializedName("MotorbikeBrandName")
            public String motorbikeBrandName;
            @SerializedName("MotorbikeSeriesName")
            public String motorbikeSeriesName;
            @SerializedName("MotorbikeModelYear")
            public String motorbikeModelYear;
            @SerializedName("MotorbikePrice")
            public String motorbikePrice;
            @SerializedName("MotorbikeSeriesImage")
            public String motorbikeSeriesImage;
            @SerializedName("BikeModelName")
            public String bikeModelName;
            @SerializedName("BikeSeriesName")
            public String bikeSeriesName;
            @SerializedName("BikeBrandName")
            public String bikeBrandName;
            @SerializedName("BikeModelYear")
            public String bikeModelYear;
            @SerializedName("BikePrice")
            public String bikePrice;
            @SerializedName("BikeSeriesImage")
            public String bikeSeriesImage;
            @SerializedName("BikeModel1Name")
            public String bikeModel1Name;
            @SerializedName("BikeSeries1Name")
            public String bikeSeries1Name;
            @SerializedName("BikeBrand1Name")
            public String bikeBrand1Name;
            @SerializedName("BikeModel1Year")
            public String bikeModel1Year;
            /**
             * This key puts the digit after "Bike" ("Bike1Price"), unlike "BikeModel1Year"; it
             * must be kept exactly as written for the value to map.
             */
            @SerializedName("Bike1Price")
            public String bike1Price;
            @SerializedName("BikeSeries1Image")
            public String bikeSeries1Image;
            @SerializedName("BikeModel2Name")
            public String bikeModel2Name;
            @SerializedName("BikeSeries2Name")
            public String bikeSeries2Name;
            @SerializedName("BikeBrand2Name")
            public String bikeBrand2Name;
            @SerializedName("BikeModel2Year")
            public String bikeModel2Year;
            @SerializedName("Bike2Price")
            public String bike2Price;
            @SerializedName("BikeSeries2Image")
            public String bikeSeries2Image;

            @SerializedName("ModelName")
            public String modelName;
            @SerializedName("SeriesName")
            public String seriesName;
            @SerializedName("BrandName")
            public String brandName;

            @SerializedName("SeriesImage")
            public String seriesImage;
            @SerializedName("FullSeriesImage")
            public String fullSeriesImage;
            @SerializedName("ModelYear")
            public String modelYear;
            @SerializedName("OriginalPrice")
            public String originalPrice;
            @SerializedName("StrOriginalPrice")
            public String strOriginalPrice;
            /**
             * Only numeric price; a missing key leaves 0.0, which cannot be told apart from a real
             * zero.
             */
            @SerializedName("Price")
            public double price;
            @SerializedName("StrPrice")
            public String strPrice;
            /**
             * Stored as received text; no date parsing happens here.
             */
            @SerializedName("CreateTime")
            public String createTime;
            @SerializedName("StrCreateTime")
            public String strCreateTime;
        }
    }
}
