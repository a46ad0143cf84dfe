/*
 * Builds the add-card form binding by locating its views through mapBindings and casting them into
 * the fields of the abstract binding. The nine-slot array holds the root in slot 0 and the eight
 * ids from the static table in slots 1 to 8. The constructor clears the root tag, attaches the
 * binding to the root and marks everything dirty, which schedules a rebind. executeBindings only
 * resets the flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public class AddNewCardEShopFormContentBindingImpl extends AddNewCardEShopFormContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indices read in the array constructor; otherwise a view is
   * cast to the wrong type.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.addNewCardEShopFormContentDividerView, 1);
    sViewsWithIds.put(R.id.addNewCardEShopFormContentSubtitleView, 2);
    sViewsWithIds.put(R.id.addNewCardEShopFormContentTitleView, 3);
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.secondInputLayout, 5);
    sViewsWithIds.put(R.id.secondInput, 6);
    sViewsWithIds.put(R.id.addNewCardEShopFormContentFirstInputLayout, 7);
    sViewsWithIds.put(R.id.addNewCardEShopFormContentFirstInput, 8);
  }

  // views
  public final ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public AddNewCardEShopFormContentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  public AddNewCardEShopFormContentBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] boundViews) {
    // Slot 8, the first input id, becomes the field named for the birth date, and slot 6, the
    // second input id, becomes the card number field. Slot 1, the divider id, is read as a plain
    // View.
    super(_bindingComponent, _root, 0
        , (CardView) boundViews[4]
        , (AppCompatTextView) boundViews[3]
        , (AppCompatTextView) boundViews[2]
        , (ClearFocusEditText) boundViews[8]
        , (TextInputLayout) boundViews[7]
        , (ClearFocusEditText) boundViews[6]
        , (TextInputLayout) boundViews[5]
        , (View) boundViews[1]
        );
    this.mboundView0 = (ConstraintLayout) boundViews[0];
    mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
