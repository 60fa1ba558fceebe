/*
 * Carries a token and a domain that Gson reads from lowercase JSON keys. Lombok adds accessors and
 * equality.
 */
package com.pelmevex.gzbang.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class QiNiuTokenBean {

    @SerializedName("token")
    public String token;
    @SerializedName("domain")
    public String domain;

}
