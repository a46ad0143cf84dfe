/*
 * Maps the informative banner layout into eight slots. Slot 0 is the root, taken as a ViewGroup,
 * and slots 1 to 7 are the icon, image and text views found by id, passed to the parent in slot
 * order. The binding declares no variables and observes no fields, so rebinding only clears its
 * dirty flag. invalidateAll sets bit 0 and requests a rebind, and hasPendingBindings reports that
 * bit.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class InformativeLayoutBindingImpl extends InformativeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the banner has no included layouts.
        sIncludes = null;
        // Each id maps to the slot that the constructor casts. Adding a view means adding its id
        // here, raising the mapping size of 8 and passing one more argument to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.informative_image_view, 3);
        sViewsWithIds.put(R.id.informative_link, 4);
        sViewsWithIds.put(R.id.informative_text_view, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.title_text, 7);
    }
    // views
    @NonNull
    public final android.view.ViewGroup mboundView0;

    public InformativeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InformativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed, and the seven views follow in slot order 1 to 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The cast requires the root to be a ViewGroup; any other root type fails here.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0 local fields, bit 0 is the all-dirty bit.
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
        // No cases are handled, so every field change returns false.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
