/*
 * Concrete binding for the sign-in layout. The two-argument constructor maps the inflated tree
 * into a 15-slot array, with the root at slot 0 and fourteen id-bearing views at the slots in
 * sViewsWithIds, and the three-argument constructor casts each slot into its parent field. The
 * layout has no includes and binds no expressions, so the overrides only manage the dirty flags:
 * invalidateAll sets one bit and schedules a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any remain.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * All bits are set until invalidateAll() at the end of the constructor replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  // Views with ids, keyed to their index in the bindings array
  static {
    // With no includes, mapBindings gets null here and fills only the root and the id-bearing
    // views below.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.formLayout, 1);
    sViewsWithIds.put(R.id.emailEditText, 2);
    sViewsWithIds.put(R.id.inputHelper, 3);
    sViewsWithIds.put(R.id.passwordEditText, 4);
    sViewsWithIds.put(R.id.signInPrimaryText, 5);
    sViewsWithIds.put(R.id.tertiaryButton, 6);
    // For example, signInPrimaryButton maps to slot 7, so bindings[7] becomes primaryButton.
    sViewsWithIds.put(R.id.signInPrimaryButton, 7);
    sViewsWithIds.put(R.id.signInSecondaryButton, 8);
    sViewsWithIds.put(R.id.signInSecondaryText, 9);
    sViewsWithIds.put(R.id.primaryProgressBar, 10);
    sViewsWithIds.put(R.id.infoText, 11);
    sViewsWithIds.put(R.id.signInActionButton, 12);
    sViewsWithIds.put(R.id.optionsLayout, 13);
    sViewsWithIds.put(R.id.secondaryProgressBar, 14);
  }

  public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 15 is one more than the highest slot, 14, which holds secondaryProgressBar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // A local field count of 0 means this binding observes no fields, so a field change can
      // never mark it dirty.
      super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[12]
      , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatButton) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (android.widget.ProgressBar) bindings[10]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (android.widget.ProgressBar) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      );
    // Clears the tag that mapBindings used to find the root, before setRootTag attaches this
    // binding to that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is 1 << 0: with a local field count of 0, invalidateAll() sets bit 0.
        mDirtyFlags = 1;
    }
    // requestRebind schedules the pass in which executeBindings later clears the flag set just
    // above.
    requestRebind();
  }
}
