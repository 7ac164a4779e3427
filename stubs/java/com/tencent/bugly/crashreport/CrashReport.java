package com.tencent.bugly.crashreport;

import android.content.Context;

/** Stand-in for the Bugly SDK, which uploads to its servers: it uploads nothing. */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
