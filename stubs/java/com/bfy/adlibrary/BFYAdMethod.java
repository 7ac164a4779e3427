package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad library: it shows no ads. A splash ad is reported done at once,
 * on the main thread, as the real library reports it.
 */
public class BFYAdMethod {
    /** The ad app id given to initAd; null until then. */
    public static String appId;

    public static void initAd(Context context, String adAppId, boolean showAd, String adParam, boolean debug) {
        appId = adAppId;
    }

    public static void showSplashAd(Activity activity, ViewGroup container, Runnable onDone) {
        new Handler(Looper.getMainLooper()).post(onDone);
    }
}
