/*
 * Builds a binding over a 24-slot view array and keeps rebind bookkeeping for its one include, the
 * error_container layout. mapBindings finds the root in slot 0 and constraintLayout2 in slot 1 by
 * tag, binds the include inside slot 1 into slot 2 as sIncludes lists, and places views that carry
 * ids in slots 3 to 23 through sViewsWithIds. After that, invalidateAll, hasPendingBindings and
 * executeBindings set, read and clear mDirtyFlags under this object's lock, and each also reaches
 * errorContainer. onFieldChange sets bit 0 when the include reports a change to all of its fields.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentByTripResultBindingImpl extends FragmentByTripResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 (1L) marks an errorContainer change, and bit 1 (2L) marks a full invalidation; -1L
     * holds until the constructor body resets it to 2L.
     */
    public long mDirtyFlags = -1L;

    public FragmentByTripResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 covers slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public FragmentByTripResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's parameter order, not slot order: nestedScrollView
        // comes from slot 21, coordinatorLayout from slot 0 and errorContainer from slot 2.
        super(bindingComponent, root, 1, (NestedScrollView)bindings[21], (View)bindings[18], (LinearLayoutCompat)bindings[20], (AppCompatButton)bindings[10], (LinearLayout)bindings[8], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[7], (ConstraintLayout)bindings[3], (AppCompatButton)bindings[6], (LinearLayout)bindings[4], (AppCompatImageView)bindings[5], (ErrorContainerBinding)bindings[2], (ConstraintLayout)bindings[1], (RecyclerView)bindings[22], (CoordinatorLayout)bindings[0], (AppCompatTextView)bindings[13], (SwipeRefreshLayout)bindings[19], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[16], (FrameLayout)bindings[23], (ConstraintLayout)bindings[14], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[12]);
        // Links errorContainer to this binding before invalidateAll below reaches it.
        setContainedBinding(this.errorContainer);
        // Clears the marker tags on the two views found by tag, slots 1 and 0.
        this.constraintLayout2.setTag((Object)null);
        this.coordinatorLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work in the include counts as pending here, but it is checked only when this
     * binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.errorContainer.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets only the invalidate-all bit and clears bit 0.
            this.mDirtyFlags = 2L;
        }
        this.errorContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the flags first, then runs the include's pending bindings; this layout has no
     * expressions of its own.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.errorContainer);
    }

    /**
     * Reports every id as accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0, errorContainer, is watched; any other id returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorContainer((ErrorContainerBinding)object, fieldId);
        }
        return false;
    }

    /**
     * Any fieldId other than 0 returns false and leaves the flags alone. For 0 it sets bit 0 and
     * returns true, so the base class schedules a rebind.
     */
    private boolean onChangeErrorContainer(ErrorContainerBinding errorContainer, int fieldId) {
        // Field id 0 is the data binding "all fields" id.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        // 24 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include inside slot 1 (constraintLayout2) is bound into slot 2 using the
        // error_container layout's resource id.
        sIncludes.setIncludes(1, new String[] { "error_container" }, new int[] { 2 }, new int[] { R.layout.error_container });
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 3, after the two tagged views and the include.
        sViewsWithIds.put(R.id.byTripResultConstraintLayout1, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.byTripResultButton2, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.byTripResultImageView1, 9);
        sViewsWithIds.put(R.id.byTripResultButton1, 10);
        sViewsWithIds.put(R.id.byTripResultImageView2, 11);
        // toolbarBackPressView lands in slot 12 and becomes imageView6; id names and field names
        // differ in much of this table.
        sViewsWithIds.put(R.id.toolbarBackPressView, 12);
        sViewsWithIds.put(R.id.byTripResultTextView1, 13);
        sViewsWithIds.put(R.id.constraintLayout3, 14);
        sViewsWithIds.put(R.id.iconImageThree, 15);
        sViewsWithIds.put(R.id.byTripResultTextView3, 16);
        sViewsWithIds.put(R.id.byTripResultTextView2, 17);
        sViewsWithIds.put(R.id.separatorView, 18);
        sViewsWithIds.put(R.id.byTripResultSwipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.linearLayoutCompat, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.byTripResultRecyclerView, 22);
        // Slot 23, the highest, becomes mapFragment.
        sViewsWithIds.put(R.id.byTripResultFrameLayout, 23);
    }
}
