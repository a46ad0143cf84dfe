/*
 * Builds FragmentTerTypeBinding from a ConstraintLayout root that holds three included layouts and
 * two id-mapped views. The constructor maps six slots and passes the cast results to the base
 * class. It registers each included binding as contained and schedules the first rebind.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's mDirtyFlags
 * first, then on the three included bindings in the order toolbar, ticket, abonnement.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class FragmentTerTypeBindingImpl extends FragmentTerTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0, the root, contains three includes whose bindings land in slots 1, 2 and 3 in the
        // order the name array lists them; the size 6 covers slots 0 to 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_content_layout", "ter_ticket_view", "ter_abonnement_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_content_layout, R.layout.ter_ticket_view, R.layout.ter_abonnement_view});
        // The title and progress bar follow the includes at slots 4 and 5; the progress bar id is
        // taken from fr.ixsator.mapwrapperlib.R.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(fr.ixsator.mapwrapperlib.R.id.progressBar, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentTerTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public FragmentTerTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding; bindings[0], the root, goes to rootLayout
        // below rather than to the base class.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[5]
            , (fr.ixsator.product.databinding.TerAbonnementViewBinding) bindings[3]
            , (fr.ixsator.product.databinding.TerTicketViewBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Making this the containing binding lets each included binding's rebind requests go
        // through this one.
        setContainedBinding(this.terAbonnementView);
        setContainedBinding(this.terTicketView);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag sits just above the 3 local-field bits, 1 << 3 = 0x8; the
                // children are invalidated afterwards and then one rebind is requested.
                mDirtyFlags = 0x8L;
        }
        toolbarContent.invalidateAll();
        terTicketView.invalidateAll();
        terAbonnementView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled only when this binding's own flags are clear, and the first one with
        // pending work ends the check.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (terTicketView.hasPendingBindings()) {
            return true;
        }
        if (terAbonnementView.hasPendingBindings()) {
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
            // Own flags are cleared before the children run and no own view is updated;
            // executeBindingsOn then runs each included binding in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(terTicketView);
        executeBindingsOn(terAbonnementView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
