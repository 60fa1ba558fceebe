/*
 * Gson-mapped record of one dealer salesperson, keyed by DealerSalerId and tied to its dealer by
 * DealerId. @Data adds accessors, equals, hashCode and toString over all fields.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DealerSalesBean {

    @SerializedName("DealerSalerId")
    public int dealerSalerId;
    @SerializedName("DealerId")
    public int dealerId;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("PersonalIdea")
    public String personalIdea;
    @SerializedName("JobTitle")
    public String jobTitle;
    @SerializedName("MobilePhoneNumber")
    public String mobilePhoneNumber;
    @SerializedName("SequenceNumber")
    public int sequenceNumber;
    @SerializedName("CreateTime")
    public String createTime;
    /**
     * If the ActiveFlg key is absent, Gson leaves this at the Java default of false.
     */
    @SerializedName("ActiveFlg")
    public boolean activeFlg;
    @SerializedName("PicturePath")
    public String picturePath;
    @SerializedName("FullPicturePath")
    public String fullPicturePath;
    @SerializedName("OriginalPicturePath")
    public String originalPicturePath;
}
