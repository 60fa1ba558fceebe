/*
 * Data-free marker class; subscribers can tell it apart only by its type.
 */
package com.pelmevex.gzbang.constant.rxevent;

public class OnUserRefreshEvent {

}
