/*
 * Robolectric tests of the four tabs, each starting from the MainActivity that AppTest.launch
 * opens. tap clicks a view and runs the main looper, started pops the next activity start, and
 * answer opens that screen and replies to its permission request.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bafenyi.anti_candid_shooting.ui.AntiCandidShootingActivity;
import com.bafenyi.cn_surnames.CnSurnamesActivity;
import com.bafenyi.hot_words.HotWordsActivity;
import com.bafenyi.infrared_detection.ui.InfraredDetectionActivity;
import com.bafenyi.settings.ui.SettingsView;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppTest.launch();
    }

    @Test
    public void recommendTabShowsYearAndOpensItsScreens_droppingFastTaps() {
        tap(R.id.tab_recommend);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(main, R.id.tv_recommend_year));
        tap(R.id.iv_hot_words);
        assertEquals(HotWordsActivity.class.getName(), startedName());
        // This tap comes at the same moment as the hot-words tap and is dropped; after the clock
        // moves 500 ms, the length of BaseFragment.FAST_CLICK_WINDOW, the gap is no longer under
        // 500 and the next tap goes through.
        tap(R.id.iv_surnames);
        assertNull(started());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(R.id.iv_surnames);
        assertEquals(CnSurnamesActivity.class.getName(), startedName());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(R.id.iv_three_words);
        assertEquals(ThreeWordsPosterActivity.class.getName(), startedName());
    }

    @Test
    public void posterIsMadeOnlyOfThreeCharacters() {
        ThreeWordsPosterActivity poster = Robolectric.buildActivity(ThreeWordsPosterActivity.class).setup().get();
        EditText words = poster.findViewById(R.id.et_three_words);
        // Both an empty field and a four-character idiom are refused and leave the poster empty.
        for (String wrong : new String[]{"", "画龙点睛"}) {
            words.setText(wrong);
            poster.findViewById(R.id.btn_make_poster).performClick();
            assertEquals("请输入三个字", ShadowToast.getTextOfLatestToast());
            assertEquals("", text(poster, R.id.tv_poster));
        }
        words.setText("三字经");
        poster.findViewById(R.id.btn_make_poster).performClick();
        assertEquals("三字经", text(poster, R.id.tv_poster));
    }

    @Test
    public void candidTabShowsDateAndEachScreenGoesOnOnlyWithItsPermission() {
        tap(R.id.tab_candid);
        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(main, R.id.tv_candid_day_of_month));
        // Calendar.MONTH counts from 0, hence the +1.
        assertEquals(today.get(Calendar.MONTH) + 1 + "月", text(main, R.id.tv_candid_month));

        tap(R.id.iv_candid_1);
        // The candid screen asks for location as soon as it is created; granting the permission
        // lets it go on to detection.
        Activity candid = answer(AntiCandidShootingActivity.class, PackageManager.PERMISSION_GRANTED);
        assertEquals("正在检测附近的摄像头", screenText(candid));

        // Moves past the fast-tap window so the next tap is not dropped.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        tap(R.id.iv_candid_2);
        // Peek leaves the intent in the queue, so answer still receives it and it can start a
        // second screen later.
        Intent infrared = shadowOf(main).peekNextStartedActivity();
        Activity denied = answer(InfraredDetectionActivity.class, PackageManager.PERMISSION_DENIED);
        assertEquals("请到设置-应用-权限管理中开启位置权限", ShadowToast.getTextOfLatestToast());
        // A refusal brings a toast and leaves the screen at its opening text.
        assertEquals("红外检测：需要相机权限", screenText(denied));

        // With the camera already granted, the new screen goes on without any request being
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity granted = Robolectric.buildActivity(InfraredDetectionActivity.class, infrared).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertEquals("正在用相机检测红外光", screenText(granted));
    }

    @Test
    public void settingTabSharesAfterSettingTheOneShotBans() {
        tap(R.id.tab_setting);
        SettingsView settings = main.findViewById(R.id.settingView);
        // Clicks child 1 of the settings view and expects the share path: both bans set and a
        // chooser started around a text intent.
        settings.getChildAt(1).performClick();
        assertTrue(PreferenceUtil.getBoolean("banAd", false));
        assertTrue(PreferenceUtil.getBoolean("banService", false));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("中华成语典故，成语大全，趣味学成语",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens the screen that the tap started and gives the user's answer to its permission request. */
    private Activity answer(Class<? extends Activity> kind, int answer) {
        // The answer goes straight to the screen's onRequestPermissionsResult as a single result
        // for its single requested permission, since Robolectric shows no dialog.
        Activity screen = Robolectric.buildActivity(kind, started()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        return screen;
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        // Runs queued main-thread work, including transactions sent with commit() as showTab does,
        // so the tab's views exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Removes the start it returns from the queue, and gives null when nothing was started, as
        // after a dropped tap.
        return shadowOf(main).getNextStartedActivity();
    }

    private String startedName() {
        return started().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String screenText(Activity screen) {
        // Reads the text view that the screen set as its whole content.
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }
}
