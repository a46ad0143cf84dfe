/*
 * Builds the trip point list binding from a 3-slot array. Slot 0 is the LinearLayoutCompat root,
 * slot 1 the toolbar binding placed by INCLUDED_LAYOUTS, and slot 2 the RecyclerView found through
 * VIEW_ID_MAP. The constructor links the toolbar as a contained binding, then invalidates
 * everything. executeBindings and hasPendingBindings defer to the toolbar, since this layout has
 * no expressions of its own.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentTripPointListBindingImpl extends FragmentTripPointListBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
    // The include sits directly in the root at slot 0, and its binding takes slot 1.
    INCLUDED_LAYOUTS.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {1}, new int[] {R.layout.toolbar_content_layout});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.tripPointRecycler, 2);
  }

  // Pending-binding flags; all bits set until the first executeBindings().
  public long mDirtyFlags = -1L;
  /**
   * Declared only here, so it is reachable through the Impl type and not through
   * FragmentTripPointListBinding.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public FragmentTripPointListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }

  public FragmentTripPointListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Slot 0 is cast here rather than passed to super, and its tag is cleared on the next line.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are tracked, so a field change never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 << 1 = 2, because the local field count passed to super is 1.
        mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
}
