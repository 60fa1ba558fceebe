/*
 * Reports an address choice: onSuccess gets the data string, onFailed nothing.
 */
package com.pelmevex.gzbang.webview.interfaces;

/**
 * @desc 选择地址的回调
 **/

public interface ChooseAddressCallBack {
    void onSuccess(String data);

    void onFailed();
}
