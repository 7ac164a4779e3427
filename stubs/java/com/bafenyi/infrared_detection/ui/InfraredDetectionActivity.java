package com.bafenyi.infrared_detection.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import shared.module.infrared.permission.InfraredPermissionRequest;

/**
 * Stand-in for the maker's infrared-detection screen: it asks for its permission through the request it
 * was handed, and goes on on success.
 */
public class InfraredDetectionActivity extends BFYBaseActivity {
    private static InfraredPermissionRequest permissionRequest;

    public static void startActivity(Context context, String appId, InfraredPermissionRequest request) {
        permissionRequest = request;
        context.startActivity(new Intent(context, InfraredDetectionActivity.class).putExtra("appId", appId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        status.setText("红外检测：需要相机权限");
        setContentView(status);
        permissionRequest.request(this, getIntent().getStringExtra("appId"), getFilesDir() + "/mmkv",
                new String[]{Manifest.permission.CAMERA}, () -> status.setText("正在用相机检测红外光"));
    }
}
