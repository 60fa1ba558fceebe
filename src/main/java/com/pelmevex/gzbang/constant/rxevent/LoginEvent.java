/*
 * Carries no data; receivers can act only on the fact that this type was posted.
 */
package com.pelmevex.gzbang.constant.rxevent;

public class LoginEvent {

}
