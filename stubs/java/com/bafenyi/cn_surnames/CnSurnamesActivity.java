package com.bafenyi.cn_surnames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the maker's surnames module: a plain screen of its own.
 */
public class CnSurnamesActivity extends BFYBaseActivity {
    public static void startActivity(Activity activity, String appId) {
        activity.startActivity(new Intent(activity, CnSurnamesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("百家姓");
        setContentView(title);
    }
}
