/*
 * Decides whether a user is signed in from one stored value, the current user id.
 */
package com.pelmevex.gzbang.helper;

import android.content.Context;
import android.text.TextUtils;

import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;

/**
 * @des 用户帮助类
 */
public class UserHelper {

    /**
     * 是否已登录：本地保存了当前用户的id
     */
    public static boolean isLogin(Context context) {
        // A null or empty id both count as logged out.
        return !TextUtils.isEmpty(CurrentUserRepository.getCurrentUserId(context));
    }

}
