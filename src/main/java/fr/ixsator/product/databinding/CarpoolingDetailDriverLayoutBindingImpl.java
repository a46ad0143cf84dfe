/*
 * Binds the carpooling driver detail layout. mapBindings fills six slots from the root, and the
 * long constructor casts slots 1 to 5 into the name, photo, rating, avatar and review fields and
 * keeps slot 0 as the ConstraintLayout root, then tags the root and marks itself dirty. With no
 * bound variables, executeBindings only resets mDirtyFlags.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

public class CarpoolingDetailDriverLayoutBindingImpl extends CarpoolingDetailDriverLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carpoolingDetailDriverLayoutAvatarImage, 1);
        sViewsWithIds.put(R.id.photoIcon, 2);
        sViewsWithIds.put(R.id.ratingText, 3);
        sViewsWithIds.put(R.id.reviewList, 4);
        sViewsWithIds.put(R.id.nameText, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarpoolingDetailDriverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the avatar, 2 the photo icon, 3 the rating, 4 the review
        // list and 5 the name, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CarpoolingDetailDriverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag goes from all ones to 0x1 and a rebind is scheduled; hasPendingBindings stays
        // true until executeBindings sets the flag to 0.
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

    /**
     * Calling this again while a rebind is pending sets the same bit again and requests another
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
