/*
 * Application class that stores itself in a static field and sets up the shared library and the
 * image loader when the process starts.
 */
package com.pelmevex.gzbang;

import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.mb.hylibrary.HyLibrary;
import com.mb.hylibrary.baseui.HyApplication;
import com.mb.hylibrary.baseui.manager.MyActivityLifecycleCallbacks;
import com.mb.hylibrary.util.ToastUtil;

public class MainApplication extends HyApplication {
    public static String APP_NAME = "gengzhongbang";
    private static MainApplication instance;
    public boolean haveNewMessage = false;
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;

        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());

        HyLibrary.init(this, APP_NAME);
        ImageLoaderHelper.init(this);
    }

    @Override
    public void onNeedLogout(int logoutCode) {
        ToastUtil.showToast("账号已在另一个设备登录");
    }

    /**
     * Has an empty body; AgreementActivity calls it just before storing the agreement flag.
     */
    public void initPrivate() {
    }
}
