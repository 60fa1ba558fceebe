/*
 * Lets the user pick a system avatar from a four-column grid. onCreate binds a SimpleDataProvider
 * to the grid and fetches the avatar list. The provider is served rows by getData and the item
 * layout by getItemLayoutResId, and each cell is filled in convert. A tap writes the avatar into
 * the stored user, uploads the whole profile, then resyncs the user from the server, posts
 * OnUserRefreshEvent and closes. If the list fetch fails, the screen shows the error and closes.
 */
package com.pelmevex.gzbang.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.SystemAvatarBean;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.constant.rxevent.OnUserRefreshEvent;
import com.pelmevex.gzbang.databinding.ActivityEditAvatarBinding;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.hylibrary.components.CircleImageView;
import com.mb.hylibrary.components.quickrecyclerview.SimpleDataProvider;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.RxBus;

import java.util.List;

public class EditAvatarActivity extends BaseTopActivity implements SimpleDataProvider.QuickRecyclerViewInterface<SystemAvatarBean> {

    /**
     * Set in getViewBinding and read in onCreate after super.onCreate returns.
     */
    ActivityEditAvatarBinding binding;
    /**
     * Null until the avatar fetch succeeds; getData returns it as is.
     */
    List<SystemAvatarBean> avatarBeans;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityEditAvatarBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.choose_avatar;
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

        SimpleDataProvider dataProvider = new SimpleDataProvider(this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.quickRecyclerView.getRecyclerView().setLayoutManager(manager);
        dataProvider.bindQuickRecyclerView(binding.quickRecyclerView);

        UserRequestUtils.getSysUserAvatarList(this, new MyObserver<List<SystemAvatarBean>>(this) {
            @Override
            public void onSuccess(List<SystemAvatarBean> result) {
                // The list is stored before onPullRefresh, so the refresh finds it through
                // getData.
                EditAvatarActivity.this.avatarBeans = result;
                dataProvider.onPullRefresh();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // Refreshes with avatarBeans still null, shows the error, then closes the screen.
                dataProvider.onPullRefresh();
                showToast(errorMsg);
                finish();
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, SystemAvatarBean item) {
        CircleImageView circleImageView = helper.getView(R.id.img_avatar);
        ImageLoaderHelper.displayImage(item.url, circleImageView, R.mipmap.icon_header);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SystemAvatarBean avatarBean = (SystemAvatarBean) adapter.getData().get(position);
        // value goes into headImgUrl, which is what uploadUserInfo sends, and url goes into
        // fullHeadImgUrl, which EditUserInfoActivity loads as the avatar image.
        updateAvatarInfo(avatarBean.value, avatarBean.url);
    }

    private void updateAvatarInfo(String value, String url) {
        UserInfoBean userBean = CurrentUserRepository.getUserBean(this);
        userBean.headImgUrl = value;
        userBean.fullHeadImgUrl = url;
        // The user is saved before the upload because uploadUserInfo reads it back from the
        // repository. The local copy keeps the new avatar whether or not the upload succeeds. A
        // stored user is required.
        CurrentUserRepository.saveUserBean(this, userBean);
        uploadUserInfo();
    }

    private void uploadUserInfo() {
        UserInfoBean userBean = CurrentUserRepository.getUserBean(this);

        // Sends every profile field, not only the avatar, with sex converted to a string.
        UserRequestUtils.modifyUserInfo(this, userBean.userId, userBean.userName, userBean.sex + "",
                userBean.birthday,
                userBean.headImgUrl,
                new MyObserver(this) {
                    @Override
                    public void onSuccess(Object result) {
                        // The screen closes only after the server accepts the change and the
                        // resync succeeds. A failed resync leaves it open with its message.
                        refreshUserInfo();
                    }

                    @Override
                    public void onFailure(int status, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    private void refreshUserInfo() {
        CurrentUserRepository.syncUserInfo(this, new CurrentUserRepository.OnSyncUserInfoListener() {
            @Override
            public void onSyncUserInfoSuccess(UserInfoBean resultBean) {
                showToast("更新头像成功");
                // Posting OnUserRefreshEvent lets listeners reload the user before this screen
                // closes.
                RxBus.getDefault().post(new OnUserRefreshEvent());
                finish();
            }

            @Override
            public void onSyncUserInfoFailed(String msg) {
                showToast(msg);
            }
        });
    }


    @Override
    public List<SystemAvatarBean> getData() {
        return avatarBeans;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.activity_edit_avatar_item;
    }
}
