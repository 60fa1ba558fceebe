/*
 * Holds one level entry decoded by Gson from PascalCase keys, with Lombok accessors.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 星级model
 */
@Data
public class DealerLevelBean {

    @SerializedName("LevelId")
    public int levelId;
    @SerializedName("LevelName")
    public int levelName;
    @SerializedName("Number")
    public int number;
    @SerializedName("AnnualFee")
    public double annualFee;
    @SerializedName("SequenceNumber")
    public int sequenceNumber;

    public boolean isSelected;
}
