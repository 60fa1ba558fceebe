/*
 * Wraps one Gson-parsed response: a list of series under ItemList and a count under TotCount.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SeriesResultBean {

    @SerializedName("ItemList")
    public List<SeriesBean> itemList;
    @SerializedName("TotCount")
    public int totCount;
}
