/*
 * Robolectric tests of the start-up path and the main screen's shell. One test follows the
 * launcher intent through the agreement screen and the splash to a main screen with five pages and
 * five bottom-bar items. The others check that a stored agreement skips straight to the splash,
 * that a destroyed main screen leaves no observer on the RxBus subject and hands none of its
 * fragments to the next one, and that bottom-bar taps move the pager.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mb.hylibrary.util.RxBus;
import com.pelmevex.gzbang.launcher.Host;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import rx.subjects.Subject;

public class StartTest extends AppTest {

    @Test
    public void launcherAgreementSplashReachesMainWithFiveTabs() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent must resolve to the agreement screen, so every cold start
        // passes through it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AgreementActivity.class.getName(), launch.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, launch).setup().get();
        agreement.findViewById(R.id.agree).performClick();
        assertTrue(agreement.isFinishing());

        WelcomeActivity welcome = next(WelcomeActivity.class);
        // The splash starts the next screen only after a delay; this waits up to 5000 ms for any
        // started activity before checking that the splash has finished.
        assertTrue(Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        assertTrue(welcome.isFinishing());
        MainActivity main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        // The pager adapter and the bottom bar must agree at five entries each.
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildCount());
    }

    @Test
    public void agreedUserGoesStraightToSplash() {
        // The agreement screen is built without an intent here; tapping agree is what stores the
        // choice that the second instance reads.
        AgreementActivity first = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        first.findViewById(R.id.agree).performClick();
        // Clears the splash intent from the first tap, so next(WelcomeActivity) can only find the
        // one that the second screen started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AgreementActivity again = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // With the choice already stored, the second screen finishes during setup, without any
        // tap.
        assertTrue(again.isFinishing());
        next(WelcomeActivity.class);
    }

    @Test
    public void closedMainLeavesNoBusListenerAndTheNextMainGetsNewTabs() throws ReflectiveOperationException {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(1500);
        List<Fragment> tabs = first.get().getSupportFragmentManager().getFragments();
        assertEquals(5, tabs.size());
        first.pause().stop().destroy();
        // Reflection reads RxBus's private "bus" field so the test can check that the subject has
        // no observers left after destroy.
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        assertFalse(((Subject<?, ?>) bus.get(RxBus.getDefault())).hasObservers());

        for (Fragment tab : startMain().getSupportFragmentManager().getFragments()) {
            // Each fragment of a fresh main screen must be a new instance; the assertion message
            // names the fragment's class when one is reused.
            assertFalse(tab.getClass().getSimpleName(), tabs.contains(tab));
        }
    }

    @Test
    public void bottomBarTapSwitchesPage() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager);
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        // Bar child index and pager page match: child 4 selects page 4 and child 1 selects page 1.
        bar.getChildAt(4).performClick();
        assertEquals(4, pager.getCurrentItem());
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
