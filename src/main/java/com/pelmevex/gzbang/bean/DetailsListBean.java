/*
 * Gson-mapped detail entry in which only fullFileUrl is renamed, and the other keys match the
 * field names as written.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DetailsListBean {

    public String type;
    public String value;
    public String thumbImgPic;
    @SerializedName("FullFileUrl")
    public String fullFileUrl;
    public String desc;
}
