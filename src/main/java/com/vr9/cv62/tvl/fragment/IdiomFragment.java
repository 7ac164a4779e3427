/*
 * Shows the idiom collection view from the fragment_home layout and, once the view is created,
 * passes it the hosting activity and an app id.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.idiom_collection.ui.MyIdiomCollectionView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class IdiomFragment extends BaseFragment {

    @BindView(R.id.myIdiomCollectionView)
    public MyIdiomCollectionView myIdiomCollectionView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // requireActivity is cast to BFYBaseActivity, so hosting this fragment in any other
        // activity type throws ClassCastException.
        myIdiomCollectionView.a((BFYBaseActivity) requireActivity(), "YOUR_BFY_APP_ID");
    }
}
