package shared.app.common.core;

import android.app.Activity;
import android.content.Intent;

import com.bafenyi.settings.ui.SettingsView;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * Serves the settings screen's share row.
 */
public enum SettingsHandler implements SettingsView.Listener {
    INSTANCE;

    @Override
    public void onShare(Activity activity, String shareText) {
        // The user leaves the app for the share sheet: no splash ad on the way back and no
        // keep-alive notice on the way out, this one time.
        PreferenceUtil.put("banAd", true);
        PreferenceUtil.put("banService", true);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
