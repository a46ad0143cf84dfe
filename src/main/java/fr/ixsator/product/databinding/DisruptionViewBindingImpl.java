/*
 * Maps the disruption view layout onto its fields and binds no variables: a CardView root holding
 * an icon, a message text and an arrow. mapBindings fills four slots, with the card in slot 0 and
 * the id table's views in slots 1 to 3. invalidateAll then marks a rebind as pending, and
 * executeBindings only clears that mark.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DisruptionViewBindingImpl extends DisruptionViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disruptionViewIconImage, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.disruptionViewArrowImage, 3);
    }
    /**
     * Slot 0, kept here because the superclass has no field for the root card.
     */
    public final CardView rootCard;
    public long dirtyFlags = -1L;

    public DisruptionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DisruptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        this.rootCard = (CardView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root so
        // it can be found from that view.
        this.rootCard.setTag(null);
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
