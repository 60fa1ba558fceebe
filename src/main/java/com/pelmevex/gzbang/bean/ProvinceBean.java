/*
 * Pairs a province code with its name, both read from JSON as strings. Lombok adds accessors and
 * equality.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ProvinceBean {

    @SerializedName("ProvinceCode")
    public String provinceCode;
    @SerializedName("ProvinceName")
    public String provinceName;

}
