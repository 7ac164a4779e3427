package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

/**
 * Stand-in for the BFY platform's configuration: it keeps the application; the platform's online
 * configuration is a server of the maker's and is not rebuilt.
 */
public class BFYConfig {
    private static Application app;

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String appId, String appName, String configId, String configKey, String versionName,
                            String versionCode, String channel, Application application) {
        app = application;
    }
}
