/*
 * Groups brands under one first letter, read by Gson from a FirstLetter key and a Brands array.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BrandsWithLetterBean {

    @SerializedName("FirstLetter")
    public String firstLetter;
    @SerializedName("Brands")
    public List<BrandBean> brands;
}
