/*
 * Builds the discount-card binding from an inflated tree and manages its two included child
 * bindings. mapBindings fills an 8-slot array using the include table and the id table. The
 * constructor casts the slots into fields, registers both children and calls invalidateAll.
 * executeBindings, hasPendingBindings and invalidateAll all work only on the dirty flag and the
 * two children, always toolbar first, then informative.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDiscountCardBindingImpl extends FragmentDiscountCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // included layouts and view ids mapped to their binding indexes
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit inside the slot 1 view, which this class keeps as rootLayout. The toolbar
    // binding goes to slot 2 and the informative binding to slot 3.
    sIncludes.setIncludes(1, new String[] {"toolbar_content_layout", "informative_layout"}, new int[] {2, 3}, new int[] {R.layout.toolbar_content_layout, R.layout.informative_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.discountCardCardView, 4);
    sViewsWithIds.put(R.id.discountCardTitleText, 5);
    sViewsWithIds.put(R.id.disruptionViewArrowImage, 6);
    sViewsWithIds.put(R.id.accountEShopServiceDetailsActionButton, 7);
  }

  public FragmentDiscountCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentDiscountCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two child bindings. bindings[0] becomes
    // coordinatorLayout, while bindings[1] is not passed up but is cast into rootLayout below.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (fr.ixsator.product.databinding.InformativeLayoutBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    setContainedBinding(informativeLayout);
    // Slot 1 has no base-class field, so it is assigned here and then has its lookup tag cleared
    // like slot 0.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(toolbarContentLayout);
    setRootTag(root);
    // Called only after every field is set, because it dereferences both child bindings and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarContentLayout);
    executeBindingsOn(informativeLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns at the first dirty source: its own flag, then the toolbar child, then the
      // informative child.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarContentLayout.hasPendingBindings()) {
        return true;
    }
    if (informativeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag is what hasPendingBindings checks. The children are invalidated too,
        // because executeBindings reaches them only through executeBindingsOn.
        mDirtyFlags = 0x4L;
    }
    toolbarContentLayout.invalidateAll();
    informativeLayout.invalidateAll();
    requestRebind();
  }

}
