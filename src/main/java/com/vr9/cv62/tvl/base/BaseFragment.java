package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds it with the fragment's X_ViewBinding and hands on to
 * finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    private static final long FAST_CLICK_WINDOW = 500;
    // No tap yet: the first one always goes through.
    private long lastClickTime = -FAST_CLICK_WINDOW;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * True for a tap that comes within FAST_CLICK_WINDOW ms of the last one that went through.
     */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_WINDOW) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
