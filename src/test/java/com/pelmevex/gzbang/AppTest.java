package com.pelmevex.gzbang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelmevex.gzbang.db.AppDatabase;
import com.pelmevex.gzbang.helper.permission.MBPermissionChecker;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.stubserver.StubServer;
import com.pelmevex.gzbang.ui.dealer.DealerHomeFragment;
import com.pelmevex.gzbang.ui.home.HomeFragment;
import com.pelmevex.gzbang.ui.home.HomeNewFragment;
import com.pelmevex.gzbang.ui.market.MarketHomeFragment;
import com.pelmevex.gzbang.ui.mine.MineFragment;
import com.pelmevex.gzbang.ui.product.ProductHomeFragment;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.pelmevex.gzbang.utils.LocationUtils;
import com.mb.hylibrary.util.RxBus;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import rx.plugins.RxJavaHooks;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/** Runs the app under Robolectric against the server stand-in; each test starts as a fresh process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final Class<?>[] SINGLETONS = {HomeNewFragment.class, HomeFragment.class, ProductHomeFragment.class,
            MarketHomeFragment.class, DealerHomeFragment.class, MineFragment.class, MBPermissionChecker.class,
            AppDatabase.class, LocationUtils.class};

    private static final int LOAD_FAILED = com.chad.library.R.id.load_more_load_fail_view;

    protected StubServer server;

    @Before
    public void startServer() {
        server = Host.server();
    }

    /** A new process has none of the app's singletons: clear those the last test left. */
    @After
    public void clearSingletons() throws ReflectiveOperationException {
        for (Class<?> cls : SINGLETONS) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == cls) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // The process-wide bus and the cached user: the last test's screens still listen and its user stays cached.
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), new SerializedSubject<>(PublishSubject.create()));
        CurrentUserRepository.CURRENT_USER = null;
        RxJavaHooks.reset();
        RxJavaPlugins.reset();
    }

    /** MainActivity as the splash opens it, after its first loads have landed. */
    protected MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(1500);
        return main;
    }

    /** Waits for the list's failed load-more row and taps it, as a user retries. */
    protected static void retryLoadMore(View list) {
        org.junit.Assert.assertTrue("no retry row", Host.idleUntil(() -> list.findViewById(LOAD_FAILED) != null && list.findViewById(LOAD_FAILED).isShown(), 5000));
        tapClickable(list.findViewById(LOAD_FAILED));
    }

    /** Taps the view as a finger would: the touch lands on the nearest view that handles clicks. */
    protected static void tapClickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The activity the app started last, built and resumed; fails if it is of another class. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity was started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return cls.cast(Host.startNext());
    }
}
