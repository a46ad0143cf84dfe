/*
 * Fills the 12 slots of a layout from an inflated view tree and keeps its two included layouts in
 * step with it. Slot 0 is the root ConstraintLayout, which holds the toolbar include at slot 1 and
 * the ticketing error include at slot 2, and slots 3 to 11 are views found by id. The constructor
 * maps the slots, adopts the includes and marks everything dirty. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock and forward to
 * both includes, toolbar first.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.PriceView;

public class FragmentBasketBindingImpl extends FragmentBasketBinding {

    /**
     * Must stay equal to the 12 given to mapBindings, since both size the same slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    static {
        // Both includes sit under slot 0. Names, slots and layout resources match by position.
        sIncludes.setIncludes(
                0
                , new String[] {"toolbar_content_layout", "ticketing_error_container"}
                , new int[] {1, 2}
                , new int[] {R.layout.toolbar_content_layout, R.layout.ticketing_error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basketContentLayout, 3);
        sViewsWithIds.put(R.id.totalTextView, 4);
        sViewsWithIds.put(R.id.totalTitleTextView, 5);
        sViewsWithIds.put(R.id.ticketListRecyclerView, 6);
        sViewsWithIds.put(R.id.basketCardView, 7);
        sViewsWithIds.put(R.id.emptyTextView, 8);
        sViewsWithIds.put(R.id.priceView, 9);
        sViewsWithIds.put(R.id.checkoutButton, 10);
        sViewsWithIds.put(R.id.basketProgressBar, 11);
    }

    public FragmentBasketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 12-element array indexed by the slot numbers set in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, R.id.checkoutButton was
        // given slot 10, and bindings[10] is cast to AppCompatButton for the checkoutButton
        // parameter. The 2 is the local field count.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[6]
                , (ProgressBar) bindings[11]
                , (PriceView) bindings[9]
                , (TextView) bindings[8]
                , (CardView) bindings[7]
                , (AppCompatButton) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (TicketingErrorContainerBinding) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ToolbarContentLayoutBinding) bindings[1]
                );
        setContainedBinding(this.errorContainer);
        // The root is kept only so its tag can be reset once its slot has been read.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The own-flag check runs under the lock. The includes are asked afterwards, toolbar
        // first, and the first pending one returns true.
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
        // Accepts no variables: it returns false for every id, telling the caller that nothing was
        // applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change made during their pass stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(errorContainer);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
