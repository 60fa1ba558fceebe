/*
 * A plain url/value pair; with no @SerializedName, Gson matches JSON keys by exact field name.
 */
package com.pelmevex.gzbang.bean;

import lombok.Data;

@Data
public class SystemAvatarBean {

    public String url;
    public String value;
}
