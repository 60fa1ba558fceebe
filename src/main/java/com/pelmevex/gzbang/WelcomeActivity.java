/*
 * Splash screen shown after the agreement screen. It starts a user-info sync when the user is
 * logged in, lays the window out full screen around a display notch, and runs a two-second
 * countdown whose label also acts as a skip button. The countdown reaching zero and a tap on the
 * label both lead to JumpMain. JumpMain opens MainActivity only while the stack manager reports
 * the app in the foreground, and it always finishes this screen.
 */
package com.pelmevex.gzbang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.helper.UserHelper;
import com.pelmevex.gzbang.ui.base.BaseActivity;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.baseui.manager.ActivityStackManager;
import com.mb.hylibrary.util.RxCountDown;

import notchtools.geek.com.notchtools.NotchTools;
import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

import rx.Subscription;
import rx.functions.Action1;

public class WelcomeActivity extends BaseActivity implements OnNotchCallBack {
    private TextView countTv;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
        syncUserInfo();
        //刘海屏全面屏设置
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this,this);
        goNextPage();
    }

    private void initView() {
        countTv = findViewById(R.id.count_tv);
        countTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpMain();
            }
        });
    }


    public void syncUserInfo() {
        // Logged-out users skip the sync. Both listener callbacks are empty, so the sync result
        // never affects navigation.
        if (!UserHelper.isLogin(this)) {
            return;
        }

        CurrentUserRepository.syncUserInfo(this,
                new CurrentUserRepository.OnSyncUserInfoListener() {
                    @Override
                    public void onSyncUserInfoSuccess(UserInfoBean resultBean) {
                    }

                    @Override
                    public void onSyncUserInfoFailed(String msg) {
                    }
                });
    }

    private void goNextPage(){
        subscription = RxCountDown.countdown(2).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer secondsLeft) {
                // At zero JumpMain runs first; the label is still updated afterwards, showing the
                // skip prefix with 0.
                if (secondsLeft == 0){
                    JumpMain();
                }
                countTv.setText("跳过 "+secondsLeft);
            }
        });
    }

    private void JumpMain(){
        // If the app went to the background during the countdown, no main screen is started, but
        // the splash still finishes below.
        if(ActivityStackManager.getInstance().isForeground()) {
            final Intent intent = new Intent();
            intent.setClass(WelcomeActivity.this, MainActivity.class);
            startActivity(intent);
            handlePush();
        }
        // Unsubscribing here stops a tap followed by the countdown reaching zero from running
        // JumpMain a second time.
        if(subscription!=null){
            subscription.unsubscribe();
        }
        finish();
    }

    protected void handlePush() {
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the countdown ends must not jump afterwards.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The full-screen setting is applied again each time the window regains focus.
        if (hasFocus){
            NotchTools.getFullScreenTools().fullScreenUseStatusForOnWindowFocusChanged(this);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int notchMarginTop = notchProperty.getMarginTop();
        // The cast requires the label's parent to be a ConstraintLayout. The notch height is added
        // to the current margin; for example, 16 px plus a notch margin of 80 px gives 96 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) countTv.getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + notchMarginTop;
        countTv.setLayoutParams(layoutParams);
    }
}
