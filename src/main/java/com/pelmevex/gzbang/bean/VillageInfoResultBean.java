/*
 * Wraps the Gson-parsed village records from ItemList together with the TotCount value sent
 * alongside them.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * @Description: 描述-- 乡村 数据总布局
 */
@Data
public class VillageInfoResultBean {

    @SerializedName("ItemList")
    public List<VillageInfoBean> itemList;
    @SerializedName("TotCount")
    public int totCount;


}
