/*
 * Binds an account-menu layout to typed view references. mapBindings walks the inflated tree once
 * and fills a 26-slot array with the tagged views and two included layouts. The constructor hands
 * these to the parent binding as typed references. No layout variables or observed fields exist,
 * so a rebind only clears the dirty flags and forwards pending work to the two included bindings.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under a lock
 * on this object, then visit homeMenuItem and toolbarContent in that order.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountMenuBindingImpl extends FragmentAccountMenuBinding  {

    /**
     * Records which included layouts sit inside which tagged views; its size of 26 matches the
     * bindings array given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root view (slot 0) contains the toolbar include, whose binding is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout_large"},
            new int[] {3},
            new int[] {R.layout.toolbar_content_layout_large});
        // The view in slot 1, later passed on as secondLayout, contains the home menu item
        // include, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"home_menu_item"},
            new int[] {2},
            new int[] {R.layout.home_menu_item});
        // View ids and their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root, secondLayout and the two includes, so these ids take 4 to 25
        // and every index below 26 is used exactly once.
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.avatarImage, 7);
        sViewsWithIds.put(R.id.accountMenuProgressBar, 8);
        sViewsWithIds.put(R.id.rankView, 9);
        sViewsWithIds.put(R.id.secondShimmerLayout, 10);
        sViewsWithIds.put(R.id.firstShimmerLayout, 11);
        sViewsWithIds.put(R.id.headerView, 12);
        sViewsWithIds.put(R.id.subtitleView, 13);
        sViewsWithIds.put(R.id.titleView, 14);
        sViewsWithIds.put(R.id.firstLayout, 15);
        sViewsWithIds.put(R.id.accountMenuIconView, 16);
        sViewsWithIds.put(R.id.secondLabelView, 17);
        sViewsWithIds.put(R.id.firstLabelView, 18);
        sViewsWithIds.put(R.id.fareProfileForm, 19);
        sViewsWithIds.put(R.id.firstValueView, 20);
        sViewsWithIds.put(R.id.menuRecyclerView, 21);
        sViewsWithIds.put(R.id.secondValueView, 22);
        sViewsWithIds.put(R.id.thirdRecyclerView, 23);
        sViewsWithIds.put(R.id.secondRecyclerView, 24);
        sViewsWithIds.put(R.id.accountMenuFooterView, 25);
    }
    /**
     * Root ConstraintLayout from slot 0; it is stored here rather than passed to the parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 26 entries before the three-argument constructor runs, so the
        // casts there depend on the slot numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentAccountMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and equals the number of includes here, so the
        // full-rebind flag sits one bit above, at 0x4. Each cast picks a slot; for example, the
        // view with id titleView is registered at slot 14 and is passed first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (fr.ixsator.product.presentation.view.custom.RankView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (fr.ixsator.product.presentation.view.custom.component.FareProfileFormComponent) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (fr.ixsator.product.databinding.HomeMenuItemBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ProgressBar) bindings[8]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutLargeBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25] );
        // Removes the binding tag that mapBindings used to find this view.
        this.secondLayout.setTag(null);
        // Registers the include as a child binding, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.homeMenuItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        // Stores this binding as a tag on root so it can be looked up from the view later.
        setRootTag(root);
        // Comes after every field is assigned, because invalidateAll calls into homeMenuItem and
        // toolbarContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, above the field bits 0 and 1; the assignment replaces any earlier
                // flags rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each is invalidated before this binding
        // requests its rebind.
        homeMenuItem.invalidateAll();
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then the includes outside it; the first one
        // with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeMenuItem.hasPendingBindings()) {
            return true;
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist, so nothing is stored and true is returned for any id.
     */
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
        // Only the flags are cleared, since this binding sets no view values itself; the includes
        // then run their own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeMenuItem);
        executeBindingsOn(toolbarContent);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
