package com.vr9.cv62.tvl.push.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the page whose URL the intent carries under "url".
 */
public class BrowserUrlActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
