/*
 * Builds the validation binding from 9 slots: the coordinator root at 0, a LinearLayout at 1 that
 * holds the included toolbar, the toolbar binding at 2, and the views listed in VIEW_ID_MAP at 3
 * to 8. Construction clears the tags of slots 0 and 1, links the toolbar binding, tags the root
 * and invalidates. Later passes only clear the flags and run the toolbar's bindings.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentValidationBindingImpl extends FragmentValidationBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
    // The include is nested in slot 1, the LinearLayout kept as mboundView1, not in the root.
    INCLUDED_LAYOUTS.setIncludes(1, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.validationBodyLayout, 3);
    VIEW_ID_MAP.put(R.id.validationMessageText, 4);
    VIEW_ID_MAP.put(R.id.validationTitleText, 5);
    VIEW_ID_MAP.put(R.id.contentFrame, 6);
    VIEW_ID_MAP.put(R.id.validationIconView, 7);
    VIEW_ID_MAP.put(R.id.validationProgressBar, 8);
  }

  // Pending-binding flags; all bits set until the first executeBindings().
  public long mDirtyFlags = -1L;
  /**
   * Only used to clear its tag in the constructor; no other member of this class touches it.
   */
  public final android.widget.LinearLayout mboundView1;

  public FragmentValidationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }

  public FragmentValidationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        );
    // Slot 0 is not in VIEW_ID_MAP, so its tag is cleared like that of slot 1.
    this.coordinatorRoot.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 << 1 = 2, matching the local field count of 1.
        mDirtyFlags = 2;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }
}
