/*
 * Finds the geolocation proposal views by resource id and hands them to the abstract binding. The
 * public two-argument constructor asks mapBindings for a seven-slot array: slot 0 is the root and
 * slots 1 to 6 are the ids registered in the static block. The array constructor then casts each
 * slot into its field. A single dirty flag, guarded by the instance monitor, tracks whether a
 * rebind is pending, and no view value is set when the rebind runs.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGeolocationProposalBindingImpl extends ActivityGeolocationProposalBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; these slot numbers decide
   * which cast in the constructor reads which view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.geolocationProposalIconView, 1);
    sViewsWithIds.put(R.id.geolocationProposalMessageView, 2);
    sViewsWithIds.put(R.id.geolocationProposalSubtitleView, 3);
    sViewsWithIds.put(R.id.geolocationProposalButtonSecond, 4);
    sViewsWithIds.put(R.id.geolocationProposalButtonFirst, 5);
    sViewsWithIds.put(R.id.geolocationProposalTitleView, 6);
  }

  // views
  public final ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public ActivityGeolocationProposalBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityGeolocationProposalBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] boundViews) {
    // Zero observed fields are tracked; slot 5 becomes buttonFirst and slot 4 becomes
    // buttonSecond, following the id table.
    super(_bindingComponent, _root, 0
        , (AppCompatButton) boundViews[5]
        , (AppCompatButton) boundViews[4]
        , (AppCompatTextView) boundViews[6]
        , (AppCompatTextView) boundViews[3]
        , (AppCompatTextView) boundViews[2]
        , (AppCompatImageView) boundViews[1]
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
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
