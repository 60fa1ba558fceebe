/*
 * Holds one app version record that Gson reads from JSON with capitalized keys, including a
 * download link, the related StuId and StuName, and a platform type.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AppVersionBean {

    @SerializedName("VersionCode")
    public Integer versionCode;
    @SerializedName("VersionName")
    public String versionName;
    @SerializedName("VersionDetail")
    public String versionDetail;
    @SerializedName("DownloadUrl")
    public String downloadUrl;
    @SerializedName("StuId")
    public String stuId;
    @SerializedName("StuName")
    public String stuName;
    @SerializedName("PlatformType")
    public Integer platformType;
    @SerializedName("PlatformTypeName")
    public String platformTypeName;
    @SerializedName("StrCreateTime")
    public String strCreateTime;
}
