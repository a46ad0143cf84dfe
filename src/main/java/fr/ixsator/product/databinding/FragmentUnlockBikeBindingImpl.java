/*
 * Builds the unlock-bike binding from 13 slots. One setIncludes call puts all three included
 * layouts in the root at slot 0, with their bindings in slots 1, 2 and 3. VIEW_ID_MAP places the
 * remaining views in slots 4 to 12. The constructor links each child binding to this one, then
 * invalidateAll marks this binding and all three children dirty. executeBindings and
 * hasPendingBindings visit the children in toolbar, informative, error order.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentUnlockBikeBindingImpl extends FragmentUnlockBikeBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
    // The three arrays run in parallel: the name, slot and layout at each index belong together,
    // so adding an include means extending all three.
    INCLUDED_LAYOUTS.setIncludes(0, new String[] {"toolbar_content_layout", "informative_layout", "error_container"},new int[] {1, 2, 3}, new int[] {R.layout.toolbar_content_layout, R.layout.informative_layout,R.layout.error_container});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.disruptionDetailsLoadingProgress, 4);
    VIEW_ID_MAP.put(R.id.basketEShopFilterLayout, 5);
    VIEW_ID_MAP.put(R.id.hintText, 6);
    VIEW_ID_MAP.put(R.id.unlockBikeLabelText, 7);
    VIEW_ID_MAP.put(R.id.unlockBikeSubtitleText, 8);
    VIEW_ID_MAP.put(R.id.unlockBikeAmountText, 9);
    VIEW_ID_MAP.put(R.id.unlockBikeTitleText, 10);
    VIEW_ID_MAP.put(R.id.unlockBikeIconView, 11);
    VIEW_ID_MAP.put(R.id.addPaymentComponent, 12);
  }

  // Pending-binding flags; all bits set until the first executeBindings().
  public long mDirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentUnlockBikeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 13 must match the size given to IncludedLayouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }

  public FragmentUnlockBikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 3. In every binding in this package, that count equals the number
    // of included bindings.
    super(bindingComponent, root, 3
        , (fr.ixsator.product.presentation.view.custom.component.AccountMobilityPaymentComponent) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (fr.ixsator.product.databinding.InformativeLayoutBinding) bindings[2]
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
        );
    // Slot 0 is the root, which VIEW_ID_MAP does not list. Its tag is cleared on the next line.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // All three children are linked, so a rebind request from any of them is routed through this
    // binding.
    this.setContainedBinding(this.errorContainer);
    this.setContainedBinding(this.informativeLayout);
    this.setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    // Children run in toolbar, informative, error order, the same order hasPendingBindings checks
    // them in.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(informativeLayout);
    executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns on the first pending source it finds, so a true result does not say which binding is
    // dirty.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (informativeLayout.hasPendingBindings()) {
        return true;
    }
    if (errorContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 8 is 1 << 3, the bit just above the three local fields passed to super.
        mDirtyFlags = 8;
    }
    toolbarLayout.invalidateAll();
    informativeLayout.invalidateAll();
    errorContainer.invalidateAll();
    requestRebind();
  }
}
