/*
 * Builds a binding whose content comes from seven included layouts, each with its own binding,
 * inside a LinearLayout container. mapBindings() reads sIncludes to create a binding for each
 * included view and store it in its slot. The constructor passes the slots to the superclass,
 * registers every include as contained by this binding and invalidates everything. Each public
 * method then acts on this binding's own flag first and then on the seven includes.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class CarSharingSearchFormExpandedLayoutBindingImpl extends CarSharingSearchFormExpandedLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // the seven included layouts sit at indices 2..8 inside the container at index 1
    static {
        // 9 must equal the array size passed to mapBindings() below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Names, slots and layout ids are parallel arrays and must stay aligned entry by entry.
        // The seventh name, the end date layout, pairs with slot 8 and its layout id, which is why
        // endDateBinding is read from bindings[8].
        sIncludes.setIncludes(1, 
            new String[] {"car_sharing_city_select_layout", "car_sharing_city_pre_selected_layout", "car_sharing_station_select_layout", "car_sharing_station_pre_selected_layout", "car_sharing_vehicle_category_layout", "car_sharing_start_date_layout", "car_sharing_end_date_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.car_sharing_city_select_layout, R.layout.car_sharing_city_pre_selected_layout, R.layout.car_sharing_station_select_layout, R.layout.car_sharing_station_pre_selected_layout, R.layout.car_sharing_vehicle_category_layout, R.layout.car_sharing_start_date_layout, R.layout.car_sharing_end_date_layout});
        // No plain id lookups are needed: slot 0 is the root, slot 1 the container, and slots 2 to
        // 8 come from the includes.
        sViewsWithIds = null;
    }
    /**
     * -1 keeps hasPendingBindings() true. The constructor's invalidateAll() sets it to 128.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout containerLayout;

    public CarSharingSearchFormExpandedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CarSharingSearchFormExpandedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count. The casts follow the superclass parameter order, not the
        // slot order, so the second argument is the end date binding from slot 8.
        super(bindingComponent, root, 7
            , (fr.ixsator.product.databinding.CarSharingCitySelectLayoutBinding) bindings[2]
            , (fr.ixsator.product.databinding.CarSharingEndDateLayoutBinding) bindings[8]
            , (fr.ixsator.product.databinding.CarSharingCityPreSelectedLayoutBinding) bindings[3]
            , (fr.ixsator.product.databinding.CarSharingStationPreSelectedLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (fr.ixsator.product.databinding.CarSharingStartDateLayoutBinding) bindings[7]
            , (fr.ixsator.product.databinding.CarSharingStationSelectLayoutBinding) bindings[4]
            , (fr.ixsator.product.databinding.CarSharingVehicleCategoryLayoutBinding) bindings[6]
            );
        // setContainedBinding() makes this binding the container of each include, so an include's
        // own rebind request is routed through this binding.
        this.setContainedBinding(this.citySelectBinding);
        this.setContainedBinding(this.endDateBinding);
        // The container at slot 1 is not a superclass field, so it is kept here and its plain tag
        // cleared like the root's.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.setContainedBinding(this.cityPreSelectedBinding);
        this.setContainedBinding(this.stationPreSelectedBinding);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.startDateBinding);
        this.setContainedBinding(this.stationSelectBinding);
        this.setContainedBinding(this.vehicleCategoryBinding);
        setRootTag(root);
        // invalidateAll() also calls invalidateAll() on every include, so all seven fields must be non-null before this
        // line.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the includes in the same fixed order that hasPendingBindings() and invalidateAll()
        // use. This happens after the flag is cleared and outside the lock.
        ViewDataBinding.executeBindingsOn(citySelectBinding);
        ViewDataBinding.executeBindingsOn(cityPreSelectedBinding);
        ViewDataBinding.executeBindingsOn(stationSelectBinding);
        ViewDataBinding.executeBindingsOn(stationPreSelectedBinding);
        ViewDataBinding.executeBindingsOn(vehicleCategoryBinding);
        ViewDataBinding.executeBindingsOn(startDateBinding);
        ViewDataBinding.executeBindingsOn(endDateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flag. Each include's hasPendingBindings() runs afterwards without
        // holding it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that reports pending work, so later includes are not
        // queried.
        if (citySelectBinding.hasPendingBindings()) {
            return true;
        }
        if (cityPreSelectedBinding.hasPendingBindings()) {
            return true;
        }
        if (stationSelectBinding.hasPendingBindings()) {
            return true;
        }
        if (stationPreSelectedBinding.hasPendingBindings()) {
            return true;
        }
        if (vehicleCategoryBinding.hasPendingBindings()) {
            return true;
        }
        if (startDateBinding.hasPendingBindings()) {
            return true;
        }
        if (endDateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks this and every included binding dirty, then schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 1 << 7, one bit above bits 0 to 6. The other bindings, with a local field
                // count of 0, use 1 << 0, which is 1.
                mDirtyFlags = 128;
        }
        // Includes are marked dirty before requestRebind() runs on this binding.
        citySelectBinding.invalidateAll();
        cityPreSelectedBinding.invalidateAll();
        stationSelectBinding.invalidateAll();
        stationPreSelectedBinding.invalidateAll();
        vehicleCategoryBinding.invalidateAll();
        startDateBinding.invalidateAll();
        endDateBinding.invalidateAll();
        requestRebind();
    }
}
