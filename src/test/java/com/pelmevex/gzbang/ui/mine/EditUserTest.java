/*
 * Tests the settings screen that the Mine tab opens after an SMS login: sex and birthday pickers
 * saved to the server, the account-cancel page, sign-out, the name editor and the system avatar
 * grid. openSettings sets main and userId. serverUser uses userId to read back what the server
 * holds for that account. Saves happen in the background, so every server check waits for a toast
 * or for the value itself.
 */
package com.pelmevex.gzbang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.pelmevex.gzbang.MainActivity;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的设置 (EditUserInfoActivity) and the name and avatar screens it opens; each test logs in a new user. */
public class EditUserTest extends MineAppTest {
    /**
     * Set by openSettings; sign-out and avatar checks read the tab from this activity.
     */
    private MainActivity main;
    private String userId;

    private EditUserInfoActivity openSettings(String phone) {
        main = openMine();
        signIn(main, phone);
        // The id is read right after signIn, so later server reads target the account that this
        // test created.
        userId = CurrentUserRepository.getCurrentUserId(app());
        click(main, R.id.ll_user_setting);
        return next(EditUserInfoActivity.class);
    }

    private JsonObject serverUser() {
        return server.user(userId);
    }

    @Test
    public void sexAndBirthdayAreSaved() {
        EditUserInfoActivity edit = openSettings("13700000011");
        // A new user's name is built from the phone's last four digits (13700000011 gives 用户0011),
        // and the birthday starts at 1990-01-01.
        assertEquals("用户0011", text(edit, R.id.user_name));
        assertEquals("13700000011", text(edit, R.id.txt_phone_num));
        assertEquals("1990-01-01", text(edit, R.id.txt_birthday));

        click(edit, R.id.ll_sex);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // List item 1 shows 女, and the server stores it as Sex 2.
        shadowOf(sexes).performItemClick(1);
        assertEquals("女", text(edit, R.id.txt_sex));
        // The save runs in the background; waiting for the toast ensures the server holds the
        // value before it is read.
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, serverUser().get("Sex").getAsInt());

        click(edit, R.id.ll_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 shows as 05: 2000-05-20.
        picker.updateDate(2000, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        assertEquals("2000-05-20", text(edit, R.id.txt_birthday));
        waitFor(() -> serverUser().get("Birthday").getAsString().equals("2000-05-20"));
        // Saving the birthday leaves the sex saved earlier unchanged.
        assertEquals(2, serverUser().get("Sex").getAsInt());
    }

    @Test
    public void cancellationOpensItsPageAndSignOutClearsUser() {
        EditUserInfoActivity edit = openSettings("13700000012");
        // txt_lougout opens the account-cancel web page; it does not sign the user out.
        click(edit, R.id.txt_lougout);
        Intent cancel = started();
        assertEquals("注销账号", cancel.getStringExtra("TITLE"));
        assertTrue(cancel.getStringExtra("URL").endsWith("/app/closeuser"));

        click(edit, R.id.txt_sign_out);
        // Sign-out asks for confirmation. Afterwards the settings screen finishes, the stored user
        // is gone and the tab shows the login button again.
        confirm();
        assertTrue(edit.isFinishing());
        assertNull(CurrentUserRepository.getUserBean(edit));
        assertTrue(shown(main, R.id.txt_login));
        assertFalse(shown(main, R.id.ll_user_info));
    }

    @Test
    public void nameRowEditsName() {
        EditUserInfoActivity edit = openSettings("13700000013");
        click(edit, R.id.ll_user_name);
        EditUserNameActivity name = next(EditUserNameActivity.class);
        assertEquals("用户0013", text(name, R.id.edit_user_name));
        // An empty name is refused with a toast, and the editor stays open.
        field(name, R.id.edit_user_name).setText("");
        click(name, R.id.txt_ensure);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        field(name, R.id.edit_user_name).setText("老张");
        click(name, R.id.txt_ensure);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isFinishing());
        // The server update and the locally stored user both get the new name.
        waitFor(() -> serverUser().get("UserName").getAsString().equals("老张"));
        assertEquals("老张", CurrentUserRepository.getUserBean(name).userName);
    }

    @Test
    public void pickedSystemAvatarIsSavedAndShownOnTab() {
        EditUserInfoActivity edit = openSettings("13700000014");
        click(edit, R.id.ll_avatar);
        EditAvatarActivity avatars = next(EditAvatarActivity.class);
        RecyclerView grid = ((QuickRecyclerView) avatars.findViewById(R.id.quick_recycler_view)).getRecyclerView();
        // Waits for all 6 avatars and for the holder at position 3 to be bound before tapping it.
        // Position 3 is the fourth avatar, saved as avatar4.
        waitFor(() -> grid.getAdapter().getItemCount() == 6 && grid.findViewHolderForAdapterPosition(3) != null);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(avatars::isFinishing);
        assertEquals("更新头像成功", ShadowToast.getTextOfLatestToast());
        assertEquals("avatar4", serverUser().get("HeadImgUrl").getAsString());
        // The tab's image must be the bitmap cached for avatar4's URL, so the new avatar actually
        // reached the tab.
        waitFor(() -> showsAvatar(main, "avatar4"));
    }
}
