/*
 * Turns an open-page request object from web content into an Activity launch. openPage reads
 * pageName and a data object, picks one of three screens and copies fields from data into intent
 * extras. An unknown name shows an error toast, and any exception shows a data-failure toast. The
 * goWebPage overloads start the web view screen with URL, TITLE and title or share flags.
 */
package com.pelmevex.gzbang.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.ui.dealer.DealerDetailActivity;
import com.pelmevex.gzbang.ui.mine.UserManufacturerPayActivity;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.mb.hylibrary.util.ToastUtil;

import org.json.JSONObject;

public class WebOpenPageHelper {

    public static void openPage(Context context, JSONObject webJo) {
        try {
            // optString gives an empty string when pageName is missing, so the equals checks
            // cannot throw; a missing or non-object data yields null, and the first read from it
            // throws a NullPointerException that the catch turns into the data-failure toast.
            String pageName = webJo.optString("pageName");
            JSONObject data = webJo.optJSONObject("data");
            // 打开web页面
            if (pageName.equals(WebJumpPage.OPEN_WEB_PAGE)) {
                String title = data.optString("title");
                String url = data.optString("url");
                int statusBarStyle = data.optInt("statusBarStyle");
                // A missing statusBarStyle reads as 0, so the title shows; only 1 hides it.
                boolean showTitle = statusBarStyle != 1;
                goWebPage(context, title, url, showTitle);
            } else if (pageName.equals(WebJumpPage.OPEN_DEALER_PAGE)) { //经销商
                int id = data.optInt("id");
                Intent intent = new Intent(context, DealerDetailActivity.class);
                // The numeric id is sent as a string: 42 becomes "42", and a missing or
                // non-numeric id becomes "0".
                intent.putExtra("DEALER_ID", "" + id);
                context.startActivity(intent);
            } else if (pageName.equals(WebJumpPage.OPEN_CREATE_ORDER)) {     //生成订单
                // Each field is passed as a string, and a missing one becomes an empty string
                // rather than null.
                String manufacturerId = data.optString("manufacturerId");
                String type = data.optString("type");
                String seriesId = data.optString("seriesId");
                String productType = data.optString("productType");
                String amount = data.optString("amount");
                Intent intent = new Intent(context, UserManufacturerPayActivity.class);
                intent.putExtra("manufacturerId",manufacturerId);
                intent.putExtra("type",type);
                intent.putExtra("seriesId",seriesId);
                intent.putExtra("productType",productType);
                intent.putExtra("amount",amount);
                context.startActivity(intent);

            } else{
                ToastUtil.showToast(R.string.open_module_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(R.string.handle_data_failed);
        }
    }

    /**
     * 跳转到Web页面
     */
    public static void goWebPage(Context context, String title, String url, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle b = new Bundle();
        b.putString("URL", url);
        b.putString("TITLE", title);
        b.putBoolean("SHOW_TITLE", showTitle);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument version with showTitle true.
     */
    public static void goWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle b = new Bundle();
        b.putString("URL", url);
        b.putString("TITLE", title);
        b.putBoolean("SHOW_TITLE", true);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Only this overload sets SHOW_SHARE; the others leave it out of the bundle.
     */
    public static void goWebPage(Context context, String title, String url, boolean showTitle, boolean showShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle b = new Bundle();
        b.putString("URL", url);
        b.putString("TITLE", title);
        b.putBoolean("SHOW_TITLE", showTitle);
        b.putBoolean("SHOW_SHARE", showShare);
        intent.putExtras(b);
        context.startActivity(intent);
    }
}
