package com.bafenyi.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's settings module view: the given icon on the given colour, and a share
 * row that hands the share text to the listener.
 */
public class SettingsView extends LinearLayout {
    public interface Listener {
        void onShare(Activity activity, String shareText);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(String appId, int iconId, int colorId, String shareText, Listener listener) {
        setBackgroundColor(getResources().getColor(colorId));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconId);
        addView(icon);
        TextView share = new TextView(getContext());
        share.setText("分享给好友");
        share.setPadding(48, 48, 48, 48);
        share.setOnClickListener(v -> listener.onShare((Activity) getContext(), shareText));
        addView(share);
    }
}
