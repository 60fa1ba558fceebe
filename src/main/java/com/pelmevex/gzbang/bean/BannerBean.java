/*
 * Holds one banner entry parsed by Gson, with the same JSON keys and field layout as the ad entry.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BannerBean {


    @SerializedName("ItemId")
    public int itemId;
    @SerializedName("Name")
    public String name;
    @SerializedName("FullImage")
    public String fullImage;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
