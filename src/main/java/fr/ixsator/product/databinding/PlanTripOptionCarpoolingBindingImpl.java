/*
 * Builds the carpooling trip-option binding. mapBindings fills a three-slot array with the root
 * CardView and the two views listed in sViewsWithIds. The second constructor casts them, moves the
 * root's tag over to this binding and marks it dirty. executeBindings has no variables to apply
 * and only clears dirtyFlags.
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

public class PlanTripOptionCarpoolingBindingImpl extends PlanTripOptionCarpoolingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planTripOptionCarpoolingIconImage, 1);
    // The switch is found under R.id.carpoolingOptionToggle and lands in slot 2, which the
    // constructor casts to SwitchCompat for the toggle field.
    sViewsWithIds.put(R.id.carpoolingOptionToggle, 2);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CardView mboundView0;

  public PlanTripOptionCarpoolingBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PlanTripOptionCarpoolingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (SwitchCompat) bindings[2]);
    // The root card has no superclass field, so it is kept in mboundView0, and its tag is cleared
    // before setRootTag stores this binding on it.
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
