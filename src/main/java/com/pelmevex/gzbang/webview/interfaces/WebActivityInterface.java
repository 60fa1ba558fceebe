/*
 * Declares no methods, so implementing it requires and adds nothing.
 */
package com.pelmevex.gzbang.webview.interfaces;

public interface WebActivityInterface {

}
