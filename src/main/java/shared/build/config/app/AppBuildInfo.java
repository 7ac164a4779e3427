/*
 * Returns fixed build facts from static methods; SplashActivity saves getVersionName under
 * "app_version" on the first start.
 */
package shared.build.config.app;

/**
 * The build's facts, as in the manifest.
 */
public final class AppBuildInfo {
    public static String getApplicationId() {
        return "com.vr9.cv62.tvl";
    }

    public static String getAppName() {
        return "成语大全";
    }

    public static String getVersionName() {
        return "1.0.0";
    }

    public static int getVersionCode() {
        return 1;
    }
}
