/*
 * Empty type; posting an instance is the whole signal, since there are no fields.
 */
package com.pelmevex.gzbang.constant.rxevent;

public class OnRefreshVipBuyEvent {

}
