/*
 * Receives the result of a permission request made through MBPermissionChecker.
 */
package com.pelmevex.gzbang.helper.permission;

public interface MBPermissionResultCallback {

    /**
     * 有权限或者用户同意
     */
    void onGranted();

    /**
     * 用户拒绝了
     */
    void onDenied();

}
