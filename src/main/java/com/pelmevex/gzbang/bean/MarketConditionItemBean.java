/*
 * Holds one filter option: the text shown, the value sent in the request, and which slot it sits
 * in.
 */
package com.pelmevex.gzbang.bean;

import lombok.Data;

/**
 * 筛选条件项：key 显示的名称，value 请求的值，type 条件的位置
 */
@Data
public class MarketConditionItemBean {

    private String key;
    private String value;
    private int type;

}
