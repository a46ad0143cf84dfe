/*
 * Wires the consumption details layout into a twelve-slot bindings array and keeps three nested
 * bindings in step with this one. mapBindings places the root at slot 0, the inner
 * ConstraintLayout at slot 1, the included toolbar, service item and error container at slots 2 to
 * 4, and the id'd views at slots 5 to 11. Invalidation, pending checks and execution each run on
 * this binding first, then on toolbar, serviceItem and errorContainer, so a parent rebind also
 * refreshes every included layout.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentConsumptionDetailsBindingImpl extends FragmentConsumptionDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same twelve slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Layouts included directly under slot 0 land in slots 2 and 3, paired by position with
        // their layout names and resource ids.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout", "consumption_per_service_item"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_content_layout,
                R.layout.consumption_per_service_item});
        // The error container is included under slot 1, the ConstraintLayout, and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"error_container"},
            new int[] {4},
            new int[] {R.layout.error_container});
        // Views found by id take slots 5 to 11, after the root, the inner layout and the three
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consumptionDetailsCardView, 5);
        sViewsWithIds.put(R.id.valueText, 6);
        sViewsWithIds.put(R.id.consumptionDetailsIconView, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.summaryText, 9);
        sViewsWithIds.put(R.id.consumptionDetailsRecyclerView, 10);
        sViewsWithIds.put(R.id.consumptionDetailsProgressBar, 11);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public FragmentConsumptionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentConsumptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, and that count fixes the flag bit used in invalidateAll.
        // bindings[0] and bindings[1] are not passed up; this class keeps them as rootLayout and
        // contentLayout.
        super(bindingComponent, root, 3
            , (ErrorContainerBinding) bindings[4]
            , (RecyclerView) bindings[10]
            , (ProgressBar) bindings[11]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ConsumptionPerServiceItemBinding) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ToolbarContentLayoutBinding) bindings[2]
            , (CardView) bindings[5]
            );
        // Links each nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.errorContainer);
        setContainedBinding(this.serviceItem);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is 1 shifted left by the local field count of 3, one bit above the three
                // field bits, and it marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, because executeBindings only runs them and never marks
        // them dirty.
        toolbar.invalidateAll();
        serviceItem.invalidateAll();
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
        // Reports pending work if any nested binding has some. The children are checked in the
        // same order they execute, and the first true ends the search.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (serviceItem.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nested bindings run after this flag is cleared: the toolbar first, then serviceItem,
        // then errorContainer.
        executeBindingsOn(toolbar);
        executeBindingsOn(serviceItem);
        executeBindingsOn(errorContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
