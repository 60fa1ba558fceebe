/*
 * Maps the app's numeric request codes to single Android runtime permissions, asks for them
 * through ActivityCompat, and reports the outcome to a one-shot MBPermissionResultCallback.
 * Because it is one shared singleton, the pending callback, the requesting activity and the
 * explanatory dialog all live in its fields, so only one request can be pending at a time.
 * requestPermission stores the callback, starts the system prompt and shows a dialog explaining
 * the permission. The host activity must forward its permission results to
 * onMBRequestPermissionsResult, which makes EasyPermissions call onPermissionsGranted or
 * onPermissionsDenied. Each of those fires the callback once, clears it and dismisses the dialog.
 */
package com.pelmevex.gzbang.helper.permission;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.pelmevex.gzbang.MainApplication;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.dialog.CustomAlertDialog;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.LogUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限检测帮助类
 */

public class MBPermissionChecker implements EasyPermissions.PermissionCallbacks {
    /**
     * Created lazily by getInstance; a second requestPermission made before the first is answered
     * replaces the stored callback and activity.
     */
    private static MBPermissionChecker mInstance;
    private MBPermissionResultCallback resultCallback;
    /**
     * Set only by requestPermission; showSettingTips and showLocationSettingTips build their
     * dialogs on whichever activity made the most recent request.
     */
    private Activity activity;
    private CustomAlertDialog alertDialog;

    protected ConfigUtil baseConfigUtil;

    private MBPermissionChecker() {
        // Built from the application context so it does not hold any one activity; it stores the
        // phone-state-disabled flag written in onPermissionsDenied.
        baseConfigUtil = new ConfigUtil(MainApplication.getInstance().getApplicationContext());
    }

    /**
     * 单例模式
     */
    public static MBPermissionChecker getInstance(){
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null){
            synchronized (MBPermissionChecker.class){
                if (mInstance == null){
                    mInstance = new MBPermissionChecker();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检测是否已经授权此权限
     */
    public boolean checkPermission(Activity activity, int permCode){
        // An empty key means the code maps to no permission, for example an unknown code or 906
        // once phone state is disabled, and it counts as granted here.
        String permValue = getPermissionKey(activity, permCode);
        if (TextUtils.isEmpty(permValue)){
            return  true;
        }

        if (EasyPermissions.hasPermissions(activity,
                permValue)) {
            return true;
        }
        return false;
    }

    /**
     * 申请权限
     * @param permCode 申请权限对应的传入结果码
     */
    public void requestPermission(Activity activity, int permCode, final MBPermissionResultCallback mPermissionResultCallback){
        // For a null or finishing activity the callback is never called at all.
        if (!isLiving(activity)){
            return;
        }

        String permValue = getPermissionKey(activity, permCode);
        // Unlike checkPermission, an unmapped code is reported as a denial here.
        if (TextUtils.isEmpty(permValue)){
            mPermissionResultCallback.onDenied();
            return;
        }

        // 检测是否被拒绝
        if (checkPermissionsIsDenied(activity, permValue)){
            mPermissionResultCallback.onDenied();
            return;
        }

        // These are stored only after the early returns, so a rejected call leaves an earlier
        // pending callback in place.
        this.activity = activity;
        resultCallback = mPermissionResultCallback;
        // permCode doubles as the request code, so it comes back as requestCode in
        // onPermissionsDenied, where 906 is checked.
        ActivityCompat.requestPermissions(activity,
                new String[]{permValue},
                permCode);

        // The dialog stays up beside the system prompt until either result callback calls
        // closeAlertToast.
        showPermissionAlert(activity, permValue);

    }

    /**
     * 获取对应的请求码，转换成对应的权限
     */
    private String getPermissionKey(Activity activity, int permCode) {
        // Example: 906 when isMinQ is false or the disabled flag is set skips the inner return and
        // falls through to the final empty string.
        if (permCode == 901) {
            return Manifest.permission.CAMERA;
        } else if (permCode == 904) {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else if (permCode == 902) {
            return  Manifest.permission.ACCESS_FINE_LOCATION;
        } else if (permCode == 906) {
            if (SDKVersionUtils.isMinQ() && !new ConfigUtil(activity).getDisableReadPhoneState()) {
                return Manifest.permission.READ_PHONE_STATE;
            }
        } else {
            return  "";
        }
        return "";
    }

    /**
     * EasyPermissions splits the results into granted and denied lists and calls the matching
     * method below on this object.
     */
    public void onMBRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                             @NonNull int[] grantResults){
        // 这个方法会自动触发下面的callback
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 检测权限是否已经被拒绝
     */
    private boolean checkPermissionsIsDenied(Activity activity, String permValue) {
        return EasyPermissions.somePermissionDenied(activity, permValue);
    }

    /**
     * Left empty because results arrive through onMBRequestPermissionsResult instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 无论是拥有权限，还是权限申请成功，都会执行这个方法
        if (resultCallback != null) {
            resultCallback.onGranted();
            // Cleared so a later result with no new request does not fire the same callback again.
            resultCallback = null;
        }
        closeAlertToast();
        LogUtil.d("Permission", "onPermissionsGranted");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (resultCallback != null) {
            resultCallback.onDenied();
            resultCallback = null;
        }
        closeAlertToast();
        LogUtil.d("Permission", "onPermissionsDenied");

        // Once the flag is set, getPermissionKey returns empty for 906, so checkPermission then
        // reports granted and requestPermission reports denied without prompting.
        if (requestCode == 900
                || requestCode == 906) {
            // 拒绝过了
            if (perms.contains(Manifest.permission.READ_PHONE_STATE)) {
                baseConfigUtil.setDisableReadPhoneState(true);
            }
        }
    }

    private boolean isLiving(Activity activity) {
        if (activity == null) {
            LogUtil.d("activity == null");
            return false;
        } else if (activity.isFinishing()) {
            LogUtil.d("activity is finishing");
            return false;
        }
        return true;
    }

    /**
     * The version string is formatted into the location rationale, and the dialog leads to the
     * app's system settings page.
     */
    public void showLocationSettingTips(String version) {

        // 跳转系统设置Settings界面
        AppSettingsDialog appSettingsDialog = new AppSettingsDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setRationale(String.format(activity.getString(R.string.tips_location_permission), version))
                .build();
        appSettingsDialog.show();
    }

    public void showSettingTips(String title) {

        // 跳转系统设置Settings界面
        AppSettingsDialog appSettingsDialog = new AppSettingsDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setRationale(String.format(activity.getString(R.string.tips_permission_all), title))
                .build();
        appSettingsDialog.show();
    }

    /**
     * Only the phone-state, camera, location and storage permissions get a message; any other
     * permission shows no dialog.
     */
    public void showPermissionAlert(Activity activity, String permValue) {
        String msg = "";
        if (permValue.equals(Manifest.permission.READ_PHONE_STATE)) {
            msg = activity.getString(R.string.perm_phonestate_remark);
        } else if (permValue.equals(Manifest.permission.CAMERA)) {
            msg = activity.getString(R.string.perm_camera_remark);
        } else if (permValue.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            msg = activity.getString(R.string.perm_location_remark);
        } else if (permValue.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permValue.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            msg = activity.getString(R.string.perm_storage_remark);
        } else {
            return;
        }
        showToastLong(activity, msg);
    }

    public void closeAlertToast() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void showToastLong(Activity activity, String msg) {
        // Any earlier dialog is dismissed first, so alertDialog always refers to the one
        // closeAlertToast will later close.
        closeAlertToast();
        alertDialog = new CustomAlertDialog(activity);
        alertDialog.setShowInfo(activity.getString(R.string.perm_title), msg);
        alertDialog.show();

        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }
}
