/*
 * Represents one row of a mixed home-page list for a MultiItemEntity adapter, which asks
 * getItemType for the layout code and then reads the bean that row carries. The constructor sets
 * the type and all three bean slots at once, and the setters let either be replaced later.
 */
package com.pelmevex.gzbang.bean.entity;

import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.bean.ThreadInfoBean;
import com.pelmevex.gzbang.bean.VillageInfoBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeListItemEntity implements MultiItemEntity {
    public static final int TYPE_SINGLE_NEWS = 0;
    public static final int TYPE_THREAD_BIG = 1;
    public static final int TYPE_THREAD_THREE = 2;
    /**
     * The codes skip 3, and nothing in this class maps a code to a layout.
     */
    public static final int TYPE_SINGLE_VILLAGE = 4;

    private ThreadInfoBean threadInfoBean;
    private VillageInfoBean villageInfoBean;
    private NewsBean newsBean;
    private int itemType;


    /**
     * No check ties itemType to which bean is non-null, so callers pass null for the slots a row
     * does not use.
     */
    public HomeListItemEntity(int itemType, ThreadInfoBean data, NewsBean newsBean, VillageInfoBean villageInfoBean) {
        this.itemType = itemType;
        this.threadInfoBean = data;
        this.newsBean = newsBean;
        this.villageInfoBean = villageInfoBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ThreadInfoBean getThreadInfoBean() {
        return threadInfoBean;
    }

    public void setThreadInfoBean(ThreadInfoBean data) {
        this.threadInfoBean = data;
    }

    public VillageInfoBean getVillageInfoBean() {
        return villageInfoBean;
    }

    public void setVillageInfoBean(VillageInfoBean data) {
        this.villageInfoBean = data;
    }

    public NewsBean getNewsBean() {
        return newsBean;
    }

    public void setNewsBean(NewsBean newsBean) {
        this.newsBean = newsBean;
    }
}
