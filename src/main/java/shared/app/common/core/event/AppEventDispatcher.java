/*
 * Shows or removes the keep-alive notice by event name: "start" makes sure the channel exists and
 * posts the notice with App's title and text, "intoApp" cancels it, and any other name does
 * nothing.
 */
package shared.app.common.core.event;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vr9.cv62.tvl.application.App;

/**
 * "start": the app went to the background, so the keep-alive notice is posted. "intoApp": the app
 * is back, so the notice is removed.
 */
public final class AppEventDispatcher {
    private static final String CHANNEL = "keep_alive";
    /**
     * One fixed id, so a second "start" replaces the notice instead of adding another, and cancel
     * finds it.
     */
    private static final int NOTICE_ID = 1;

    public static void dispatch(Context context, String event) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if ("start".equals(event)) {
            App app = App.getInstance();
            // Only Android 8 and later have channels, and there a notice on a channel that was
            // never created is not shown; creating it again on each "start" makes no second
            // channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, app.keepAliveTitle, NotificationManager.IMPORTANCE_LOW));
            }
            manager.notify(NOTICE_ID, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(app.keepAliveTitle)
                    .setContentText(app.keepAliveContent)
                    .build());
        } else if ("intoApp".equals(event)) {
            manager.cancel(NOTICE_ID);
        }
    }
}
