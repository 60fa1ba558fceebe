package com.pelmevex.gzbang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.gzbang.launcher.Host;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Helpers shared by the home, search and product tests. */
public abstract class ScreenTest extends AppTest {

    /** The intent the app started last, taken off the queue (null if none). */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown view with exactly this text; fails if there is none. */
    protected static View text(View root, String text) {
        View view = Host.findText(root, text);
        assertNotNull("not shown: " + text, view);
        return view;
    }

    /** Taps the shown text as a finger would. */
    protected static void tap(View root, String text) {
        tapClickable(text(root, text));
    }

    protected static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(index).performClick();
        Host.idle(1500);
    }

    /**
     * A finger drags the list down from its top and lets go, then the reloads land. The spinner
     * tells its listener when its settle animation ends, which Robolectric does not draw, so that
     * last step is done here.
     */
    protected static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (float y = 20; y <= 400; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 400, 0));
        assertTrue("the pull did not start a refresh", layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        Host.idle(1500);
    }
}
