/*
 * Builds the public-transit trip-option binding from an inflated CardView. mapBindings collects
 * the root and four children into five slots, and the second constructor casts them into the
 * superclass fields, keeps the root in mboundView0 and marks the binding dirty. executeBindings
 * applies nothing and only resets dirtyFlags to 0.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PlanTripOptionPublicTransitBindingImpl extends PlanTripOptionPublicTransitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planTripOptionPublicTransitIconImage, 1);
    sViewsWithIds.put(R.id.planTripOptionPublicTransitTitleText, 2);
    sViewsWithIds.put(R.id.publicTransitOptionToggle, 3);
    // The list found under R.id.publicTransitOptionModesList fills slot 4, the last of the five
    // slots allocated below.
    sViewsWithIds.put(R.id.publicTransitOptionModesList, 4);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CardView mboundView0;

  public PlanTripOptionPublicTransitBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PlanTripOptionPublicTransitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: toggle comes from slot 3
    // (R.id.publicTransitOptionToggle), iconImage from slot 1 and titleText from slot 2. The four
    // views have distinct types, so swapping two of these indices would make a cast throw
    // ClassCastException.
    super(bindingComponent, root, 0, (SwitchCompat) bindings[3],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
        (RecyclerView) bindings[4]);
    // The root card has no superclass field, so it is held here and its tag is cleared before
    // setRootTag records this binding on it.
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
