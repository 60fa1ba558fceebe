/*
 * Shared base for the dealer-screen tests. openDealerTab places a simulated GPS fix, starts
 * MainActivity, opens the fourth bottom-bar entry, answers the location prompt and waits until the
 * list holds data. The other helpers find rows in the dealer list's RecyclerView and choose
 * entries in picker dialogs. The field main is set only by openDealerTab, so subclasses must call
 * it before reading main.
 */
package com.pelmevex.gzbang.ui.dealer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.AppTest;
import com.pelmevex.gzbang.MainActivity;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Dealer screens from the app's start: the device stands in Zhengzhou's Zhongyuan district. */
public abstract class DealerAppTest extends AppTest {
    /**
     * Used both to grant the permission and as the permission array passed to
     * onRequestPermissionsResult; DealerHomeTest also compares it with what the activity
     * requested.
     */
    protected static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Null until openDealerTab runs; it then holds the activity that the current test started.
     */
    protected MainActivity main;

    /** Starts the app, taps the Dealers tab, allows the location prompt if it comes and waits for the first page. */
    protected View openDealerTab() {
        // The location is simulated and the provider enabled before startMain, so the fix already
        // exists whenever the app reads it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.75);
        here.setLongitude(113.64);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        main = startMain();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        // The shadow records a permission request but nothing answers it, so the test grants the
        // permission and delivers the result itself; when no request was made, both steps are
        // skipped.
        if (shadowOf(main).getLastRequestedPermission() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
            main.onRequestPermissionsResult(902, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // Polls for up to 5000 ms for at least one data row; the assert fails the test if the
        // first page never arrives. The short idle that follows lets layout settle.
        assertTrue(Host.idleUntil(() -> rows(list(DealerHomeFragment.getInstance().getView())) > 0, 5000));
        Host.idle(100);
        return DealerHomeFragment.getInstance().getView();
    }

    protected static RecyclerView list(View page) {
        return ((QuickRecyclerView) page.findViewById(R.id.result_recycler_view)).getRecyclerView();
    }

    /** Rows the adapter holds (without its empty, load-more and header views). */
    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list row that shows text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        // The bound is getItemCount, which can include header and footer views as well as data
        // rows. Each position is scrolled to and idled for 100 ms, so its view is bound before the
        // list is searched for the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle(100);
            View found = Host.findText(list, text);
            // Climbs from the matching text view to the list's direct child, so the caller gets
            // the whole row item and a click reaches the row's own listener.
            while (found != null && found.getParent() != list) {
                found = (View) found.getParent();
            }
            if (found != null) {
                return found;
            }
        }
        fail("no row shows " + text);
        // fail throws, so this return only satisfies the compiler.
        return null;
    }

    /** Taps the row that shows the dealer's name and opens the detail screen. */
    protected DealerDetailActivity openDetail(View page, String dealerName) {
        row(list(page), dealerName).performClick();
        DealerDetailActivity detail = next(DealerDetailActivity.class);
        // The 1500 ms idle gives the detail screen time to load its data before the caller
        // inspects it.
        Host.idle(1500);
        return detail;
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        Host.visibleTexts(view, out);
        return out;
    }

    /** Chooses the option in the open picker and confirms it. */
    protected static void pick(String option) {
        // Only the most recent android.app.AlertDialog is searched, so the picker must be the
        // latest one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView options = dialog.getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Matching is exact, against String.valueOf of each adapter item.
            if (option.equals(String.valueOf(options.getAdapter().getItem(i)))) {
                // Selecting the item alone does not confirm it; the positive button does. The 1000
                // ms idle leaves time for any picker or reload that follows.
                options.performItemClick(null, i, i);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                Host.idle(1000);
                return;
            }
        }
        fail("no option " + option);
    }
}
