/*
 * Fills a 17-slot array from an inflated tree and hands it to the superclass in that class's
 * parameter order. Slot 0 is the root CoordinatorLayout. Slot 1, a LinearLayout, holds the toolbar
 * include at slot 4, and slot 2, a ConstraintLayout, holds the error include at slot 5. Slot 3 is
 * the buttons layout, and slots 6 to 16 are views found by id. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock and forward to
 * the two includes, toolbar first.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentBuyTicketsBindingImpl extends FragmentBuyTicketsBinding {

    /**
     * Must stay equal to the 17 given to mapBindings, since both size the same slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    public final ConstraintLayout mboundView2;

    static {
        // Each parent slot holds one include, so slots 1 and 2 need a call each.
        sIncludes.setIncludes(
            1
            , new String[] {"toolbar_content_layout"}
            , new int[] {4}
            , new int[] {R.layout.toolbar_content_layout});
        sIncludes.setIncludes(
            2
            , new String[] {"error_container"}
            , new int[] {5}
            , new int[] {R.layout.error_container});
        // Sections are numbered third, second, first: slots 6 to 8, then 9 to 11, then 12 to 15
        // with the icon at 12. The progress bar takes slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thirdTitleView, 6);
        sViewsWithIds.put(R.id.buyTicketsThirdRecyclerView, 7);
        sViewsWithIds.put(R.id.thirdGroup, 8);
        sViewsWithIds.put(R.id.secondTitleView, 9);
        sViewsWithIds.put(R.id.buyTicketsSecondRecyclerView, 10);
        sViewsWithIds.put(R.id.secondGroup, 11);
        sViewsWithIds.put(R.id.buyTicketsIconView, 12);
        sViewsWithIds.put(R.id.firstTitleView, 13);
        sViewsWithIds.put(R.id.firstRecyclerView, 14);
        sViewsWithIds.put(R.id.firstGroup, 15);
        sViewsWithIds.put(R.id.buyTicketsProgressBar, 16);
    }

    public FragmentBuyTicketsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 17-element array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentBuyTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. For example, R.id.firstGroup was given slot 15,
        // which becomes the third argument, firstGroup. toolbarLayout takes slot 1, the tagged
        // container of the toolbar include. The 2 is the local field count.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (ErrorContainerBinding) bindings[5]
                , (Group) bindings[15]
                , (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (RecyclerView) bindings[14]
                , (ProgressBar) bindings[16]
                , (Group) bindings[11]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[10]
                , (Group) bindings[8]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (LinearLayoutCompat) bindings[3]
                , (ToolbarContentLayoutBinding) bindings[4]
                );
        // Slots 0 to 3 are the tagged views, and each has its tag reset to null once its slot has
        // been read.
        this.toolbarLayout.setTag(null);
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.buttonsLayout.setTag(null);
        // Adopting the includes has to follow super, which assigns toolbarContent and
        // errorContainer.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, the bit just above the two local field slots. It replaces the
                // all-ones initializer that was set after super returned.
                mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();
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
        // Own flags are checked under the lock first; the includes are then asked in turn, toolbar
        // first.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so no variable is ever stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change made during their pass stays pending
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(errorContainer);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
