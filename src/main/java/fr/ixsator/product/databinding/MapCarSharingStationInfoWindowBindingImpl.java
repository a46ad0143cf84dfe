/*
 * Builds a MapCarSharingStationInfoWindowBinding from an inflated window. Eleven ids map to slots
 * 1 to 11, and mapBindings fills a twelve-entry array. The array constructor casts slots into the
 * parent's eleven views and keeps the ConstraintLayout in slot 0 as mboundView0. There are no
 * variables or observed fields, so rebinding only clears the dirty flag that invalidateAll sets.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class MapCarSharingStationInfoWindowBindingImpl extends MapCarSharingStationInfoWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot-to-field pairs to keep in mind: slot 1 becomes closeIcon, 2 secondIconView, 3
        // descriptionView, 4 rootLayout, 9 topSeparator and 10 bottomSeparator. The ids registered
        // for these slots carry other names than the fields they fill.
        sViewsWithIds.put(R.id.arrowIcon, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.infoWindowNameView, 3);
        sViewsWithIds.put(R.id.mapCarSharingStationInfoWindowRootLayout, 4);
        sViewsWithIds.put(R.id.availabilityView, 5);
        sViewsWithIds.put(R.id.mapCarSharingStationInfoWindowNameView, 6);
        sViewsWithIds.put(R.id.mapCarSharingStationInfoWindowIconView, 7);
        sViewsWithIds.put(R.id.addressView, 8);
        sViewsWithIds.put(R.id.topSpace, 9);
        sViewsWithIds.put(R.id.separatorView, 10);
        sViewsWithIds.put(R.id.mapCarSharingStationInfoWindowPriceView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapCarSharingStationInfoWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 counts the root slot plus the eleven mapped ids, the highest slot being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MapCarSharingStationInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The top ConstraintLayout is kept in this subclass rather than in the parent, and its tag
        // is cleared before setRootTag attaches the binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
