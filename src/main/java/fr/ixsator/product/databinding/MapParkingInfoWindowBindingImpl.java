/*
 * Binds the parking info window layout to typed view references. A static table gives each view id
 * a slot, and the constructor fills the slots once from the inflated root and passes them to the
 * parent class. One dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending. executeBindings writes nothing to the views, so a rebind only clears that flag.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import fr.ixsator.product.presentation.view.custom.DockableView;
import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.TripSectionMessageView;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public class MapParkingInfoWindowBindingImpl extends MapParkingInfoWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * layout, which has no entry here and is located by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrowIcon, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.mapParkingInfoWindowSecondTextView, 3);
        sViewsWithIds.put(R.id.infoWindowNameView, 4);
        sViewsWithIds.put(R.id.mapParkingInfoWindowFirstTextView, 5);
        sViewsWithIds.put(R.id.mapParkingInfoWindowSubtitleView, 6);
        sViewsWithIds.put(R.id.actionIcon, 7);
        sViewsWithIds.put(R.id.detailView, 8);
        sViewsWithIds.put(R.id.mapParkingInfoWindowLikeButtonView, 9);
        sViewsWithIds.put(R.id.topSpace, 10);
        sViewsWithIds.put(R.id.tripSectionMessage, 11);
        sViewsWithIds.put(R.id.separatorView, 12);
        sViewsWithIds.put(R.id.dockableView, 13);
        sViewsWithIds.put(R.id.leaveFromAndGoTo, 14);
    }

    public MapParkingInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has fifteen slots, 0 to 14, which covers the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    public MapParkingInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: slot 10, topSpace,
        // comes first and slot 1, arrowIcon, comes last. The 0 means this binding observes no
        // fields.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (LeaveFromAndGoToComponent) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (LikeButtonView) bindings[9]
            , (DockableView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (TripSectionMessageView) bindings[11]
            );
        // Clears the root layout's lookup tag once it has been resolved. setRootTag then records
        // this binding on root so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending until the rebind that requestRebind schedules
            // runs executeBindings, which resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the local field count passed up is 0, so no field change
        // calls for a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
