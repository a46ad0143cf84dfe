/*
 * Maps the favourites page layout into five slots, passes slots 1 to 4 to the parent and keeps
 * slot 0 as the root frame. The error container include is registered as a child. Invalidating,
 * checking and executing bindings therefore act on this object's dirty flag first and then pass on
 * to that child. Changes to observed fields are ignored, so only invalidateAll marks this binding
 * dirty.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

/**
 * Binds a layout whose root FrameLayout holds the error container include and three views found by
 * id. No variables are declared, so binding only drives the included binding.
 */
public class FragmentFavoriteListBindingImpl extends FragmentFavoriteListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included error container, 2 to 4 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index i of the three arrays belongs together: the error_container include sits in slot 1
        // and is inflated from R.layout.error_container.
        sIncludes.setIncludes(0,
            new String[] {"error_container"},
            new int[] {1},
            new int[] {R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.favoritesList, 3);
        sViewsWithIds.put(R.id.addFavoriteButton, 4);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentFavoriteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping size 5 must exceed the highest slot used in the static block, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot number given in the static block. A view of another type
        // in that slot fails with a ClassCastException here, at construction.
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Makes this binding the container of the error include, so its rebind requests go through
        // here.
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single all-dirty bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit just above the one local-field bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated outside the lock, after this object's own flag is set.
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
        // A pending change in the error container counts as pending for this binding too.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id and value as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Nothing of its own is bound; the call only flushes the error container.
        executeBindingsOn(errorContainer);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
