package cn.jiguang.analytics.android.api;

import android.content.Context;

/** Stand-in for the JAnalytics SDK, which reports to its servers: it sends nothing. */
public class JAnalyticsInterface {
    public static void init(Context context) {
    }
}
