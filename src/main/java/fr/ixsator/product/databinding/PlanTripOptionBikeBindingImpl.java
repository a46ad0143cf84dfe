/*
 * Builds the bike trip-option binding from an inflated CardView layout. mapBindings fills a
 * nine-slot array, putting the root card in slot 0 and the views whose ids appear in sViewsWithIds
 * in slots 1 to 8. The second constructor casts each slot to the type the superclass expects and
 * schedules a first rebind. With no variables, rebinding only clears dirtyFlags.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.RadioDropDownComponent;

public class PlanTripOptionBikeBindingImpl extends PlanTripOptionBikeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planTripOptionBikeIconImage, 1);
    sViewsWithIds.put(R.id.firstSwitch, 2);
    sViewsWithIds.put(R.id.planTripOptionBikeDivider, 3);
    sViewsWithIds.put(R.id.distanceSlider, 4);
    sViewsWithIds.put(R.id.secondDropDown, 5);
    sViewsWithIds.put(R.id.firstDropDown, 6);
    sViewsWithIds.put(R.id.planTripOptionBikeThirdSwitch, 7);
    // The eight ids use slots 1 to 8, which together with the root in slot 0 gives the nine slots
    // requested from mapBindings.
    sViewsWithIds.put(R.id.planTripOptionBikeSecondSwitch, 8);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CardView mboundView0;

  public PlanTripOptionBikeBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PlanTripOptionBikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameters, not slot order: slot 4 becomes distanceSlider, slot
    // 8 (R.id.planTripOptionBikeSecondSwitch) becomes secondSwitch, slot 7 becomes thirdSwitch,
    // and slot 3 stays a plain View for the divider.
    super(bindingComponent, root, 0, (DistanceSliderComponent) bindings[4],
        (AppCompatImageView) bindings[1], (SwitchCompat) bindings[2],
        (RadioDropDownComponent) bindings[6], (RadioDropDownComponent) bindings[5],
        (SwitchCompat) bindings[8], (SwitchCompat) bindings[7], (View) bindings[3]);
    // The root card is kept only in mboundView0, since the superclass has no field for it; its tag
    // is cleared before setRootTag lets the root carry this binding instead.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so the binding counts as pending until
    // executeBindings runs.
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
