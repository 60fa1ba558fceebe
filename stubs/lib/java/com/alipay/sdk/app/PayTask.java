// Stand-in for the Alipay client SDK com.alipay.sdk (a billing service that can't be had here): it never takes a payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in. payV2 answers "6001" (the user cancelled), i.e. unpaid, unless a test has set
 * the next answer with answerForTest. Nothing else can make it report a payment.
 */
public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Blocking, like the real SDK; call it off the main thread. Returns "resultStatus", "result"
     * and "memo".
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus != null ? nextResultStatus : "6001";
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }

    /**
     * For tests only: the resultStatus the next payV2 call answers (e.g. "9000", "4000").
     * Used once, then the answer is "6001" again.
     */
    public static void answerForTest(String resultStatus) {
        synchronized (PayTask.class) {
            nextResultStatus = resultStatus;
        }
    }
}
