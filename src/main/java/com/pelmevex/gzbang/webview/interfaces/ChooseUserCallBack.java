/*
 * Reports a user choice: onSuccess gets the data string, onFailed nothing.
 */
package com.pelmevex.gzbang.webview.interfaces;

/**
 * @desc 选择用户的回调
 **/

public interface ChooseUserCallBack {
    void onSuccess(String data);

    void onFailed();
}
