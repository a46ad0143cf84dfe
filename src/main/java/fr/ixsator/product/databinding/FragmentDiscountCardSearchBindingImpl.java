/*
 * Builds the search-screen binding from a 7-slot array filled by mapBindings, then keeps the two
 * included child bindings in step with it. The static tables say which tagged view hosts each
 * include and which ids map to slots 4 to 6. After the fields are cast, both children are
 * registered and invalidateAll schedules the first bind. Later rebinds only clear the flag and run
 * the toolbar, then the error container.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDiscountCardSearchBindingImpl extends FragmentDiscountCardSearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // included layouts and view ids mapped to their binding indexes
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar include lives inside slot 0 (rootLayout) and lands in slot 2. The error include
    // lives inside slot 1 (emptyLayout) and lands in slot 3.
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
    sIncludes.setIncludes(1, new String[] {"error_container"}, new int[] {3}, new int[] {R.layout.error_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 4);
    sViewsWithIds.put(R.id.searchProgressBar, 5);
    sViewsWithIds.put(R.id.resultsList, 6);
  }

  public FragmentDiscountCardSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentDiscountCardSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.SearchView) bindings[4]
        , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
        );
    // Slot 0 is not a base-class field, so this subclass keeps it itself and clears its lookup tag
    // as it does for emptyLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(errorContainer);
    this.emptyLayout.setTag(null);
    setContainedBinding(toolbarContentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Reset before the children run, under the lock that invalidateAll shares, so an
        // invalidation during the rebind keeps the flag nonzero.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarContentLayout);
    executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first dirty source: its own flag, then the toolbar child, then the error
    // child.
    if (toolbarContentLayout.hasPendingBindings()) {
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
        // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
        // requestRebind below then schedules that call.
        mDirtyFlags = 0x4L;
    }
    toolbarContentLayout.invalidateAll();
    errorContainer.invalidateAll();
    requestRebind();
  }

}
