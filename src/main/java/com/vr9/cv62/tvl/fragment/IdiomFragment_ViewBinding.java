/*
 * Binds the idiom collection view into IdiomFragment and clears it on unbind. The view must exist
 * in the layout, and calling unbind a second time throws.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.idiom_collection.ui.MyIdiomCollectionView;
import com.vr9.cv62.tvl.R;

public class IdiomFragment_ViewBinding implements Unbinder {
  public IdiomFragment target;

  @UiThread
  public IdiomFragment_ViewBinding(IdiomFragment target, View source) {
    this.target = target;

    target.myIdiomCollectionView = Utils.findRequiredViewAsType(source, R.id.myIdiomCollectionView, "field 'myIdiomCollectionView'", MyIdiomCollectionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdiomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat unbind fails the null check instead of clearing the
    // field again.
    this.target = null;

    target.myIdiomCollectionView = null;
  }
}
