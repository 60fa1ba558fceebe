/*
 * Groups the cities that share one first letter, as Gson reads them from a JSON object with
 * "FirstLetter" and "citys" keys.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(of = {"firstLetter", "cityBeans"})
public class CitysWithLetterBean {
    @SerializedName("FirstLetter")
    public String firstLetter;
    @SerializedName("citys")
    public List<CityBean> cityBeans;
}
