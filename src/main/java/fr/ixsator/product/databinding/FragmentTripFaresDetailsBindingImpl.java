/*
 * Finds the fares details views in an eleven-slot array and tracks one dirty flag. The root
 * container is at slot 0 and ten views mapped by id are at slots 1 to 10. No layouts are included
 * and no variables or observed fields exist. So executeBindings only clears the flag,
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reports whether it is set.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.view.custom.PriceView;

public class FragmentTripFaresDetailsBindingImpl extends FragmentTripFaresDetailsBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 1);
        sViewsWithIds.put(R.id.textView9, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.textView22, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.textView12, 10);
    }

    public FragmentTripFaresDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count the other constructor indexes into: 0 for the root plus 10 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentTripFaresDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[8],
                (PriceView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[5]
        );
        // The tag the root container carried for mapping is cleared once the reference is held.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the only flag when there are zero local fields. The requested rebind
            // later runs executeBindings, which sets it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
