/*
 * Plain holder of public fields for one generic item, with no accessors.
 */
package com.pelmevex.gzbang.bean;

/**
 * 每个通用数据的item对象
 */
public class CommonItemEntity {
    public int thumbId;
    public String thumb;
    public String itemName;
    public String linkUrl;
    public String itemId;
}
