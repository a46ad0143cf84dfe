/*
 * Creates the car trip-option binding by mapping the root CardView and four id-bearing children
 * into a five-slot array, casting them into the superclass fields and requesting a first rebind.
 * Because no variables are declared, executeBindings only resets dirtyFlags, and
 * hasPendingBindings is true from an invalidation until the next execution.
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

public class PlanTripOptionCarBindingImpl extends PlanTripOptionCarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planTripOptionCarIconImage, 1);
    sViewsWithIds.put(R.id.toggle, 2);
    sViewsWithIds.put(R.id.planTripOptionCarDistanceSlider, 3);
    sViewsWithIds.put(R.id.dropDown, 4);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CardView mboundView0;

  public PlanTripOptionCarBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    // Five slots: slot 0 for the root card plus one for each of the four entries in sViewsWithIds;
    // a smaller count would leave no room for slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PlanTripOptionCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 3, found under R.id.planTripOptionCarDistanceSlider, becomes
    // distanceSlider and slot 4 becomes dropDown; a view of another class under either id makes
    // the cast throw ClassCastException.
    super(bindingComponent, root, 0, (DistanceSliderComponent) bindings[3],
        (AppCompatImageView) bindings[1], (SwitchCompat) bindings[2],
        (RadioDropDownComponent) bindings[4]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // dirtyFlags becomes 1 and requestRebind schedules executeBindings, which sets it back to 0.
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
