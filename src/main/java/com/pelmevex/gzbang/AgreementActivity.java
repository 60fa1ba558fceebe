/*
 * Shows the policy page in a web view and keeps the user here until they accept it. initView reads
 * the stored agreement flag. saveAndFinish is reached either from that flag or from the agree
 * button; it calls the application's initPrivate, stores the flag as true, opens WelcomeActivity
 * and finishes this screen. The cancel button only shows a tip, so the agree button is the only
 * way forward from here.
 */
package com.pelmevex.gzbang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmevex.gzbang.constant.SharedPreferencesKey;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.databinding.ActivityAgreementBinding;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.ToastUtil;

public class AgreementActivity extends BaseTopActivity {

    ActivityAgreementBinding binding;
    private ConfigUtil configUtil;
    private TextView titleTextView;
    @Override
    protected ActivityAgreementBinding getViewBinding() {
        // The binding is also kept in the field because initView reaches the web view and both
        // buttons through it after onCreate returns.
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.user_agreement;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the up arrow, so the action bar offers no way back from this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        initView();
    }


    private void initView() {
        configUtil = new ConfigUtil(this);
        boolean isAgree = configUtil.getBoolean(SharedPreferencesKey.IS_AGREE, false);
        // A user who already agreed is passed straight on. saveAndFinish writes the flag again and
        // starts WelcomeActivity, and the setup below still runs on the finishing activity.
        if (isAgree) {
            saveAndFinish();
        }
        binding.webView.loadUrl(WebUrl.getPolicyUrl());
        titleTextView = findViewById(R.id.txt_main_title);
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    titleTextView.setText(title);
                }
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(getResources().getString(R.string.agree_tip_info));

            }
        });

        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
    }

    private void saveAndFinish() {
        // initPrivate runs before the flag is written, and the next page starts before this one
        // finishes.
        MainApplication.getInstance().initPrivate();
        configUtil.putBoolean(SharedPreferencesKey.IS_AGREE, true);

        gotoNextPage();
        finish();
    }

    private void gotoNextPage(){
        startActivity(WelcomeActivity.class);
    }
}
