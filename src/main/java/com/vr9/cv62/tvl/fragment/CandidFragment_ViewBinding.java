/*
 * Binds CandidFragment's views from the inflated layout. It assigns the two date text views and
 * wires both image buttons to onViewClicked through debouncing listeners. unbind reverses this
 * once by clearing the fragment's fields and the listeners; a second call throws
 * IllegalStateException.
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

public class CandidFragment_ViewBinding implements Unbinder {
  public CandidFragment target;

  /**
   * Kept so that unbind can remove the listener and drop the reference.
   */
  public View candidButton1;

  public View candidButton2;

  @UiThread
  public CandidFragment_ViewBinding(CandidFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is of another type, so the fragment's fields
    // are never left null after binding.
    target.tv_candid_day_of_month = Utils.findRequiredViewAsType(source, R.id.tv_candid_day_of_month, "field 'tv_candid_day_of_month'", TextView.class);
    target.tv_candid_month = Utils.findRequiredViewAsType(source, R.id.tv_candid_month, "field 'tv_candid_month'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_candid_1, "method 'onViewClicked'");
    candidButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_candid_2, "method 'onViewClicked'");
    candidButton2 = view;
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
    CandidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat unbind fails the null check above
    // instead of touching released views.
    this.target = null;

    target.tv_candid_day_of_month = null;
    target.tv_candid_month = null;

    candidButton1.setOnClickListener(null);
    candidButton1 = null;
    candidButton2.setOnClickListener(null);
    candidButton2 = null;
  }
}
