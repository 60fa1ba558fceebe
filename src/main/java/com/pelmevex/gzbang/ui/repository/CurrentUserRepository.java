/*
 * Keeps the current user's profile in a static in-memory field, backed by a JSON copy stored
 * through ConfigUtil under the USER_INFO key. getUserBean fills the field from storage on first
 * read, and saveUserBean updates both the field and storage. syncUserInfo takes the id from
 * getCurrentUserId, fetches a fresh profile, and stores it through saveUserBean before it tells
 * the listener.
 */
package com.pelmevex.gzbang.ui.repository;

import android.content.Context;
import android.text.TextUtils;

import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.constant.SharedPreferencesKey;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.google.gson.Gson;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.ConfigUtil;

public class CurrentUserRepository {

    /**
     * Shared cache for the whole process. It is null until a save happens or a stored copy is read
     * back.
     */
    public static UserInfoBean CURRENT_USER;

    /**
     * The cache is set before the Gson and storage work, so a failure while storing still leaves
     * the new bean in memory. A null bean clears the cache and stores an empty string in place of
     * JSON.
     */
    public static void saveUserBean(Context context, UserInfoBean bean) {
        try {
            CURRENT_USER = bean;
            Gson gson = new Gson();
            String json = "";
            if (bean != null) {
                json = gson.toJson(bean);
            }
            new ConfigUtil(context).put(SharedPreferencesKey.USER_INFO, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveUserMobile(Context context, String mobile) {
        try {
            new ConfigUtil(context).put(SharedPreferencesKey.USER_MOBILE, mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Storage is read only while the cache is null. Once it is filled, later calls return the same
     * object without reading storage again. The result is null when nothing is stored or when
     * reading throws.
     */
    public static UserInfoBean getUserBean(Context context) {
        try {
            if (CURRENT_USER == null) {
                String json = new ConfigUtil(context).get(SharedPreferencesKey.USER_INFO, null);
                if (json != null) {
                    CURRENT_USER = new Gson().fromJson(json, UserInfoBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CURRENT_USER;
    }

    /**
     * With no known user id, nothing is requested and the listener is never called. A non-null
     * result is saved before onSyncUserInfoSuccess runs, and a null result is reported through
     * onSyncUserInfoFailed with a fixed message.
     */
    public static void syncUserInfo(final Context context,
                                    final OnSyncUserInfoListener onSyncUserInfoListener) {
        String userId = getCurrentUserId(context);
        if (!TextUtils.isEmpty(userId)) {
            UserRequestUtils.getUserInfo(context, userId, new MyObserver<UserInfoBean>(context) {
                @Override
                public void onSuccess(UserInfoBean result) {
                    if (result != null){
                        saveUserBean(context, result);
                        onSyncUserInfoListener.onSyncUserInfoSuccess(result);
                    }else {
                        onSyncUserInfoListener.onSyncUserInfoFailed("数据为空");
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    onSyncUserInfoListener.onSyncUserInfoFailed(message);
                }
            });
        }
    }

    /**
     * Gives "" rather than null when no user is loaded. It can still return null if the stored
     * bean's userId is null.
     */
    public static String getCurrentUserId(Context context) {
        UserInfoBean userInfoBean = getUserBean(context);
        if (userInfoBean != null) {
            return userInfoBean.userId;
        } else {
            return "";
        }
    }

    public interface OnSyncUserInfoListener {
        void onSyncUserInfoSuccess(UserInfoBean userInfoBean);

        void onSyncUserInfoFailed(String message);
    }

}
