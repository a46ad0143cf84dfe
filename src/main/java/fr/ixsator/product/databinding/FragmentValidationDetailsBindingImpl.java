/*
 * Builds the validation details binding from 8 slots. Its two includes sit in different parents:
 * the toolbar in the root at slot 0, and the error container in the ConstraintLayout at slot 1.
 * Their bindings go in slots 2 and 3. The constructor clears the tags of slots 0 and 1, links both
 * children and invalidates. executeBindings then clears the flags and runs the toolbar before the
 * error container, and hasPendingBindings checks in the same order.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentValidationDetailsBindingImpl extends FragmentValidationDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
    // One setIncludes call per parent slot, 0 and 1, so each include is attached to its own parent
    // view.
    INCLUDED_LAYOUTS.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
    INCLUDED_LAYOUTS.setIncludes(1, new String[] {"error_container"}, new int[] {3}, new int[] {R.layout.error_container});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.validationDetailsActionsLayout, 4);
    VIEW_ID_MAP.put(R.id.validationDetailsEmptyText, 5);
    VIEW_ID_MAP.put(R.id.detailsList, 6);
    VIEW_ID_MAP.put(R.id.validationDetailsProgressBar, 7);
  }

  // Pending-binding flags; all bits set until the first executeBindings().
  public long mDirtyFlags = -1L;
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  /**
   * The ConstraintLayout that holds the error_container include. Only its tag is touched here.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentValidationDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }

  public FragmentValidationDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields, one per included binding.
    super(bindingComponent, root, 2
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
        , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.setContainedBinding(this.toolbarLayout);
    // Both children are linked, so rebind requests from either one go through this binding.
    this.setContainedBinding(this.errorContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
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
        // 4 is 1 << 2, the bit just above the two local fields passed to super.
        mDirtyFlags = 4;
    }
    toolbarLayout.invalidateAll();
    errorContainer.invalidateAll();
    requestRebind();
  }
}
