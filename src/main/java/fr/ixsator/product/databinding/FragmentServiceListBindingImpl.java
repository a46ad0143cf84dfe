/*
 * Concrete binding for the service list layout. The two-argument constructor walks the inflated
 * tree with mapBindings, which uses the static tables to place each view or included binding at a
 * fixed slot, and then hands those slots to the parent's fields. The layout binds no expressions
 * of its own. executeBindings clears the dirty flags and runs the two included bindings, and
 * hasPendingBindings reports either its own flags or a pending include. invalidateAll marks this
 * binding and both includes dirty before it schedules a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * All 64 bits are set until the constructor's call to invalidateAll() replaces the value with 4.
   */
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Included layouts and views with ids, keyed to their index in the bindings array
  static {
    // Five slots: 0 is the root ConstraintLayout, 1 and 2 are the toolbar and error bindings
    // included under view 0, 3 is the RecyclerView and 4 is the ProgressBar.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout","error_container"}, new int[] {1,2}, new int[] {R.layout.toolbar_content_layout,
        R.layout.error_container});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.openServiceRecyclerView, 3);
    sViewsWithIds.put(R.id.serviceListProgressBar, 4);
  }

  public FragmentServiceListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 5 must stay one more than the highest slot used in the static tables, or
    // bindings[4] would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // With two local fields, the invalidate-all bit is 1 << 2 = 4, the value invalidateAll
      // writes.
      super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
      , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
      , (android.widget.ProgressBar) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view, since the root has no id in
    // sViewsWithIds.
    this.mboundView0.setTag(null);
    setContainedBinding(errorContainer);
    setContainedBinding(toolbarContent);
    setRootTag(root);
    // Runs last because invalidateAll() calls invalidateAll() on toolbarContent and errorContainer, which must already be
    // assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarContent);
    ViewDataBinding.executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarContent.hasPendingBindings()) {
        return true;
    }
    if (errorContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    toolbarContent.invalidateAll();
    errorContainer.invalidateAll();
    requestRebind();
  }
}
