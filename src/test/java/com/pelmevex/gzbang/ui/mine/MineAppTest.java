package com.pelmevex.gzbang.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelmevex.gzbang.AppTest;
import com.pelmevex.gzbang.MainActivity;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** The Mine tab and the screens it opens, from the app's start. */
public abstract class MineAppTest extends AppTest {
    static final String DEALER_PHONE = "13800000001";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** MainActivity after a tap on the bottom bar's 我的. */
    MainActivity openMine() {
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(4).performClick();
        return main;
    }

    /**
     * Logs in from the tab as a user does: 登录 / 注册, agreement, phone, the code the server logged, 登录;
     * returns once the tab has redrawn from the resync that the login's OnUserRefreshEvent starts.
     */
    void signIn(MainActivity main, String phone) {
        main.findViewById(R.id.txt_login).performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        click(signUp, R.id.checkbox_agreement);
        field(signUp, R.id.edit_phone).setText(phone);
        click(signUp, R.id.btnSendCode);
        waitFor(() -> text(signUp, R.id.btnSendCode).matches("重新获取\\(\\d+\\)"));
        field(signUp, R.id.edit_code).setText(server.lastSmsCode(phone));
        click(signUp, R.id.btn_login);
        waitFor(() -> signUp.isFinishing() && !shown(main, R.id.txt_login));
    }

    /** Whether the tab's avatar shows the picture loaded from the server's image of that name. */
    boolean showsAvatar(Activity activity, String name) {
        Drawable shown = ((ImageView) activity.findViewById(R.id.si_user_avatar)).getDrawable();
        return shown instanceof BitmapDrawable && MemoryCacheUtils.findCachedBitmapsForImageUri(server.baseUrl() + "img/" + name + ".png",
                ImageLoader.getInstance().getMemoryCache()).contains(((BitmapDrawable) shown).getBitmap());
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
    }

    static void waitFor(BooleanSupplier condition) {
        assertTrue(Host.idleUntil(condition, 5000));
    }

    /** The intent of the activity the app started last (consumed). */
    static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static TextView field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
