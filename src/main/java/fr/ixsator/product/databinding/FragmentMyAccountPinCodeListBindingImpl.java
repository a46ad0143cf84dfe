/*
 * Builds the PIN code list binding over 5 slots, with no view IDs at all. The toolbar include sits
 * inside root slot 0 at slot 2, and the bike and car sharing includes sit inside slot 1 at slots 3
 * and 4. Slots 0 and 1 are found by their layout tags. The constructor registers the three
 * children and keeps the root layout in its own field. invalidateAll(), hasPendingBindings() and
 * executeBindings() cover this binding's flags and then the toolbar, bike and car sharing bindings
 * in that order.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentMyAccountPinCodeListBindingImpl extends FragmentMyAccountPinCodeListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // First include group: the toolbar, inside slot 0.
        includedLayouts.setIncludes(
            0
            , new String[] {"toolbar_content_layout"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_content_layout});
        // Second include group: the two item layouts inside slot 1, paired by position with slots
        // 3 and 4.
        includedLayouts.setIncludes(
            1
            , new String[] {"account_pin_code_bike_item", "account_pin_code_car_sharing_item"}
            , new int[] {3, 4}
            , new int[] {R.layout.account_pin_code_bike_item, R.layout.account_pin_code_car_sharing_item});
        // Null because every slot comes from a layout tag or an include, so no ID lookup is
        // needed.
        viewIds = null;
    }
    // Pending rebind flags; all bits set until the first invalidateAll()
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public FragmentMyAccountPinCodeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public FragmentMyAccountPinCodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields for the three included bindings, so invalidateAll() uses 1 << 3 =
        // 0x8. The casts are tied to slot indices and fail with a ClassCastException if they do
        // not match.
        super(bindingComponent, root, 3
            , (AccountPinCodeBikeItemBinding) bindings[3]
            , (AccountPinCodeCarSharingItemBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (ToolbarContentLayoutBinding) bindings[2]
            );
        setContainedBinding(this.bikeItem);
        setContainedBinding(this.carSharingItem);
        // Held only by this class, not the parent; it is the slot-0 root that holds the toolbar
        // include.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer.setTag(null);
        // Each of the three children has this binding as container, so their rebind requests run
        // through here.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind(), so a pending rebind is visible at once.
            dirtyFlags = 0x8l;
        }
        // All three included bindings are dirtied so the one scheduled rebind refreshes them too.
        toolbarContent.invalidateAll();
        bikeItem.invalidateAll();
        carSharingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; the children are checked in turn.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (bikeItem.hasPendingBindings()) {
            return true;
        }
        if (carSharingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The children run after this binding's flags are reset, in the same order as in
        // invalidateAll().
        executeBindingsOn(toolbarContent);
        executeBindingsOn(bikeItem);
        executeBindingsOn(carSharingItem);
    }
}
