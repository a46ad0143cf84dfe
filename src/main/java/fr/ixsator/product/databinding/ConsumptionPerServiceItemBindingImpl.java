/*
 * Maps the consumption-per-service item layout onto its five views and binds no variables. The
 * two-argument constructor has mapBindings fill a five-slot array, with the root card in slot 0
 * and the id-mapped views in slots 1 to 4. It then passes the array to the three-argument
 * constructor, which casts each slot into its field. invalidateAll sets the dirty flag and
 * schedules a rebind, and executeBindings only clears it.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import fr.ixsator.product.presentation.view.custom.PriceView;

public class ConsumptionPerServiceItemBindingImpl extends ConsumptionPerServiceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.consumptionPerServiceItemSubtitleText, 2);
        sViewsWithIds.put(R.id.consumptionPerServiceItemTitleText, 3);
        sViewsWithIds.put(R.id.consumptionPerServiceItemPriceView, 4);
    }
    public long dirtyFlags = -1L;

    public ConsumptionPerServiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConsumptionPerServiceItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 4 is the price view, 0
        // the card, 3 the title, 1 the icon and 2 the subtitle.
        super(bindingComponent, root, 0
                , (PriceView) bindings[4]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);

        // Sets the flag to 1 and schedules the first rebind, only once every field above has been
        // assigned.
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
