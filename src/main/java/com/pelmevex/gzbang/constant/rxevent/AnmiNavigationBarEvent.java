/*
 * Carries a single public flag, isTop, which is true unless the sender changes it.
 */
package com.pelmevex.gzbang.constant.rxevent;

public class AnmiNavigationBarEvent {

    public boolean isTop=true;//顶部动画可见


}
