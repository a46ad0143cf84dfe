/*
 * Wires the around-me e-shop info views. mapBindings yields four slots: the root in slot 0 and the
 * badge, title and icon ids in slots 1 to 3. The root itself is stored as rootLayout, so no
 * separate root field exists and its tag is cleared through that field. The dirty flag starts
 * nonzero, and invalidateAll sets it to 1 and requests a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AroundMeEShopInfoBindingImpl extends AroundMeEShopInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.badgeIcon, 1);
    sViewsWithIds.put(R.id.aroundMeEShopInfoTitleView, 2);
    sViewsWithIds.put(R.id.aroundMeEShopInfoIconView, 3);
  }

  // State
  public long mDirtyFlags = -1;

  public AroundMeEShopInfoBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  public AroundMeEShopInfoBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] boundViews) {
    // Slot 3 becomes iconView, slot 0 becomes rootLayout, slot 1 becomes badgeIcon and slot 2
    // becomes titleView.
    super(_bindingComponent, _root, 0
        , (AppCompatImageView) boundViews[3]
        , (ConstraintLayout) boundViews[0]
        , (AppCompatImageView) boundViews[1]
        , (AppCompatTextView) boundViews[2]
        );
    rootLayout.setTag(null);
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
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
