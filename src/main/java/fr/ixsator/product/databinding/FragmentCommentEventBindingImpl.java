/*
 * Builds the comment event binding from a 5-slot array with no included layouts, so there are no
 * children to link, invalidate or execute. The root sits at slot 0, and four views found by id
 * fill slots 1 to 4. The binding's only work is tracking its own dirty flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCommentEventBindingImpl extends FragmentCommentEventBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no includes to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aroundMeBottomSheetRootLayout, 1);
        sViewsWithIds.put(R.id.offerImage, 2);
        sViewsWithIds.put(R.id.commentInput, 3);
        sViewsWithIds.put(R.id.progressButton, 4);
    }
    /**
     * All ones until invalidateAll sets 0x1, the lowest bit, since no local fields are passed to
     * super.
     */
    public long mDirtyFlags = -1L;

    public FragmentCommentEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCommentEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.apachat.loadingbutton.core.customViews.CircularProgressButton) bindings[4]
            );
        // Slot 0 is the root FrameLayout; its lookup tag is cleared once a field holds it.
        this.contentFrame.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
