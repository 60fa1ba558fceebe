/*
 * Carries the name, image and link of one home-page tile, keyed by capitalized JSON names.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 首页条目信息.
 */
@Data
public class HomeItemBean {

    @SerializedName("Name")
    public String Name;

    @SerializedName("FullImage")
    public String FullImage;

    @SerializedName("LinkUrl")
    public String LinkUrl;

}
