/*
 * Creates the personal-info form binding by mapping its id-bearing views into a ten-slot array and
 * handing them to the superclass constructor. The root CardView fills slot 0 and the nine listed
 * ids fill slots 1 to 9. No variables are bound, so executeBindings only resets dirtyFlags and a
 * rebind changes no view.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public class PersonalInfoContainerLayoutBindingImpl extends PersonalInfoContainerLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array slot its view is written to; reusing a slot number would let one
    // view overwrite another, and a number above 9 would not fit the ten-slot array.
    sViewsWithIds.put(R.id.radioGroup, 1);
    sViewsWithIds.put(R.id.firstRadioButton, 2);
    sViewsWithIds.put(R.id.secondRadioButton, 3);
    sViewsWithIds.put(R.id.thirdInputLayout, 4);
    sViewsWithIds.put(R.id.thirdInput, 5);
    sViewsWithIds.put(R.id.personalInfoContainerLayoutSecondInputLayout, 6);
    sViewsWithIds.put(R.id.personalInfoContainerLayoutSecondInput, 7);
    sViewsWithIds.put(R.id.addNewCardEShopFormContentFirstInputLayout, 8);
    sViewsWithIds.put(R.id.addNewCardEShopFormContentFirstInput, 9);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  public PersonalInfoContainerLayoutBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public PersonalInfoContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the superclass's parameter order, not slot order: slot 9, found under
    // R.id.addNewCardEShopFormContentFirstInput, becomes firstInput, slot 0 becomes cardView and
    // slot 1 becomes radioGroup.
    super(bindingComponent, root, 0, (ClearFocusEditText) bindings[9],
        (TextInputLayout) bindings[8], (ClearFocusEditText) bindings[7],
        (TextInputLayout) bindings[6], (ClearFocusEditText) bindings[5],
        (TextInputLayout) bindings[4], (CardView) bindings[0], (RadioButton) bindings[2],
        (RadioButton) bindings[3], (RadioGroup) bindings[1]);
    // The root is held in the inherited cardView field rather than a separate one, so its tag is
    // cleared through that field before setRootTag records this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings sets the flags back to 0.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
