/*
 * Shows one of four tab screens at a time: a tap on a tab calls showTab with its position, which
 * turns that tab red and the others grey and puts the fragment at the same position into fl_main.
 * Each fragment is made once per activity and reused on every switch.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.CandidFragment;
import com.vr9.cv62.tvl.fragment.IdiomFragment;
import com.vr9.cv62.tvl.fragment.RecommendFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

/**
 * Hosts the four tabs; the first is shown at start.
 */
public class MainActivity extends BaseActivity {
    /**
     * Read by the same index as fragments, so a tab added to one array needs its entry at the same
     * place in the other.
     */
    private final int[] tabIds = {R.id.tab_idiom, R.id.tab_recommend, R.id.tab_candid, R.id.tab_setting};
    private final Fragment[] fragments = {new IdiomFragment(), new RecommendFragment(), new CandidFragment(), new SettingFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabIds.length; i++) {
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    public void showTab(int index) {
        for (int i = 0; i < tabIds.length; i++) {
            ((TextView) findViewById(tabIds[i])).setTextColor(i == index ? 0xFFC62828 : 0xFF757575);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragments[index]).commit();
    }
}
