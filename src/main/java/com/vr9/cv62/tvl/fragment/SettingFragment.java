/*
 * Shows the settings view and, once the view is created, passes it an app id, the round launcher
 * icon, a color resource, a descriptive text and the shared SettingsHandler instance.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.app.common.core.SettingsHandler;

/**
 * 设置
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        settingView.a("YOUR_BFY_APP_ID",R.mipmap.ic_launcher_round,R.color.color_ffffff_100,"中华成语典故，成语大全，趣味学成语", SettingsHandler.INSTANCE);
    }
}
