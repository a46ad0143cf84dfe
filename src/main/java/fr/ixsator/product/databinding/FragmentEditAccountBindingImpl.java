/*
 * Connects the account edit layout to its views and its two included layouts. One mapping pass
 * fills an eight-slot array. The constructor hands slots 1 to 7 to the parent, keeps slot 0 as the
 * root and registers the toolbar and loading overlay bindings as children. No variables or
 * observed fields exist, so a rebind clears this binding's dirty flag and then flushes both
 * children. The flag is read and written under the object's lock, and the children are checked and
 * flushed outside it.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the account edit host. Only the toolbar and loading overlay includes are tracked and flushed.
 */
public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the includes it hosts, 3 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All includes hang off slot 0, the root. The name, slot and layout arrays line up by
        // position, so toolbar_content_layout lands in slot 1 and loading_overlay in slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout", "loading_overlay"},
            new int[]{1, 2}, new int[]{fr.ixsator.product.R.layout.toolbar_content_layout, fr.ixsator.product.R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fr.ixsator.product.R.id.constraintLayoutContainer, 3);
        sViewsWithIds.put(fr.ixsator.product.R.id.child_fragment_container_view, 4);
        sViewsWithIds.put(fr.ixsator.product.R.id.buttonEditAccount, 5);
        sViewsWithIds.put(fr.ixsator.product.R.id.acceptButtonEditAccount, 6);
        sViewsWithIds.put(fr.ixsator.product.R.id.delete_button, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole tree into an array of 8 before the three-argument constructor runs. The
        // size must cover the highest slot in the static block, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEditAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. Bits 0 and 1 are kept for those fields, so the all-dirty bit
        // is bit 2, the value 4 that invalidateAll sets.
        super(bindingComponent, root, 2
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            , (fr.ixsator.product.databinding.LoadingOverlayBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of both includes, so their rebind requests are routed
        // through it.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.loadingOverlay);
        setRootTag(root);
        // Narrows the flags from their all-ones start to the single all-dirty bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock, so the lock guards only this object's own
        // flag.
        toolbar.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the all-dirty bit is ever set here, since onFieldChange reports no field.
            // Clearing it is all this binding does for itself before the toolbar and overlay bind,
            // in that order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingOverlay);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
