/*
 * Binds the around-me bottom-sheet layout through a ten-slot array. Three untyped containers are
 * kept only here: the LinearLayout root at slot 0, a RelativeLayout at slot 1 holding the header
 * include, and a LinearLayoutCompat at slot 2 holding the error-container include. The array
 * constructor casts slots into the parent's fields, clears the container tags, attaches both
 * children and requests a first rebind. The dirty flag only marks and clears a pending state, and
 * each of the three binding calls cascades to the error container and then the header.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAroundMeBottomSheetBindingImpl extends FragmentAroundMeBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids
    static {
        // Ten slots: 0 to 2 are the containers, 3 and 4 are the includes, and 5 to 9 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header include is nested under slot 1 and fills slot 4.
        sIncludes.setIncludes(1,
            new String[] {"around_me_item_type_header"},
            new int[] {4},
            new int[] {R.layout.around_me_item_type_header});
        // The error-container include is nested under slot 2 and fills slot 3.
        sIncludes.setIncludes(2,
            new String[] {"error_container"},
            new int[] {3},
            new int[] {R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aroundMeBottomSheetRootLayout, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.aroundMeBottomSheetPrimaryButton, 7);
        sViewsWithIds.put(R.id.aroundMeRecyclerView, 8);
        sViewsWithIds.put(R.id.aroundMeTripPointRecyclerView, 9);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentAroundMeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAroundMeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 9 becomes recyclerView and slot 8 becomes
        // recyclerView2, and slot 5 is the relativeLayout field, distinct from the container at
        // slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (fr.ixsator.product.databinding.AroundMeItemTypeHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        setContainedBinding(this.errorContainer);
        // The three containers have no public fields in the parent, so they are stored here and
        // their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.itemTypeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one nonzero bit, 0x4, under the lock, and it stays pending until
                // executeBindings writes 0.
                mDirtyFlags = 0x4L;
        }
        errorContainer.invalidateAll();
        itemTypeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own flag is set or if either child is pending. The error
        // container is checked first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (itemTypeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag first, then runs the error-container and header children in that order.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(errorContainer);
        executeBindingsOn(itemTypeHeader);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
