/*
 * Pairs one thread bean with a layout code for a MultiItemEntity list adapter. The constructor
 * sets both together, and each can be replaced through its setter.
 */
package com.pelmevex.gzbang.bean.entity;

import com.pelmevex.gzbang.bean.ThreadInfoBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ThreadItemEntity implements MultiItemEntity {
    /**
     * These values are the same as HomeListItemEntity's two thread types, 1 and 2.
     */
    public final static int TYPE_SINGLE_BIG = 1;
    public final static int TYPE_SINGLE_THREE = 2;

    private int itemType;
    private ThreadInfoBean data;

    public ThreadItemEntity(int itemType, ThreadInfoBean data) {
        this.itemType = itemType;
        this.data = data;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ThreadInfoBean getData() {
        return data;
    }

    public void setData(ThreadInfoBean data) {
        this.data = data;
    }
}
