/*
 * Builds a MapCarSharingInfoOfferWindowBinding in which a nested vehicle-info binding holds the
 * detailed views. mapBindings collects the card root, a linear layout and the included layout's
 * binding into a three-slot array. Lifecycle calls are forwarded: invalidateAll and
 * hasPendingBindings reach the nested binding, and executeBindings runs it after clearing this
 * object's flag.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapCarSharingInfoOfferWindowBindingImpl extends MapCarSharingInfoOfferWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 3 to match the slot array. setIncludes records that the view
        // in slot 1 holds the car_sharing_vehicle_info_layout include, and that its binding goes
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1
            , new String[] {"car_sharing_vehicle_info_layout"}
            , new int[] {2}
            , new int[] {fr.ixsator.product.R.layout.car_sharing_vehicle_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public MapCarSharingInfoOfferWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MapCarSharingInfoOfferWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, where the layouts without an include pass 0. The nested
        // binding from slot 2 is then registered through setContainedBinding, so this binding
        // becomes its container.
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding) bindings[2]
            );
        setContainedBinding(this.vehicleInfoLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used rather than 0x1, but hasPendingBindings only tests zero versus
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        vehicleInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work while the included binding is dirty, even when
        // its own flag is 0.
        if (vehicleInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vehicleInfoLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
