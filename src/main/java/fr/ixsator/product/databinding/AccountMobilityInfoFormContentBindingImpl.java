/*
 * Binds the account mobility info form layout, which includes two other layouts that have their
 * own bindings. Static tables describe where the includes and the id-bearing views sit,
 * mapBindings fills one array from them, and the constructor passes its entries to the base class
 * and registers both nested bindings. Executing, checking and invalidating all pass down to the
 * two nested bindings, so this binding stays pending while either of them does.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class AccountMobilityInfoFormContentBindingImpl extends AccountMobilityInfoFormContentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 15 to match the slot count that mapBindings is given.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Includes found inside the root (view index 0): the tags informative_layout and
    // personal_info_container_layout place bindings of the named layouts into slots 1 and 2.
    sIncludes.setIncludes(
        0,
        new String[] {"informative_layout", "personal_info_container_layout"},
        new int[] {1, 2},
        new int[] {R.layout.informative_layout,R.layout.personal_info_container_layout});
    // Ids take slots 3 to 14, after the root and the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footerText, 3);
    sViewsWithIds.put(R.id.accountMobilityInfoFormContentFirstCard, 4);
    sViewsWithIds.put(R.id.firstInputLayout, 5);
    sViewsWithIds.put(R.id.firstInput, 6);
    sViewsWithIds.put(R.id.fourthInputLayout, 7);
    sViewsWithIds.put(R.id.fourthInput, 8);
    sViewsWithIds.put(R.id.accountMobilityInfoFormContentSecondInputLayout, 9);
    sViewsWithIds.put(R.id.accountMobilityInfoFormContentSecondInput, 10);
    sViewsWithIds.put(R.id.accountMobilityInfoFormContentSecondCard, 11);
    sViewsWithIds.put(R.id.countryPicker, 12);
    sViewsWithIds.put(R.id.accountMobilityInfoFormContentThirdInputLayout, 13);
    sViewsWithIds.put(R.id.accountMobilityInfoFormContentThirdInput, 14);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first clears
   * it.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public AccountMobilityInfoFormContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 slots: the root, the two includes and twelve ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public AccountMobilityInfoFormContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 hold nested bindings rather than views, so they are cast to the binding types.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[4]
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.hbb20.CountryCodePicker) bindings[12]
        , (fr.ixsator.product.databinding.InformativeLayoutBinding) bindings[1]
        , (fr.ixsator.product.databinding.PersonalInfoContainerLayoutBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
    // Marks informativeLayout as contained in this binding, so its rebind requests are passed up
    // to this one.
    setContainedBinding(this.informativeLayout);
    // The root is taken from slot 0; clearing its tag removes the marker that data binding layouts
    // place on the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Both nested bindings are registered before invalidateAll below reaches them.
    setContainedBinding(this.personalInfoContainer);
    setRootTag(root);
    // invalidate all the bindings once.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // This binding's flags are cleared first, then each nested binding runs its own pending
      // work.
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(informativeLayout);
    ViewDataBinding.executeBindingsOn(personalInfoContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or either nested binding still has work.
    if (informativeLayout.hasPendingBindings()) {
        return true;
    }
    if (personalInfoContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x4 rather than 0x1; any non-zero value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x4L;
    }
    // The nested bindings are invalidated too, so a full refresh reaches the included layouts
    // before the rebind is requested.
    informativeLayout.invalidateAll();
    personalInfoContainer.invalidateAll();
    requestRebind();
  }
}
