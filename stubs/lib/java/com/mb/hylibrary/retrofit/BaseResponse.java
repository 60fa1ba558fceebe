// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.retrofit;

/**
 * The server's JSON envelope: {"status": 1, "msg": "...", "data": ...}.
 * status 1 is success, -1 means the account was logged in on another device, anything else is a
 * failure whose msg is shown to the user.
 */
public class BaseResponse<T> {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_NEED_LOGOUT = -1;

    public int status;
    public String msg;
    public T data;
}
