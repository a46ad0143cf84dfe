/*
 * Binds the GDPR terms proposal layout, which has no variables or bound expressions. Five ids take
 * slots 1 to 5, mapBindings puts the root in slot 0, and the constructor hands the five views to
 * the base class while keeping the root in its own field. invalidateAll sets one dirty flag and
 * requests a rebind; executeBindings only clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGdprTermsProposalBindingImpl extends ActivityGdprTermsProposalBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gdprTermsProposalLogoImage, 1);
    sViewsWithIds.put(R.id.descriptionText, 2);
    sViewsWithIds.put(R.id.gdprTermsProposalTitleText, 3);
    sViewsWithIds.put(R.id.refuseButton, 4);
    sViewsWithIds.put(R.id.acceptButton, 5);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * The root is held here because the base class has no field for it.
   */
  public final ConstraintLayout rootLayout;

  public ActivityGdprTermsProposalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityGdprTermsProposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the accept button from slot 5
    // comes first.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker that data binding layouts place on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all the bindings once.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit marks the binding pending; requestRebind schedules executeBindings, which
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
