/*
 * Holds a user profile read from JSON by Gson through the capitalized keys in each annotation,
 * plus a helper that turns the numeric sex code into display text.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class UserInfoBean {
    @SerializedName("UserId")
    public String userId;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("Sex")
    public int sex;
    @SerializedName("Birthday")
    public String birthday;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("NewPN")
    public String newPN;
    @SerializedName("HeadImgUrl")
    public String headImgUrl;
    @SerializedName("FullHeadImgUrl")
    public String fullHeadImgUrl;
    /**
     * Unannotated, so it maps to the JSON key strCreateTime as spelled.
     */
    public String strCreateTime;
    @SerializedName("Points")
    public int points;
    @SerializedName("LevelName")
    public String levelName;
    @SerializedName("Level")
    public String level;
    @SerializedName("DealerId")
    public int dealerId;
    @SerializedName("IsDealer")
    public int isDealer;

    /**
     * Returns 男 for code 1 and 女 for code 2; any other value, such as 0, also yields 男.
     */
    public String getSexStr() {
        if (1 == this.sex) {
            return "男";
        } else if (2 == this.sex) {
            return "女";
        }
        return "男";
    }



}
