package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

import shared.build.config.app.AppBuildInfo;

/**
 * The launcher: on the first start it saves the version and starts the third-party SDKs (later
 * starts leave that to App), then opens MainActivity.
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtil.getString("app_version", "").equals("")) {
            PreferenceUtil.put("app_version", AppBuildInfo.getVersionName());
            App.getInstance().initThirdPartySdks();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
