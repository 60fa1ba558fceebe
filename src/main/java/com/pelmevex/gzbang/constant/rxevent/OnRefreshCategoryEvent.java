/*
 * An event carrying the index of the product-page category to switch to. The index is set only by
 * the constructor.
 */
package com.pelmevex.gzbang.constant.rxevent;

/**
 * 切换产品页分类
 */
public class OnRefreshCategoryEvent {

    private int index;

    public OnRefreshCategoryEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
