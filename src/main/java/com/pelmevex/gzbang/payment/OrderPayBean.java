/*
 * Gson-mapped payment reply pairing an order id with an untyped pay result; Lombok generates its
 * accessors and equality methods.
 */
package com.pelmevex.gzbang.payment;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderPayBean {
    @SerializedName("OrderId")
    public String orderId;
    @SerializedName("PayResult")
    public Object payResult;

}
