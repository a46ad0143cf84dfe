/*
 * Builds the e-shop account binding from an inflated root: mapBindings fills a nineteen-slot array
 * from the include and id tables, and the constructor casts each slot to the type the parent
 * expects. It then registers four nested bindings as children and clears the tags used to find the
 * tag-located views. The flag methods forward to the four children in one fixed order (toolbar,
 * orders history, all fares, bottom sheet), so a change on any child shows as pending here and is
 * run by executeBindings.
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

public class FragmentAccountEShopBindingImpl extends FragmentAccountEShopBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 0 to 3 are tag-located containers and slots 4 to 7 are the include bindings. For
        // example, account_ticketing_all_fares_item sits inside the view at slot 3 and its binding
        // lands in slot 6, which the constructor casts and passes as allFaresItem, with
        // firstLayout set to bindings[3].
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
        // Id entries take slots 8 to 18, so together with slots 0 to 7 above all nineteen are
        // covered. A new id needs a fresh index here and a larger count in both the
        // IncludedLayouts size and the mapBindings call.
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
     * Slot 1, the view that holds the toolbar include, is kept only in this subclass.
     */
    public final LinearLayout toolbarContainer;

    public FragmentAccountEShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }
    public FragmentAccountEShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, and the slot numbers do
        // not run in sequence: titleView takes bindings[9] while avatarImage takes bindings[8].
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
            , (CoordinatorLayout) bindings[0]
            , (TicketingBottomSheetBinding) bindings[7]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (ToolbarContentLayoutBinding) bindings[4]
            );
        this.firstLayout.setTag(null);
        setContainedBinding(this.allFaresItem);
        this.secondLayout.setTag(null);
        setContainedBinding(this.ordersHistoryItem);
        this.coordinatorLayout.setTag(null);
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
                // 0x10 is 1L << 4, the bit after the four local field slots passed to super.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(ordersHistoryItem);
        executeBindingsOn(allFaresItem);
        executeBindingsOn(ticketingBottomSheet);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
