/*
 * A tap on the button checks the typed text and either shows a toast or copies the text onto the
 * poster view; a refused tap leaves the last poster unchanged.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

import shared.app.common.core.util.CommonUtil;

/**
 * Makes a poster of the three characters that the user types.
 */
public class ThreeWordsPosterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_words_poster);
        EditText words = findViewById(R.id.et_three_words);
        TextView poster = findViewById(R.id.tv_poster);
        findViewById(R.id.btn_make_poster).setOnClickListener(v -> {
            String text = words.getText().toString();
            // Counts code points, not chars, so a character stored as a surrogate pair counts
            // once; "画龙点睛" gives 4 and an empty field 0, and both are refused.
            if (text.codePointCount(0, text.length()) != 3) {
                CommonUtil.showToast(this, "请输入三个字");
                return;
            }
            poster.setText(text);
        });
    }
}
