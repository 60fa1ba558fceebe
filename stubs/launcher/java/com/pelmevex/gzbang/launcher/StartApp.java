// Host's start of the app, standing in for a tap on the launcher icon (Robolectric is the device here):
// starts the server stand-in, points the app at it, launches the manifest's launcher activity, agrees as a
// new user would, follows the app to the screen it settles on, and prints that screen's texts. It asserts
// nothing. Run it with `bash tools/start.sh` (README).
package com.pelmevex.gzbang.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity current = Robolectric.buildActivity(cls, launch).setup().get();
        StringBuilder report = new StringBuilder();
        for (int step = 0; step < 10; step++) {
            Host.idle(1500);
            report.append(describe(current));
            View agree = Host.findText(current.getWindow().getDecorView(), "同意");
            if (agree != null && !current.isFinishing()) {
                report.append("-> the user taps 同意\n");
                agree.performClick();
            }
            Host.idle(3000);
            Activity next = Host.startNext();
            if (next == null) {
                break;
            }
            current = next;
        }
        Host.idle(5000);
        report.append("Reached:\n").append(describe(current));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> texts = new ArrayList<>();
            Host.visibleTexts(dialog.getWindow().getDecorView(), texts);
            report.append("  over it, a dialog: ").append(String.join(" | ", texts)).append("\n");
        }
        String shot = screenshot(current);
        report.append(shot == null ? "(no screenshot: native graphics is not available here)\n" : "Screenshot: " + shot + "\n");
        System.out.print(report);
        try (PrintWriter out = new PrintWriter("target/start-report.txt", "UTF-8")) {
            out.print(report);
        }
    }

    private static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        Host.visibleTexts(activity.getWindow().getDecorView(), texts);
        return "Screen: " + activity.getClass().getSimpleName() + "\n  texts: " + String.join(" | ", texts) + "\n";
    }

    private static String screenshot(Activity activity) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return "target/start-screen.png";
        } catch (Exception e) {
            return null;
        }
    }
}
