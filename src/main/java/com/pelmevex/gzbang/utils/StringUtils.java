/*
 * Formats numbers as plain decimal strings with no trailing zeros.
 */
package com.pelmevex.gzbang.utils;

import java.math.BigDecimal;

public class StringUtils {

    /**
     * 价格显示：去掉小数末尾的0，如 1200.0 显示 "1200"，99.50 显示 "99.5"
     */
    public static String formatDouble(Double value) {
        // valueOf goes through Double.toString, so 99.50 becomes 99.5. A null value throws
        // NullPointerException on unboxing.
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        // toPlainString turns the stripped 1200.0, which is 1.2E+3, into "1200".
        return decimal.toPlainString();
    }
}
