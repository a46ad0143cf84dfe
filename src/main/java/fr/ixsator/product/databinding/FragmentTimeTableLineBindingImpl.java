/*
 * Builds FragmentTimeTableLineBinding from a CoordinatorLayout root in 15 slots. Four containers
 * are not looked up by id, six layouts are included inside them and five views come from
 * viewIdMap. The constructor casts each slot, keeps the two LinearLayouts as its own fields,
 * clears the four containers' tags, attaches all six included bindings and schedules a first
 * rebind. invalidateAll, hasPendingBindings and executeBindings then handle this binding's
 * mDirtyFlags and the includes in one fixed order: toolbar, line direction, change date,
 * disruption, error, ticketing bottom sheet.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTimeTableLineBindingImpl extends FragmentTimeTableLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // setIncludes keys each group by the slot of its container: 0 is the root, 1 is
        // leftLayout, 2 is rightLayout and 3 is contentLayout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, 
            new String[] {"ticketing_bottom_sheet"},
            new int[] {9},
            new int[] {R.layout.ticketing_bottom_sheet});
        includedLayouts.setIncludes(1, 
            new String[] {"toolbar_content_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_content_layout});
        // rightLayout holds three includes, bound to slots 5, 6 and 7 in the order the names are
        // listed.
        includedLayouts.setIncludes(2, 
            new String[] {"line_direction_infos_container", "change_date_container", "disruption_view"},
            new int[] {5, 6, 7},
            new int[] {R.layout.line_direction_infos_container, R.layout.change_date_container, R.layout.disruption_view});
        includedLayouts.setIncludes(3, 
            new String[] {"error_container"},
            new int[] {8},
            new int[] {R.layout.error_container});
        // Mapped ids start at slot 10, after the four containers and the six includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.timeTablePreviousJourneyButton, 10);
        viewIdMap.put(R.id.timeTableNextJourneyButton, 11);
        viewIdMap.put(R.id.timeTableLineProgressBar, 12);
        viewIdMap.put(R.id.timeTableLineRecyclerView, 13);
        viewIdMap.put(R.id.timeTableTimePickerContainer, 14);
    }
    // views
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    public FragmentTimeTableLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    public FragmentTimeTableLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, matching the six included bindings.
        super(bindingComponent, root, 6
            , (fr.ixsator.product.databinding.ChangeDateContainerBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (fr.ixsator.product.databinding.DisruptionViewBinding) bindings[7]
            , (fr.ixsator.product.databinding.LineDirectionInfosContainerBinding) bindings[5]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (fr.ixsator.product.databinding.TicketingBottomSheetBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[4]
            );
        // leftLayout and rightLayout are held only by this subclass.
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[2];
        this.rightLayout.setTag(null);
        // All four containers in slots 0 to 3 have their tags reset; contentLayout and
        // coordinatorLayout are the base class fields.
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Each include becomes a contained binding so its rebind requests pass through this one.
        setContainedBinding(this.changeDateContainer);
        setContainedBinding(this.disruptionView);
        setContainedBinding(this.lineDirectionInfos);
        setContainedBinding(this.errorContainer);
        setContainedBinding(this.ticketingBottomSheet);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The six local-field bits, 0 to 5, sit below the full-rebind bit, 1 << 6 = 0x40.
                mDirtyFlags = 0x40L;
        }
        toolbarContent.invalidateAll();
        lineDirectionInfos.invalidateAll();
        changeDateContainer.invalidateAll();
        disruptionView.invalidateAll();
        errorContainer.invalidateAll();
        ticketingBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are polled in the same order as invalidateAll; the first pending one ends the
        // scan.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (lineDirectionInfos.hasPendingBindings()) {
            return true;
        }
        if (changeDateContainer.hasPendingBindings()) {
            return true;
        }
        if (disruptionView.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (ticketingBottomSheet.hasPendingBindings()) {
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
            // Own flags are cleared before the six includes execute in that same order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(lineDirectionInfos);
        executeBindingsOn(changeDateContainer);
        executeBindingsOn(disruptionView);
        executeBindingsOn(errorContainer);
        executeBindingsOn(ticketingBottomSheet);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
