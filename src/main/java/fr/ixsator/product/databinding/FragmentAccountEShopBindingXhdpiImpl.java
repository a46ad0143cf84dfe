/*
 * Variant binding for the e-shop account layout that uses the same include table, id table and
 * slot numbers as FragmentAccountEShopBindingImpl but handles the root differently. It hands null
 * to the parent's coordinatorLayout and stores bindings[0] in its own rootLayout. After casting
 * and registering the four nested bindings, the constructor clears the location tags and calls
 * invalidateAll, and the flag methods then fan out to those children.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentAccountEShopBindingXhdpiImpl extends FragmentAccountEShopBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 to 3 are tag-located containers, 4 to 7 are include
        // bindings and 8 to 18 are views found by id. The size here must agree with the count
        // given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, 
            new String[] {"ticketing_bottom_sheet"},
            new int[] {7},
            new int[] {R.layout.ticketing_bottom_sheet});
        includedLayouts.setIncludes(1, 
            new String[] {"toolbar_content_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_content_layout});
        includedLayouts.setIncludes(2, 
            new String[] {"account_ticketing_orders_history_item"},
            new int[] {5},
            new int[] {R.layout.account_ticketing_orders_history_item});
        includedLayouts.setIncludes(3, 
            new String[] {"account_ticketing_all_fares_item"},
            new int[] {6},
            new int[] {R.layout.account_ticketing_all_fares_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatarImage, 8);
        viewsWithIds.put(R.id.accountEShopTitleView, 9);
        viewsWithIds.put(R.id.accountEShopSubtitleView, 10);
        viewsWithIds.put(R.id.emailView, 11);
        viewsWithIds.put(R.id.accountEShopTextView3, 12);
        viewsWithIds.put(R.id.secondTextView, 13);
        viewsWithIds.put(R.id.actionButton, 14);
        viewsWithIds.put(R.id.nameView, 15);
        viewsWithIds.put(R.id.accountEShopEmptyTextView, 16);
        viewsWithIds.put(R.id.accountEShopRecyclerView, 17);
        viewsWithIds.put(R.id.webView, 18);
    }
    /**
     * Holds the root CoordinatorLayout from slot 0. Because the parent's coordinatorLayout stays
     * null in this variant, code written against FragmentAccountEShopBinding reaches the root only
     * through getRoot or this field.
     */
    public final CoordinatorLayout rootLayout;
    public final LinearLayout toolbarContainer;

    public FragmentAccountEShopBindingXhdpiImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }
    public FragmentAccountEShopBindingXhdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument list matches the other variant except at the coordinatorLayout position,
        // which gets null instead of bindings[0].
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (CircleImageView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[3]
            , (AccountTicketingAllFaresItemBinding) bindings[6]
            , (LinearLayout) bindings[2]
            , (AccountTicketingOrdersHistoryItemBinding) bindings[5]
            , (WebView) bindings[18]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatButton) bindings[14]
            , null
            , (TicketingBottomSheetBinding) bindings[7]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (ToolbarContentLayoutBinding) bindings[4]
            );
        this.firstLayout.setTag(null);
        setContainedBinding(this.allFaresItem);
        this.secondLayout.setTag(null);
        setContainedBinding(this.ordersHistoryItem);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Slot 0's tag is cleared here through rootLayout, because the parent field is null and
        // cannot be used for it.
        this.rootLayout.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        setContainedBinding(this.ticketingBottomSheet);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit, 0x10 = 1L << 4, replacing the all-ones start
                // value of mDirtyFlags; the children are invalidated next so they rebind as well.
                mDirtyFlags = 0x10L;
        }
        toolbarContent.invalidateAll();
        ordersHistoryItem.invalidateAll();
        allFaresItem.invalidateAll();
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
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (ordersHistoryItem.hasPendingBindings()) {
            return true;
        }
        if (allFaresItem.hasPendingBindings()) {
            return true;
        }
        if (ticketingBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears its own flag before running the children, because with no bound variables the
            // only work is pushing each nested binding's pending updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(ordersHistoryItem);
        executeBindingsOn(allFaresItem);
        executeBindingsOn(ticketingBottomSheet);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
