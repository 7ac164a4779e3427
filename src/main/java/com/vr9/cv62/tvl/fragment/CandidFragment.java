/*
 * Shows today's day of month and month number in two text views, and opens one of two detection
 * screens from two image buttons. Each launch passes a permission-request callback. The library
 * screen supplies the activity, user id, storage path and permissions, and the callback asks
 * PermissionUtil for them. Only a grant calls onSuccess; a denial shows a toast asking the user to
 * turn on location permission in settings.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.anti_candid_shooting.ui.AntiCandidShootingActivity;
import com.bafenyi.infrared_detection.ui.InfraredDetectionActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.app.common.core.util.CommonUtil;
import shared.app.common.core.util.PermissionUtil;
import shared.module.candid.permission.CandidPermissionCallback;
import shared.module.candid.permission.CandidPermissionRequest;
import shared.module.infrared.permission.InfraredPermissionCallback;
import shared.module.infrared.permission.InfraredPermissionRequest;

import java.util.Calendar;

public class CandidFragment extends BaseFragment {

    @BindView(R.id.tv_candid_day_of_month)
    public TextView tv_candid_day_of_month;
    @BindView(R.id.tv_candid_month)
    public TextView tv_candid_month;

    /**
     * Replaced on each updateDate call.
     */
    public Calendar calendar;

    @SuppressLint("SetTextI18n")
    public final void updateDate() {
        // A new Calendar is taken on each call, so the text shows the date at the time of the
        // call.
        calendar = Calendar.getInstance();

        tv_candid_day_of_month.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // Calendar.MONTH is zero-based, and int + int is evaluated before the string append. So
        // January gives 0 + 1 = 1, which produces "1月".
        tv_candid_month.setText(calendar.get(Calendar.MONTH) + 1 + "月");
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The date is written only here, so it reflects the moment the view was created.
        updateDate();
    }


    @OnClick({R.id.iv_candid_1, R.id.iv_candid_2})
    public void onViewClicked(View view) {
        // Drops rapid repeat clicks, on top of the debouncing listener set by the view binding.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_candid_1:
                AntiCandidShootingActivity.startActivity(requireContext(), "YOUR_BFY_APP_ID", new CandidPermissionRequest() {
                    @Override
                    public void request(BFYBaseActivity activity, String userId, String mmkvPath, String[] permission, CandidPermissionCallback callback) {
                        // onSuccess is called only when permission is granted. On a denial the
                        // library callback is never invoked, and the user sees only the toast.
                        PermissionUtil.requestPermission(activity, userId, 1541, mmkvPath, permission, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    callback.onSuccess();
                                } else {
                                    CommonUtil.showToast(requireContext(), "请到设置-应用-权限管理中开启位置权限");
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.iv_candid_2:
                // Same flow as the first button, but with the infrared module's request and
                // callback types.
                InfraredDetectionActivity.startActivity(requireContext(), "YOUR_BFY_APP_ID", new InfraredPermissionRequest() {
                    @Override
                    public void request(BFYBaseActivity activity, String userId, String mmkvPath, String[] permission, InfraredPermissionCallback callback) {
                        PermissionUtil.requestPermission(activity, userId, 1541, mmkvPath, permission, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    callback.onSuccess();
                                } else {
                                    CommonUtil.showToast(requireContext(), "请到设置-应用-权限管理中开启位置权限");
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_candid;
    }
}
