/*
 * Locates the sixteen slots of the editable booking summary through mapBindings and casts them
 * into the abstract binding's fields. Slot 0 is the root layout and slots 1 to 15 are the ids of
 * the static table. The constructor then clears the root tag, attaches the binding to the root and
 * calls invalidateAll, which sets the dirty flag and requests a rebind. No observable fields are
 * tracked, and executeBindings only clears the flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingBookingSummaryEditableLayoutBindingImpl extends CarSharingBookingSummaryEditableLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids are keyed by resource value, and the slot numbers 1 to 15 must stay in step with the casts
   * below; a mismatch hands a view to a field of another type.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutDetailView, 1);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutPriceView, 2);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutDurationView, 3);
    sViewsWithIds.put(R.id.iconView2, 4);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutDividerView, 5);
    sViewsWithIds.put(R.id.valueView, 6);
    sViewsWithIds.put(R.id.statusView, 7);
    sViewsWithIds.put(R.id.labelView, 8);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutIconView, 9);
    sViewsWithIds.put(R.id.carSharingBookingSummaryLayoutDetailView, 10);
    sViewsWithIds.put(R.id.carSharingBookingSummaryLayoutPriceView, 11);
    sViewsWithIds.put(R.id.infoIconView, 12);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutSubtitleView, 13);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutProgressBar, 14);
    sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutTitleView, 15);
  }

  // views
  public final ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public CarSharingBookingSummaryEditableLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
  }

  public CarSharingBookingSummaryEditableLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] boundViews) {
    // Worked mapping: slot 9 becomes iconView, slot 15 (the title id) becomes feeView, slot 13
    // (the subtitle id) becomes totalView, slot 11 becomes noteView and slot 10 becomes
    // footerView. Slot 5 is read as a plain View for the divider.
    super(_bindingComponent, _root, 0
        , (AppCompatImageView) boundViews[9]
        , (AppCompatTextView) boundViews[7]
        , (AppCompatTextView) boundViews[8]
        , (AppCompatTextView) boundViews[6]
        , (ProgressBar) boundViews[14]
        , (AppCompatTextView) boundViews[3]
        , (AppCompatImageView) boundViews[4]
        , (AppCompatTextView) boundViews[2]
        , (AppCompatTextView) boundViews[1]
        , (AppCompatTextView) boundViews[15]
        , (AppCompatTextView) boundViews[13]
        , (AppCompatTextView) boundViews[11]
        , (AppCompatImageView) boundViews[12]
        , (AppCompatTextView) boundViews[10]
        , (View) boundViews[5]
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
    // Setting the flag to 1 makes hasPendingBindings return true until executeBindings resets it
    // to 0.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
