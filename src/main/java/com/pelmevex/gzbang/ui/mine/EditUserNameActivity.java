/*
 * Edits the stored user's name. onCreate fills the field from the repository when a user is
 * stored. Confirming saves the new name locally, starts the profile upload and closes the screen
 * without waiting for the server, whose reply may add a second toast.
 */
package com.pelmevex.gzbang.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.databinding.ActivityEditUserNameBinding;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.retrofit.MyObserver;

public class EditUserNameActivity extends BaseTopActivity {
    ActivityEditUserNameBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityEditUserNameBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.edit_user_name;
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
        // The field stays blank when no user is stored.
        if (CurrentUserRepository.getUserBean(this) != null) {
            binding.editUserName.setText(CurrentUserRepository.getUserBean(this).userName);
        }
        binding.txtEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String userName = binding.editUserName.getText().toString();
                // Only empty text is rejected; whitespace such as "  " passes and is saved.
                if (TextUtils.isEmpty(userName)) {
                    showToast(R.string.user_name_cannot_empty);
                    return;
                }
                // The success toast and finish do not wait for the upload, whose observer reports
                // the server's answer separately.
                saveUserInfo(userName);
                showToast(R.string.change_success);
                dismissCommonProgressDialog();
                finish();
            }
        });

    }

    private void saveUserInfo(String userName) {
        // A stored user is required. The name is saved before the upload because uploadUserInfo
        // reads the user back from the repository.
        final UserInfoBean userBean = CurrentUserRepository.getUserBean(this);
        userBean.userName = userName;

        CurrentUserRepository.saveUserBean(this, userBean);
        uploadUserInfo();
    }

    private void uploadUserInfo() {
        final UserInfoBean userBean = CurrentUserRepository.getUserBean(this);

        // Sends every profile field together with the new name.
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
}
