/*
 * Fills six slots from the inflated tree and passes them to the superclass; its bind cycle carries
 * a single dirty flag and forwards invalidation, execution and pending checks to the error
 * include.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentCarSharingCategoryVehicleBindingImpl extends FragmentCarSharingCategoryVehicleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 a tagged container holding the error include bound into slot 2,
        // and 3 to 5 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"error_container"},
            new int[] {2}, new int[] {R.layout.error_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgEmpty, 3);
        sViewsWithIds.put(R.id.rvAroundMeItems, 4);
        // The progress bar found by this id reaches progressIndeterminateHorizontal through slot
        // 5.
        sViewsWithIds.put(R.id.progressCategoryVehicle, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public FragmentCarSharingCategoryVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCarSharingCategoryVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, so the full-rebind bit used below is 1 << 1.
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        setContainedBinding(this.errorContainer);
        // Both containers were found by tag; their tags are cleared once the slots are read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag set by invalidateAll() is kept.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the error include can keep this binding pending once its own flag is 0.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks a full rebind and is the only nonzero value this class writes to the flag.
            this.mDirtyFlags = 2;
        }
        errorContainer.invalidateAll();
        requestRebind();
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
