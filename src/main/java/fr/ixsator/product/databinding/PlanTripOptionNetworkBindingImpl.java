/*
 * Creates the network trip-option binding by mapping the root ConstraintLayout and four id-bearing
 * children into a five-slot array, passing them to the superclass and scheduling a first rebind.
 * No variables are bound, so executeBindings just clears dirtyFlags and hasPendingBindings stays
 * true only until that runs.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PlanTripOptionNetworkBindingImpl extends PlanTripOptionNetworkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planTripOptionNetworkTitleText, 1);
    sViewsWithIds.put(R.id.planTripOptionNetworkIconImage, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    // Four ids fill slots 1 to 4 and the root takes slot 0, which is why five slots are requested
    // below.
    sViewsWithIds.put(R.id.list, 4);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  public PlanTripOptionNetworkBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PlanTripOptionNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes straight into rootLayout, so no separate root field is needed; slot 3
    // becomes guideline, and slot 1, found under R.id.planTripOptionNetworkTitleText, becomes
    // titleText.
    super(bindingComponent, root, 0, (Guideline) bindings[3], (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1],
        (RecyclerView) bindings[4]);
    // Clears the root's own tag through rootLayout before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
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
