/*
 * Binds a six-slot layout with no variables or expressions. mapBindings fills the array from the
 * id table, and the constructor casts slots 1 to 5 into the parent's fields while keeping slot 0
 * as the constraint root. One dirty flag under this object's lock tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it, executeBindings clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarContentLayoutLargeBindingImpl extends ToolbarContentLayoutLargeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rightImage gets slot 1 and leftImage slot 2, yet leftImage is the first constructor
        // argument, so the casts below read slot 2 first.
        sViewsWithIds.put(R.id.rightImage, 1);
        sViewsWithIds.put(R.id.leftImage, 2);
        sViewsWithIds.put(R.id.firstIcon, 3);
        sViewsWithIds.put(R.id.frameContainer, 4);
        sViewsWithIds.put(R.id.toolbarContentLayoutLargeSecondIcon, 5);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToolbarContentLayoutLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarContentLayoutLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields; slot 5 becomes secondIcon and slot 4 frameContainer,
        // matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // initialize non binding variables
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Dropping the marker tag before setRootTag leaves the root as a plain view tied to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings only resets the flags to zero.
            mDirtyFlags = 0L;
        }
    }

}
