/*
 * Fills the map screen fields from a ten-slot array and coordinates one dirty-flag word with three
 * included bindings. mapBindings places the bottom sheet and map info bindings under the
 * coordinator at slot 0 and the predicted traffic binding under slot 1. The constructor casts and
 * links them, and the flag methods visit predicted traffic, bottom sheet and map info in that
 * order. It also reacts to changes in three observed local fields.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public class FragmentMapBindingImpl extends FragmentMapBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The names, slot numbers and layout ids are parallel arrays: fragment_home_map_bottom_sheet
    // goes to slot 3 and map_info_fragment_container to slot 4, both inside the view at slot 0.
    sIncludes.setIncludes(0, new String[] {"fragment_home_map_bottom_sheet", "map_info_fragment_container"}, new int[] {3, 4}, new int[] {R.layout.fragment_home_map_bottom_sheet, R.layout.map_info_fragment_container});
    sIncludes.setIncludes(1, new String[] {"predicted_traffic_layout"}, new int[] {2}, new int[] {R.layout.predicted_traffic_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 5);
    sViewsWithIds.put(R.id.locationButton, 6);
    sViewsWithIds.put(R.id.topImage, 7);
    sViewsWithIds.put(R.id.bottomImage, 8);
    sViewsWithIds.put(R.id.leaveFromAndGoTo, 9);
  }

  /**
   * Every bit stays set until invalidateAll() in the constructor sets 8.
   */
  public long dirtyFlags = -1L;

  public FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Three local fields use bits 0 to 2, which leaves bit 3 for invalidateAll: 1 << 3 = 8.
    super(bindingComponent, root, 3
        , (FragmentHomeMapBottomSheetBinding) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (MapInfoFragmentContainerBinding) bindings[4]
        , (LeaveFromAndGoToComponent) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (PredictedTrafficLayoutBinding) bindings[2]
        , (FrameLayout) bindings[5]
        , (AppCompatImageView) bindings[6]
        );
    setContainedBinding(this.bottomSheet);
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.mapInfoContainer);
    this.rootLayout.setTag(null);
    setContainedBinding(this.predictedTraffic);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // executeBindingsOn runs each child's own pass; because all three are contained bindings, this
    // is where their pending work gets executed.
    ViewDataBinding.executeBindingsOn(predictedTraffic);
    ViewDataBinding.executeBindingsOn(bottomSheet);
    ViewDataBinding.executeBindingsOn(mapInfoContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (predictedTraffic.hasPendingBindings()) {
        return true;
    }
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    if (mapInfoContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8;
    }
    predictedTraffic.invalidateAll();
    bottomSheet.invalidateAll();
    mapInfoContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
          // Each field id gets its own bit: id 0 sets 1, id 1 sets 2 and id 2 sets 4, none of
          // which touches the 8 that invalidateAll uses.
          dirtyFlags |= 1L << localFieldId;
      }
      // Returning true tells ViewDataBinding to request a rebind; ids outside 0 to 2 return false
      // and leave the flags untouched.
      return true;
    }
    return false;
  }
}
