package com.bafenyi.idiom_collection.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the maker's idiom collection module view: once set up, it shows its title.
 */
public class MyIdiomCollectionView extends TextView {
    public MyIdiomCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(BFYBaseActivity activity, String appId) {
        setText("成语收藏");
    }
}
