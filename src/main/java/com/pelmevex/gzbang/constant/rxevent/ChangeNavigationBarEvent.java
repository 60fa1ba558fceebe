/*
 * Event carrying a tab index and a bottom-bar visibility flag. The constructor chosen decides
 * which is set: the index-only one leaves isVisBottomBar true.
 */
package com.pelmevex.gzbang.constant.rxevent;

public class ChangeNavigationBarEvent {

    private int index;
    public boolean isVisBottomBar=true;//底部导航可见

    public ChangeNavigationBarEvent(int index){
        this.index=index;
    }

    /**
     * index stays at its default of 0 here, so receivers cannot tell it from an explicit 0.
     */
    public ChangeNavigationBarEvent(boolean isVisBottomBar){
        this.isVisBottomBar=isVisBottomBar;
    }

    public ChangeNavigationBarEvent(int index,boolean isVisBottomBar){
        this.index=index;
        this.isVisBottomBar=isVisBottomBar;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
