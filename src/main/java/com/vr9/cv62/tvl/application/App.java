/*
 * Sets up the application object. In the main process only, it initializes the platform config,
 * may start the analytics, push, crash-reporting and ad SDKs, and tracks foreground and background
 * changes by counting started activities. When the app comes back after being backgrounded, it
 * dispatches an "intoApp" event and, after passing several gates, opens SplashAdActivity over the
 * current screen. Going to the background stores the time in lastAdTime, which the later cooldown
 * check compares against. It also dispatches a "start" event unless a one-shot preference
 * suppresses it.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashAdActivity;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import shared.app.common.core.event.AppEventDispatcher;
import shared.app.common.core.util.CommonUtil;
import shared.build.config.app.AppBuildInfo;

public class App extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null until onCreate has run.
     */
    public static App instance;
    /**
     * Count of activities that have started and not yet stopped: onActivityStarted raises it and
     * onActivityStopped lowers it.
     */
    public int activityCount = 0;
    /**
     * Starts false, so the first activity start of a cold launch is not treated as a return to the
     * foreground. It becomes true only after the activity count drops to zero.
     */
    public boolean inBackground = false;
    /**
     * Set to true only at the end of initBfyConfig, which runs only in the main process. It is the
     * first gate on the splash-ad path.
     */
    public boolean adEnabled = false;
    public String keepAliveTitle = "保活标题-已不开启";
    public String keepAliveContent = "保活内容-已不开启";
    /**
     * Epoch milliseconds of the last background change, or of the last cooldown check that passed.
     */
    public long lastAdTime = 0;

    //单例模式
    public static synchronized App getInstance() {

        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup that reads it; for example, initThirdPartySdks passes instance
        // to each SDK.
        instance = this;
        BFYConfig.setApp(this);
        //获取当前进程
        if (getCurrentProcessName().equals(getPackageName())) {
            // Processes whose name differs from the package name skip this whole block. In those
            // processes adEnabled stays false and no lifecycle callbacks are registered.
            // initBfyConfig runs first, so adEnabled is already set before any callback reaches
            // the ad gate.
            initBfyConfig();
            if(!PreferenceUtil.getString("app_version", "").equals("")){ //已保存版本号时才初始化第三方SDK
                initThirdPartySdks();
            }
            registerLifecycleCallbacks();
        }
    }

    public static boolean appStartedFlag = false;

    /**
     * The foreground ad path continues only while this is 0.
     */
    public static int splashState;

    /**
     * 注入第三方SDK
     */
    public void initThirdPartySdks() {
        //1. 极光统计
        JAnalyticsInterface.init(instance);

        //2. 极光推送
        JPushInterface.init(instance);
        //3. 接入腾讯bugly
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        //4. 初始化广告
        BFYAdMethod.initAd(instance, AppBuildInfo.getApplicationId() + "_android", true, CommonUtil.getAdParam(), true);
    }

    /**
     * 注册监听 App 进入前台/后台
     */
    public final void registerLifecycleCallbacks() {
        // Foreground and background are detected from start and stop counts alone; the other
        // callbacks are empty.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull final Activity activity) {
                activityCount++;
                // 进入前台
                if (activityCount == 1 && inBackground) {
                    // Runs only on the 0→1 change that follows a recorded background state.
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;

                    // This event dispatch and the event-bus post with code 2 run on every return
                    // to the foreground, before any of the ad gates below can return early.
                    AppEventDispatcher.dispatch(activity, "intoApp");
                    if(activity instanceof BaseActivity){
                        ((BaseActivity) activity).postEventBus(2,null);
                    }
                    if(!adEnabled){return;}// 平台配置未初始化时不显示开屏广告
                    // Passing this check overwrites lastAdTime, even if a later gate then rejects
                    // the ad.
                    if(isInCooldown(700)){return;}// 700毫秒内不重复显示
                    if (splashState != 0) return;
                    if(PreferenceUtil.getBoolean("banAd",false)){PreferenceUtil.put("banAd",false);return;} // 阻止本次广告，恢复默认参数，退出广告流程
                    // Skips the splash, browser and ad screens themselves. It also requires a
                    // BFYBaseActivity, the platform not being in review state, and the show-ad
                    // state being on.
                    if(!(activity instanceof SplashActivity)
                            && !(activity instanceof BrowserUrlActivity)
                            && !(activity instanceof SplashAdActivity)
                            && !BFYMethod.isReviewState()
                            && BFYMethod.isShowAdState()
                            && ( activity instanceof BFYBaseActivity)) {

                        // The no-argument Handler binds to the calling thread's looper, which is
                        // the main thread because lifecycle callbacks run there. The isFinishing
                        // check stops a launch from an activity that closed during the 100 ms
                        // delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!activity.isFinishing()){
                                    activity.startActivity(new Intent(activity, SplashAdActivity.class));
                                }
                            }
                        }, 100);

                    }

                }

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Decremented on every stop, so the count matches the number of started
                // activities.
                activityCount--;
                // 进入后台
                if (activityCount <= 0 && !inBackground) {
                    // Entered only by the stop that brings the count to zero or below while not
                    // already in the background, so later stops do not repeat this.
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    if(activity instanceof BaseActivity){
                        ((BaseActivity) activity).postEventBus(3,null);
                    }
                    inBackground = true; // 用户离开后标记当前处于后台状态
                    lastAdTime = System.currentTimeMillis(); // 记录进入后台的时间
                    // banService is a one-shot flag. When true, it suppresses the "start" dispatch
                    // for this background change, and it is reset to false on every background
                    // change either way.
                    if (!PreferenceUtil.getBoolean("banService", false)) {
                        AppEventDispatcher.dispatch(activity, "start");
                    }
                    PreferenceUtil.put("banService", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });

    }

    /**
     * BFY平台初始化
     */
    public void initBfyConfig() {
        // Arguments are: the application id, the app name, the config id and key, the version
        // name, the version code as a string, a fixed channel string, and this Application.
        BFYConfig.init(
                AppBuildInfo.getApplicationId(),
                AppBuildInfo.getAppName(),
                "YOUR_BFY_CONFIG_ID",
                "YOUR_BFY_CONFIG_KEY",
                AppBuildInfo.getVersionName(),
                String.valueOf(AppBuildInfo.getVersionCode()),
                "huawei",
                App.this
        );
        // Set only after init returns; if init throws, ads stay disabled.
        adEnabled = true;
    }

    /**
     * Compares the current time with lastAdTime and moves lastAdTime forward only when the check
     * passes. Example: backgrounded at 10,000 ms and started again at 10,500 gives 500 < 700, so
     * the method returns true. At 11,000 it gives 1,000 ≥ 700, so it returns false and stores
     * 11,000.
     */
    public final boolean isInCooldown(int time) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime < time) {
            return true; // 如果小于冷却时间，返回 true，表示在冷却时间内不能显示广告(退出广告显示流程)
        } else {
            lastAdTime = currentTime; // 更新时间戳
            return false; // 不在冷却时间，返回 false
        }
    }

    /**
     * Looks through the running processes for this pid. It returns the empty initial value when
     * nothing matches, which makes the comparison in onCreate fail and skips the main-process
     * setup.
     */
    public final String getCurrentProcessName() {
        String curProcName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) this.getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                curProcName = process.processName;
            }
        }
        return curProcName;
    }

}
