/*
 * Binds RecommendFragment's year text view and wires the hot-words, surnames and three-words
 * buttons to onViewClicked through debouncing listeners. It keeps each button view so that unbind
 * can remove its listener. unbind works once; a second call throws IllegalStateException.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  public RecommendFragment target;

  /**
   * Each button field holds its view only between construction and unbind.
   */
  public View hotWordsButton;

  public View surnamesButton;

  public View threeWordsButton;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or it is not a TextView.
    target.tv_recommend_year = Utils.findRequiredViewAsType(source, R.id.tv_recommend_year, "field 'tv_recommend_year'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_hot_words, "method 'onViewClicked'");
    hotWordsButton = view;
    // All three listeners call the same onViewClicked method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_surnames, "method 'onViewClicked'");
    surnamesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three_words, "method 'onViewClicked'");
    threeWordsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields and listeners are released, so a repeat call fails
    // the check above.
    this.target = null;

    target.tv_recommend_year = null;

    hotWordsButton.setOnClickListener(null);
    hotWordsButton = null;
    surnamesButton.setOnClickListener(null);
    surnamesButton = null;
    threeWordsButton.setOnClickListener(null);
    threeWordsButton = null;
  }
}
