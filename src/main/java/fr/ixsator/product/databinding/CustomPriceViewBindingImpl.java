/*
 * Maps the custom price view layout onto its fields and binds no variables: a FrameLayout root
 * wrapping a ConstraintLayout with integer, symbol, decimal and currency texts. mapBindings fills
 * six slots, with the root in slot 0 and the id table's views in slots 1 to 5, and the
 * three-argument constructor casts them into place. The dirty flag only tracks a pending rebind:
 * invalidateAll sets it and schedules one, and executeBindings clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomPriceViewBindingImpl extends CustomPriceViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the id table, not field order: priceLayout is 1, integerText 2,
        // symbolText 3, decimalText 4 and currencyText 5.
        sViewsWithIds.put(R.id.priceLayout, 1);
        sViewsWithIds.put(R.id.integerText, 2);
        sViewsWithIds.put(R.id.symbolText, 3);
        sViewsWithIds.put(R.id.decimalText, 4);
        sViewsWithIds.put(R.id.currencyText, 5);
    }
    /**
     * Slot 0, the root; the superclass has no field for it, so it is kept here.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public CustomPriceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CustomPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in superclass parameter order: 2, 4, 1, 5, 3.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root so
        // it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
        public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
