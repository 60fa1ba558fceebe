/*
 * Holds one key-value entry that Gson reads from JSON, together with its item and group ids,
 * sequence number and link. Lombok supplies the constructor, accessors and equality.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data

public class ProductConditionBean {

    @SerializedName("ItemId")
    public int itemId;
    @SerializedName("GroupId")
    public int groupId;
    @SerializedName("KeyName")
    public String keyName;
    @SerializedName("Value")
    public String value;
    @SerializedName("SequenceNumber")
    public int sequenceNumber;
    /**
     * The time stays as raw text, and nothing here parses it.
     */
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("LinkUrl")
    public String linkUrl;

}
