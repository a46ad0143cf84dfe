/*
 * Binds the account credentials form layout, whose views carry no bound expressions. The static
 * table maps each view id to a slot, mapBindings fills an array with the root in slot 0 and each
 * view in its slot, and the constructor hands those views to the base class. With no variables or
 * observed fields, a rebind only clears the dirty flags: invalidateAll sets one flag and requests
 * a rebind, and hasPendingBindings reports whether any flag is still set.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountCredentialsFormContentBindingImpl extends AccountCredentialsFormContentBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because slot 0 is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountCredentialsFormContentFirstLabel, 1);
    sViewsWithIds.put(R.id.accountCredentialsFormContentSecondLabel, 2);
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.accountCredentialsFormContentFirstInputLayout, 4);
    sViewsWithIds.put(R.id.emailEditText, 5);
    sViewsWithIds.put(R.id.inputHelper, 6);
    sViewsWithIds.put(R.id.passwordEditText, 7);
    sViewsWithIds.put(R.id.accountCredentialsFormContentSecondInputLayout, 8);
    sViewsWithIds.put(R.id.accountCredentialsFormContentSecondInput, 9);
    sViewsWithIds.put(R.id.accountCredentialsFormContentTitleView, 10);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first clears
   * it.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public AccountCredentialsFormContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus the ten ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public AccountCredentialsFormContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are declared, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // The root has no entry in the id table and is taken from slot 0; clearing its tag removes the
    // marker that data binding layouts place on the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view back to this binding so the binding can be found from the view.
    setRootTag(root);
    // invalidate all the bindings once.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound to the views, so running the bindings only marks them clean.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough to mark the binding pending; requestRebind then schedules
      // executeBindings, which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
