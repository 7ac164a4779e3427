/*
 * Robolectric tests of start-up and of leaving and returning to the app. launch starts the
 * manifest's launcher as Android would and builds the MainActivity it opens. leave sends the
 * screen in shown to the background, and returnOnto brings up a new one with App.lastAdTime moved
 * back to fake the time away. The tests check SDK setup, the keep-alive notice, the events that
 * reach onEvent, and when the splash ad opens and closes.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private App app;
    private NotificationManager notices;
    /**
     * The screen in front: leave stops it and returnOnto replaces it, so a test must set it before
     * its first leave.
     */
    private ActivityController<? extends Activity> shown;
    private final List<Integer> events = new ArrayList<>();

    /** Starts the launcher activity as Android does, and the screen that it opens. */
    @SuppressWarnings("unchecked")
    static MainActivity launch() throws Exception {
        // Takes the launcher from the manifest instead of naming a class, checks that it finished
        // itself, then builds MainActivity from the intent it started; setup() brings that screen
        // up to resumed.
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(start, launcher).create();
        assertTrue(splash.get().isFinishing());
        splash.destroy();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
    }

    /**
     * Dumps a view tree with one line per view, two more spaces of indent per level, and TextView
     * text in quotes; a FrameLayout holding a TextView "a" gives a FrameLayout line followed by an
     * indented TextView "a" line.
     */
    static String print(View view, String indent) {
        String text = indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + "\n";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
        return text;
    }

    @Before
    public void setUp() {
        app = App.getInstance();
        notices = app.getSystemService(NotificationManager.class);
        // splashState is static, so without this a value set by one test would carry into the
        // next.
        App.splashState = 0;
    }

    @Subscribe
    public void onEvent(BaseActivity.Event event) {
        events.add(event.code);
    }

    @Test
    public void launcherOpensMainScreenOnIdiomTab() throws Exception {
        MainActivity main = launch();
        System.out.print(print(main.findViewById(android.R.id.content), ""));
        assertTrue(app.adEnabled);
        assertEquals("成语收藏", ((TextView) main.findViewById(R.id.myIdiomCollectionView)).getText());
    }

    @Test
    public void firstStartSavesVersionAndStartsSdks_laterStartsLeaveThemToApp() throws Exception {
        // Nulled so that a new value shows the SDKs were started; the second launch finds
        // "app_version" saved and leaves it null, while a fresh App's onCreate sets it again.
        BFYAdMethod.appId = null;
        launch();
        assertEquals("1.0.0", PreferenceUtil.getString("app_version", ""));
        assertEquals("com.vr9.cv62.tvl_android", BFYAdMethod.appId);
        BFYAdMethod.appId = null;
        launch();
        assertNull(BFYAdMethod.appId);
        newApp().onCreate();
        assertEquals("com.vr9.cv62.tvl_android", BFYAdMethod.appId);
    }

    @Test
    public void otherProcessSkipsSetup() {
        // Reports the test's own process id under a name ending in :pushcore, so the new App finds
        // itself in a process other than the main one.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(
                new ActivityManager.RunningAppProcessInfo("com.vr9.cv62.tvl:pushcore", Process.myPid(), null)));
        App other = newApp();
        other.onCreate();
        assertFalse(other.adEnabled);
    }

    @Test
    public void leavingPostsNoticeAndEvent3_returningRemovesItAndOpensSplashAd() {
        EventBus.getDefault().register(this);
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        leave();
        assertEquals(app.keepAliveTitle, shadowOf(notices).getAllNotifications().get(0).extras.getString("android.title"));
        assertTrue(returnOnto(MainActivity.class, 1000));
        assertEquals(0, shadowOf(notices).size());
        // Leaving posted 3 and returning posted 2, in that order.
        assertEquals(List.of(3, 2), events);
        EventBus.getDefault().unregister(this);

        // With banService set, leaving posts no notice and the flag is stored back as false, so
        // the ban holds for one leave only.
        PreferenceUtil.put("banService", true);
        leave();
        assertEquals(0, shadowOf(notices).size());
        assertFalse(PreferenceUtil.getBoolean("banService", true));
    }

    @Test
    public void splashAdOpensOnlyWhenItsRulesAllow() {
        // Each step leaves and then comes back after the given time: 0 ms away opens no ad, banAd
        // blocks one return and is then spent, splashState 1 blocks the ad, and so does returning
        // onto either splash screen or the browser.
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        leave();
        assertFalse(returnOnto(MainActivity.class, 0));
        PreferenceUtil.put("banAd", true);
        leave();
        assertFalse(returnOnto(MainActivity.class, 1000));
        leave();
        assertTrue(returnOnto(MainActivity.class, 1000));
        App.splashState = 1;
        leave();
        assertFalse(returnOnto(MainActivity.class, 1000));
        App.splashState = 0;
        for (Class<? extends Activity> kind : List.of(SplashActivity.class, SplashAdActivity.class, BrowserUrlActivity.class)) {
            leave();
            assertFalse(kind.getSimpleName(), returnOnto(kind, 1000));
        }
    }

    @Test
    public void splashAdClosesWhenTheAdLibraryIsDone() {
        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class).create().get();
        assertEquals(1, App.splashState);
        // The screen finishes and splashState drops to 0 only after the main looper's queued work
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        assertEquals(0, App.splashState);
    }

    @Test
    public void browserShowsTheUrlOfItsIntent() {
        BrowserUrlActivity browser = Robolectric.buildActivity(BrowserUrlActivity.class,
                new Intent().putExtra("url", "https://example.com/")).setup().get();
        WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Pause and then stop, as Android does when the only visible screen goes to the background.
     */
    private void leave() {
        shown.pause().stop();
    }

    /** Comes back onto a new screen of this kind after `away` ms; true when the splash ad opens. */
    private boolean returnOnto(Class<? extends Activity> kind, long away) {
        // Moves the last ad time back by away ms, which App takes as that much time spent away.
        app.lastAdTime -= away;
        // Drops earlier starts, so only starts caused by this return are counted.
        shadowOf(app).clearNextStartedActivities();
        shown = Robolectric.buildActivity(kind, new Intent().putExtra("url", "about:blank")).setup();
        // Runs main-looper work that is due within 100 ms before the started intents are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        boolean opened = false;
        // Drains every started intent, not just the first, and reports whether any of them was the
        // splash ad.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened |= next.getComponent().getClassName().equals(SplashAdActivity.class.getName());
        }
        return opened;
    }

    private static App newApp() {
        // A second App attached to the running app's base context through Application's hidden
        // attach method, so its onCreate can run as a fresh start.
        App app = new App();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        return app;
    }
}
