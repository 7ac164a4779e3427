/*
 * Shows the current year and sends three image buttons to the hot-words, surnames and three-words
 * poster screens. isFastClick drops rapid repeat clicks.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.cn_surnames.CnSurnamesActivity;
import com.bafenyi.hot_words.HotWordsActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.ThreeWordsPosterActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.util.Calendar;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.tv_recommend_year)
    public TextView tv_recommend_year;
    public Calendar calendar;

    /**
     * 更新年份
     */
    public final void updateYear() {
        calendar = Calendar.getInstance();
        // Calendar.YEAR is the full year, shown as plain digits.
        tv_recommend_year.setText(String.valueOf(calendar.get(Calendar.YEAR)));
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The year is written only once, when the view is created.
        updateYear();
    }

    @OnClick({R.id.iv_hot_words, R.id.iv_surnames, R.id.iv_three_words})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_hot_words:
                HotWordsActivity.startActivity(requireActivity(), "YOUR_BFY_APP_ID");
                break;
            case R.id.iv_surnames:
                CnSurnamesActivity.startActivity(requireActivity(), "YOUR_BFY_APP_ID");
                break;
            case R.id.iv_three_words:
                // Unlike the other two, this screen is an app activity started with an explicit
                // Intent instead of a library launcher.
                startActivity(new Intent(requireActivity(), ThreeWordsPosterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }
}
