package com.bafenyi.anti_candid_shooting.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import shared.module.candid.permission.CandidPermissionRequest;

/**
 * Stand-in for the maker's anti-candid-shooting screen: it asks for its permission through the request it
 * was handed, and goes on on success.
 */
public class AntiCandidShootingActivity extends BFYBaseActivity {
    private static CandidPermissionRequest permissionRequest;

    public static void startActivity(Context context, String appId, CandidPermissionRequest request) {
        permissionRequest = request;
        context.startActivity(new Intent(context, AntiCandidShootingActivity.class).putExtra("appId", appId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        status.setText("防偷拍检测：需要位置权限");
        setContentView(status);
        permissionRequest.request(this, getIntent().getStringExtra("appId"), getFilesDir() + "/mmkv",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, () -> status.setText("正在检测附近的摄像头"));
    }
}
