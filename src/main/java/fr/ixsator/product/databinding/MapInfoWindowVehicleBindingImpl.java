/*
 * Builds a MapInfoWindowVehicleBinding whose error area comes from an included layout. The include
 * table and the id table together fill a nine-slot array through mapBindings, and the array
 * constructor casts the slots into the parent fields. The card root and the inner linear layout
 * are kept in this subclass. invalidateAll, hasPendingBindings and executeBindings each pass on to
 * the nested error binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapInfoWindowVehicleBindingImpl extends MapInfoWindowVehicleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the include whose binding is stored in slot 2. The ids fill slots 3 to 8,
        // so 9 slots cover indexes 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"error_container"}
            , new int[] {2}
            , new int[] {fr.ixsator.product.R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapInfoWindowVehicleTitleView, 3);
        sViewsWithIds.put(R.id.mapInfoWindowVehicleIconView, 4);
        sViewsWithIds.put(R.id.mapInfoWindowVehicleSubtitleView, 5);
        sViewsWithIds.put(R.id.separatorView, 6);
        // The stopsList id in slot 7 becomes the recyclerView field.
        sViewsWithIds.put(R.id.stopsList, 7);
        sViewsWithIds.put(R.id.mapInfoWindowVehicleProgressBar, 8);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public MapInfoWindowVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MapInfoWindowVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Registers the nested binding from slot 2 with this binding as its container.
        setContainedBinding(this.errorContainer);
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
                // 0x2 marks this binding dirty, and the nested binding is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this flag is 0.
        if (errorContainer.hasPendingBindings()) {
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
        // Clears this flag first, then runs the nested binding's bindings, so both are brought up
        // to date in one call.
        executeBindingsOn(errorContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
