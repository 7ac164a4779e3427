package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.bfy.adlibrary.BFYAdMethod;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * The splash ad shown on a return to the foreground; App.splashState is non-zero while it is open.
 */
public class SplashAdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        App.splashState = 1;
        BFYAdMethod.showSplashAd(this, container, () -> {
            App.splashState = 0;
            finish();
        });
    }
}
