/*
 * Binds the cgu layout, which has no includes and no variables. mapBindings fills a 7-slot array
 * holding the root and six views with ids. The constructor passes slots 1 to 6 to the parent as
 * typed views. A rebind only clears mDirtyFlags under a lock on this object.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountMobilityCguBindingImpl extends FragmentAccountMobilityCguBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is what mapBindings receives for them.
        sIncludes = null;
        // View ids and their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 6, and slot 0 holds the root ConstraintLayout, which gives the
        // array size of 7 used below.
        sViewsWithIds.put(R.id.cguIcon, 1);
        sViewsWithIds.put(R.id.cguDescription, 2);
        sViewsWithIds.put(R.id.cguTitle, 3);
        sViewsWithIds.put(R.id.cguAcceptButton, 4);
        sViewsWithIds.put(R.id.cguDeclineButton, 5);
        sViewsWithIds.put(R.id.cguFooter, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountMobilityCguBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAccountMobilityCguBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, the full-rebind bit is bit 0, value 0x1. Slot 4, the
        // cguAcceptButton id, is passed first, in parent parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; with no includes, hasPendingBindings depends only on
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at creation; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
