/*
 * Binds this layout's view tree into 22 slots and tracks when its two included layouts need
 * rebinding. mapBindings uses sIncludes to bind the toolbar include from slot 1 into slot 3 and
 * the validity-date include from slot 2 into slot 4, and uses sViewsWithIds to place views that
 * carry ids into slots 5 to 21. The three-argument constructor casts those slots into the
 * inherited fields. mDirtyFlags is guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, and each of the three also reaches
 * both includes.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;
import fr.ixsator.product.presentation.view.custom.TicketCounterView;
import fr.ixsator.product.presentation.view.custom.component.AddPaymentComponent;

public class FragmentBuyTicketsDetailBindingImpl extends FragmentBuyTicketsDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then stores 4L (bit 2), and no
     * method here sets bits 0 or 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBuyTicketsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 covers slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentBuyTicketsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the include bindings, and the 2 is one watched field for each. The
        // view with id checkoutButton (slot 18) becomes button, and the view with id
        // basketCardView (slot 14) becomes cardView2.
        super(bindingComponent, root, 2, (CoordinatorLayout)bindings[0], (CardView)bindings[6], (LinearLayout)bindings[1], (TextView)bindings[10], (ImageView)bindings[5], (TextView)bindings[7], (ImageView)bindings[9], (TextView)bindings[8], (PriceView)bindings[12], (View)bindings[11], (ProgressBar)bindings[21], (ConstraintLayout)bindings[20], (PriceView)bindings[17], (TextView)bindings[15], (CardView)bindings[14], (LinearLayout)bindings[2], (AppCompatButton)bindings[18], (AppCompatTextView)bindings[13], (AddPaymentComponent)bindings[16], (TicketCounterView)bindings[19], (TicketValidityDateLayoutBinding)bindings[4], (ToolbarContentLayoutBinding)bindings[3]);
        // Clears the marker tags on the root and on the two include parents, the three views that
        // mapBindings finds by tag rather than by id.
        this.coordinatorLayout.setTag((Object)null);
        this.linearLayout1.setTag((Object)null);
        this.linearLayout2.setTag((Object)null);
        // Both includes get this binding as their container before invalidateAll reaches them.
        setContainedBinding(this.ticketValidityDate);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Own flags win first; then the toolbar include and then the validity-date include are asked,
     * and the first one with pending work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.toolbarContent.hasPendingBindings())
            return true;
        if (this.ticketValidityDate.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L marks a full invalidation and leaves bits 0 and 1 clear.
            this.mDirtyFlags = 4L;
        }
        // Both includes are invalidated as well, so they rebind along with this binding.
        this.toolbarContent.invalidateAll();
        this.ticketValidityDate.invalidateAll();
        requestRebind();
    }

    /**
     * Reports every id as accepted and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables of its own.
        return true;
    }

    /**
     * Returns false for every local field, so a field change makes the base class request no
     * rebind; flags change here only through invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The includes rebind themselves, so a change in them needs no rebind here.
        return false;
    }

    /**
     * Clears the flags, then runs the toolbar include before the validity-date include.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarContent);
        executeBindingsOn(this.ticketValidityDate);
    }

    static {
        // 22 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar include inside slot 1 (linearLayout1) is bound into slot 3.
        sIncludes.setIncludes(1, new String[] { "toolbar_content_layout" }, new int[] { 3 }, new int[] { R.layout.toolbar_content_layout });
        // The validity-date include inside slot 2 (linearLayout2) is bound into slot 4.
        sIncludes.setIncludes(2, new String[] { "ticket_validity_date_layout" }, new int[] { 4 }, new int[] { R.layout.ticket_validity_date_layout });
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 5 because 0 to 4 are the three tagged views and the two includes.
        sViewsWithIds.put(R.id.buyTicketsDetailImageView1, 5);
        sViewsWithIds.put(R.id.cardView1, 6);
        sViewsWithIds.put(R.id.buyTicketsDetailTextView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.buyTicketsDetailTextView1, 10);
        sViewsWithIds.put(R.id.topSeparator, 11);
        sViewsWithIds.put(R.id.priceView1, 12);
        sViewsWithIds.put(R.id.buyTicketsDetailValidityText, 13);
        sViewsWithIds.put(R.id.basketCardView, 14);
        sViewsWithIds.put(R.id.emptyTextView, 15);
        sViewsWithIds.put(R.id.addPaymentComponent, 16);
        sViewsWithIds.put(R.id.priceView, 17);
        sViewsWithIds.put(R.id.checkoutButton, 18);
        sViewsWithIds.put(R.id.ticketCounterView, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        // Slot 21, the highest, is why the array has 22 entries.
        sViewsWithIds.put(R.id.buyTicketsDetailProgressBar, 21);
    }
}
