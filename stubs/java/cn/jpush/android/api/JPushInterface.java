package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for the JPush SDK, which connects to its push servers: it connects to none. */
public class JPushInterface {
    public static void init(Context context) {
    }
}
