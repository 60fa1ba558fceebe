/*
 * Holds one advertisement entry that Gson fills from JSON with capitalized keys, mapped field by
 * field through SerializedName.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AdBean {

    @SerializedName("ItemId")
    public int itemId;
    @SerializedName("Name")
    public String name;
    @SerializedName("FullImage")
    public String fullImage;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
