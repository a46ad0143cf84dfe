/*
 * Creates the walk trip-option binding. mapBindings places the root CardView in slot 0 and the
 * three listed children in slots 1 to 3 of a four-slot array. The second constructor casts them,
 * hands the root's tag to this binding and requests a first rebind. With no variables,
 * executeBindings only sets dirtyFlags back to 0.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.RadioDropDownComponent;

public class PlanTripOptionWalkBindingImpl extends PlanTripOptionWalkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planTripOptionWalkIconImage, 1);
    sViewsWithIds.put(R.id.planTripOptionWalkDistanceSlider, 2);
    sViewsWithIds.put(R.id.planTripOptionWalkDropDown, 3);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CardView mboundView0;

  public PlanTripOptionWalkBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    // Four slots: the root in slot 0 plus one for each of the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PlanTripOptionWalkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, found under R.id.planTripOptionWalkDistanceSlider, becomes distanceSlider, slot 1
    // becomes the icon and slot 3 the drop-down.
    super(bindingComponent, root, 0, (DistanceSliderComponent) bindings[2],
        (AppCompatImageView) bindings[1], (RadioDropDownComponent) bindings[3]);
    // The root card has no superclass field, so it is kept in mboundView0, and its tag is cleared
    // before setRootTag records this binding.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
