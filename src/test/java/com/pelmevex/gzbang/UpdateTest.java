/*
 * Tests of the version check that the main screen runs at start. When the server reports a newer
 * version an AlertDialog offers the update: the negative button only closes it, and the positive
 * button enqueues a DownloadManager request for the server's file and stores the request id
 * through ConfigUtil. A download-complete broadcast whose id matches that stored id starts the
 * package installer on the downloaded file, and a broadcast with any other id starts nothing.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.ConfigUtil;
import com.pelmevex.gzbang.launcher.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A4: the version check MainActivity runs at start, the download it offers, the install on completion. */
public class UpdateTest extends AppTest {

    /**
     * The Robolectric application shared by every test, used for services, shadows and ConfigUtil.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private AlertDialog startWithDialog() {
        startMain();
        // The update dialog is expected to be the most recent dialog shown once the main screen
        // has started; the test fails with "no update dialog" when none appears.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no update dialog", dialog);
        return dialog;
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles briefly so that the button's handler and any toast it posts have run before the
        // caller asserts.
        Host.idle(100);
    }

    @Test
    public void newerVersionOnServerIsOfferedAndNotThisTimeClosesDialog() {
        AlertDialog dialog = startWithDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        Host.visibleTexts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("发现新版本"));
        assertTrue(texts.toString(), texts.contains("1. 优化首页加载\n2. 修复已知问题"));
        assertTrue(texts.toString(), texts.contains("暂不更新"));
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Declining must not record a download; the stored id is expected to stay at -1.
        assertEquals(-1L, new ConfigUtil(app).getDownloadAppId());
    }

    @Test
    public void appAsNewAsServerShowsNoDialog() {
        // Raising the installed versionCode to 10020 makes the app as new as the server's version,
        // so the check must show no dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 10020;
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateNowEnqueuesServerFileAndRemembersItsId() {
        click(startWithDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("开始下载新版本", ShadowToast.getTextOfLatestToast());
        long id = new ConfigUtil(app).getDownloadAppId();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The stored id has to be the one DownloadManager returned, because the shadow only finds
        // the request under that id.
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertNotNull(request);
        // The request targets the server's page/download address and writes to the app's download
        // path.
        assertEquals(server.baseUrl() + "page/download", shadowOf(request).getUri().toString());
        assertEquals(AppFileHelper.getDownloadAppPath(), shadowOf(request).getDestination().getPath());
    }

    @Test
    public void downloadCompleteOfThatIdOpensInstallerAndOtherIdIsIgnored() throws Exception {
        click(startWithDialog(), DialogInterface.BUTTON_POSITIVE);
        long id = new ConfigUtil(app).getDownloadAppId();
        // Creates the file that the download would have produced, so the installer intent has a
        // real file to point at.
        assertTrue(new File(AppFileHelper.getDownloadAppPath()).createNewFile()); // the download's result
        // Clears activities started earlier so that only a start triggered by the broadcasts can
        // be seen.
        shadowOf(app).clearNextStartedActivities();

        // A completion for a different id (id + 1) must be ignored.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        Host.idle(100);
        assertNull(shadowOf(app).peekNextStartedActivity());

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Host.idle(100);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("installer not started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's file provider, with its path
        // ending in the downloaded file's name and with read permission granted, rather than as a
        // raw file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.pelmevex.gzbang.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith(new File(AppFileHelper.getDownloadAppPath()).getName()));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
