/*
 * Builds the around-me item header binding from its root. mapBindings returns three slots: the
 * root layout in slot 0, the subtitle id in slot 1 and the title id in slot 2. The array
 * constructor passes slot 2 as titleView and slot 1 as subtitleView. It then clears the root's
 * tag, attaches the binding and marks it dirty. executeBindings sets no view values and only
 * clears the flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AroundMeItemTypeHeaderBindingImpl extends AroundMeItemTypeHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.aroundMeItemTypeHeaderSubtitleView, 1);
    sViewsWithIds.put(R.id.aroundMeItemTypeHeaderTitleView, 2);
  }

  // views
  public final ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public AroundMeItemTypeHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  public AroundMeItemTypeHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] boundViews) {
    super(_bindingComponent, _root, 0
        , (AppCompatTextView) boundViews[2]
        , (AppCompatTextView) boundViews[1]
        );
    this.mboundView0 = (ConstraintLayout) boundViews[0];
    mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance monitor so that hasPendingBindings, which reads under
    // the same monitor, sees it; requestRebind runs after the lock is released.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
