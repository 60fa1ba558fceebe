/*
 * Holds the WeChat pay request fields that pay() hands to WXManage. Gson fills each field from the
 * JSON key named in its @SerializedName, and Lombok @Data adds accessors, equals, hashCode and
 * toString.
 */
package com.pelmevex.gzbang.payment;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WxPayOrderBean {
    @SerializedName("appId")
    public String appId;
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("prepayId")
    public String prepayId;
    @SerializedName("packageValue")
    public String packageValue;
    @SerializedName("nonceStr")
    public String nonceStr;
    @SerializedName("timeStamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;

}
