/*
 * Builds this layout's binding from an inflated view tree and keeps its rebind bookkeeping. The
 * two-argument constructor has mapBindings walk the tree into a 31-slot array, using sIncludes to
 * bind the toolbar include into slot 2 and sViewsWithIds to place views that carry ids into slots
 * 3 to 30. The three-argument constructor casts each slot into its field, links the include, tags
 * the root and marks everything dirty. mDirtyFlags is guarded by this object's lock: invalidateAll
 * and onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them and
 * runs the toolbar binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;

public class FragmentBuyTicketsConfirmationBindingImpl extends FragmentBuyTicketsConfirmationBinding {
    /**
     * Describes, per slot, which include tags a view holds; filled in the static block and handed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot, for views that mapBindings finds by id rather than by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 (1L) marks a change reported by the toolbar include, and bit 1 (2L) marks a full
     * invalidation. Starts at -1L, every bit set, until invalidateAll in the constructor body
     * replaces it with 2L.
     */
    public long mDirtyFlags = -1L;

    public FragmentBuyTicketsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 must cover every slot used below, 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public FragmentBuyTicketsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the root and the include's parent, found by tag, and slot 2 holds the
        // toolbar binding. The rest follow sViewsWithIds; for example, the view with id
        // accountMenuProgressBar lands in slot 6 and becomes progressBar1. The 1 is the
        // watched-field count for that include.
        super(bindingComponent, root, 1, (CoordinatorLayout)bindings[0], (LinearLayout)bindings[1], (TextView)bindings[5], (ImageView)bindings[3], (TextView)bindings[4], (AppCompatButton)bindings[30], (AppCompatButton)bindings[29], (TextView)bindings[26], (TextView)bindings[25], (TextView)bindings[13], (TextView)bindings[15], (TextView)bindings[19], (TextView)bindings[17], (TextView)bindings[23], (TextView)bindings[27], (TextView)bindings[21], (TextView)bindings[14], (TextView)bindings[16], (TextView)bindings[20], (TextView)bindings[18], (TextView)bindings[24], (PriceView)bindings[22], (ConstraintLayout)bindings[7], (ProgressBar)bindings[6], (ImageView)bindings[11], (RelativeLayout)bindings[10], (ProgressBar)bindings[12], (ConstraintLayout)bindings[8], (TextView)bindings[9], (ToolbarContentLayoutBinding)bindings[2], (TextView)bindings[28]);
        // Clears the marker tags that let mapBindings recognise these two views, so no tag from
        // the binding walk stays on them.
        this.coordinatorLayout.setTag((Object)null);
        this.linearLayout.setTag((Object)null);
        // Makes this binding the toolbar binding's container, so rebinds the include requests are
        // routed through this one.
        setContainedBinding(this.toolbarContent);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is set, because it touches toolbarContent and schedules a
        // rebind.
        invalidateAll();
    }

    /**
     * Own flags are read under the lock and short-circuit to true; otherwise the answer comes from
     * the include, asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.toolbarContent.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets only the invalidate-all bit, which also clears bit 0, then invalidates the include and
     * asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbarContent.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the flags before running the include, so a change the include reports meanwhile sets
     * a fresh bit and is kept for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarContent);
    }

    /**
     * Returns true for any id and stores nothing, so every variable appears accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables of its own.
        return true;
    }

    /**
     * Any fieldId reported by the toolbar include counts. Setting bit 0 and returning true tells
     * the base class to request a rebind; any other local field returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        // The size 31 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1 holds one include of toolbar_content_layout; its binding is stored in
        // slot 2 and built with that layout's resource id.
        sIncludes.setIncludes(1, new String[] { "toolbar_content_layout" }, new int[] { 2 }, new int[] { R.layout.toolbar_content_layout });
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because 0 to 2 are the two tagged views and the include.
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.accountMenuProgressBar, 6);
        sViewsWithIds.put(R.id.constraintLayout1, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.textView17, 9);
        sViewsWithIds.put(R.id.buyTicketsConfirmationRelativeLayout, 10);
        sViewsWithIds.put(R.id.buyTicketsConfirmationImageView2, 11);
        sViewsWithIds.put(R.id.progressBar2, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.textView12, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.textView13, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.textView14, 20);
        sViewsWithIds.put(R.id.textView11, 21);
        sViewsWithIds.put(R.id.buyTicketsConfirmationPriceView, 22);
        sViewsWithIds.put(R.id.textView9, 23);
        sViewsWithIds.put(R.id.textView16, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.accountEShopTextView3, 26);
        sViewsWithIds.put(R.id.textView10, 27);
        sViewsWithIds.put(R.id.textView18, 28);
        sViewsWithIds.put(R.id.button2, 29);
        // button1 takes slot 30, the highest, which is why the array holds 31 entries.
        sViewsWithIds.put(R.id.button1, 30);
    }
}
