/*
 * Has no fields or methods, so only its type carries meaning to a receiver.
 */
package com.pelmevex.gzbang.constant.rxevent;

public class OnRefreshWebViewEvent {

}
