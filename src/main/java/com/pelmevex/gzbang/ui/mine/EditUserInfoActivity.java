/*
 * Shows the stored user's avatar, name, sex, birthday and phone number, and lets the user change
 * them. Avatar and name open EditAvatarActivity and EditUserNameActivity, while sex and birthday
 * are edited in dialogs here. Each in-place edit saves the changed user to CurrentUserRepository,
 * uploads the full profile and redraws the screen from the repository. onResume also redraws, so
 * changes made on the child screens appear on return. Signing out clears the stored user and posts
 * OnUserRefreshEvent, and the cancellation row opens a web page.
 */
package com.pelmevex.gzbang.ui.mine;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnUserRefreshEvent;
import com.pelmevex.gzbang.databinding.ActivityEditUserInfoBinding;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.MyDateUtils;
import com.mb.hylibrary.util.RxBus;

import java.util.Calendar;
import java.util.Date;

public class EditUserInfoActivity extends BaseTopActivity {

    private ActivityEditUserInfoBinding binding;
    /**
     * The gender and logout dialogs are built on first use and then reused; the date picker is
     * rebuilt on each tap.
     */
    private AlertDialog genderDialog;
    private DatePickerDialog datePickerDialog;
    private AlertDialog logoutDialog;


    @Override
    protected int getTitleStrRes() {
        return R.string.edit_user_info;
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

        // onResume runs right after onCreate, so the screen is drawn twice on first start. Each
        // pass reads the repository again and resets every click listener.
        refreshUserInfo();
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityEditUserInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void refreshUserInfo() {
        // A stored user is required, since every field below is read from it.
        final UserInfoBean userBean = CurrentUserRepository.getUserBean(this);

        ImageLoaderHelper.displayImage(userBean.fullHeadImgUrl, binding.avatarView, R.mipmap.icon_header);
        binding.userName.setText(userBean.userName);
        binding.txtSex.setText(userBean.getSexStr());
        binding.txtBirthday.setText(userBean.birthday);
        binding.txtPhoneNum.setText(userBean.phoneNumber);

        binding.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EditAvatarActivity.class);
            }
        });

        binding.llUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EditUserNameActivity.class);
            }
        });

        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (genderDialog == null) {
                    // Item positions map to sex codes through which + 1: the first item gives 1
                    // and the second gives 2.
                    genderDialog = new AlertDialog.Builder(EditUserInfoActivity.this)
                            .setItems(
                                    new CharSequence[]{"男", "女"},
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                            updateGender(which + 1);
                                        }
                                    })
                            .create();

                }
                // Avoids showing the dialog a second time while it is already open.
                if (!genderDialog.isShowing()) {
                    genderDialog.show();
                }
            }
        });

        binding.llBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLlBirthdayClicked();
            }
        });

        binding.txtSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTxtSignOutClicked();
            }
        });
        binding.txtLougout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = WebUrl.getUserCancelUrl();
                PageJumpHelper.jumpToWebView(EditUserInfoActivity.this, url,getResources().getString(R.string.user_info_cancel));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * The user is saved first because uploadUserInfo reads it back from the repository. The screen
     * is then redrawn at once, without waiting for the server.
     */
    private void updateGender(int gender) {
        final UserInfoBean userBean = CurrentUserRepository.getUserBean(this);
        userBean.sex = gender;

        CurrentUserRepository.saveUserBean(this, userBean);
        uploadUserInfo();
        refreshUserInfo();
    }

    private void uploadUserInfo() {
        final UserInfoBean userBean = CurrentUserRepository.getUserBean(this);

        // All fields are resent, so each edit uploads the whole stored profile. The server's reply
        // only produces a toast and is not written back.
        UserRequestUtils.modifyUserInfo(this, userBean.userId, userBean.userName, userBean.sex + "",
                userBean.birthday,
                userBean.headImgUrl,
                new MyObserver(this) {
                    @Override
                    public void onSuccess(Object result) {
                        showToast(R.string.change_success);
                    }

                    @Override
                    public void onFailure(int status, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }


    public void onLlBirthdayClicked() {
        try {
            final UserInfoBean userBean = CurrentUserRepository.getUserBean(this);
            // Any exception while reading or parsing the stored birthday, or while setting the
            // calendar, is caught and printed below, and no picker appears.
            Date date = MyDateUtils.str2Date(userBean.birthday);
            final Calendar c = Calendar.getInstance();
            c.setTime(date);
            // An open picker is dismissed before it is replaced, so only one shows at a time.
            if (datePickerDialog != null
                    && datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }

            // Theme 0 leaves DatePickerDialog on its default theme. The picker starts at the
            // stored birthday, and its month is zero-based like Calendar.MONTH, so March arrives
            // as 2 and is set unchanged.
            datePickerDialog = new DatePickerDialog(
                    this,
                    0,
                    new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datePicker, int year,
                                              int month, int dayOfMonth) {
                            c.set(Calendar.YEAR, year);
                            c.set(Calendar.MONTH, month);
                            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            // The listener captured userBean when the picker opened, so it saves
                            // that copy with the new birthday.
                            userBean.birthday = MyDateUtils.formatShort(c);
                            CurrentUserRepository.saveUserBean(EditUserInfoActivity.this, userBean);
                            uploadUserInfo();
                            refreshUserInfo();
                            // This toast appears at once, and uploadUserInfo shows its own when
                            // the server replies.
                            showToast(R.string.change_success);
                        }
                    }, c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)
            );

            // Skips showing the picker while the activity is finishing.
            if (!isFinishing()) {
                datePickerDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onTxtSignOutClicked() {
        if (logoutDialog == null) {
            logoutDialog = new AlertDialog.Builder(this)
                    .setMessage("您确定要退出登录吗？")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Saving null clears the stored user, and the event tells listeners to
                            // reload before this screen closes.
                            CurrentUserRepository.saveUserBean(EditUserInfoActivity.this, null);
                            RxBus.getDefault().post(new OnUserRefreshEvent());
                            EditUserInfoActivity.this.finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        // Shown on every tap, reusing the dialog built on first use.
        logoutDialog.show();
    }
}
