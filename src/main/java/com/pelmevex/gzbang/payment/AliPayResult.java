/*
 * Copies the two string fields of a payV2 result map into a typed object.
 */
package com.pelmevex.gzbang.payment;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果，resultStatus 为 "9000" 表示支付成功。
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    /**
     * A missing key leaves its field null, and a null map throws NullPointerException.
     */
    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
