/*
 * Binds the ticketing offer list screen's view tree to typed fields and keeps its two included
 * layouts, the toolbar and the loading overlay, in step with it. The static tables tell
 * mapBindings where each view and include lands in a 32-slot array. The constructor casts those
 * slots into the base class fields, links the included bindings as children and marks everything
 * dirty. From then on, invalidateAll raises a dirty bit and requests a rebind, and executeBindings
 * clears the bit and runs both children. executeBindings sets no view values of its own.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentOfferListTicketingBindingImpl extends FragmentOfferListTicketingBinding {

    /**
     * Groups includes by parent slot. Slot 1, the container, holds the toolbar_content_layout and
     * loading_overlay includes, and their bindings are stored at slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 32 to match the array length passed to mapBindings. Every slot from 0 to 31 is
        // used: two tagged views, two includes and twenty-eight id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
                1,
                new String[]{"toolbar_content_layout", "loading_overlay"},
                new int[]{2, 3},
                new int[]{R.layout.toolbar_content_layout, R.layout.loading_overlay});
        // Maps each id-bearing view to its array slot, 4 to 31. Slots 0 and 1 are found through
        // layout tags instead, which is why the constructor later clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerListTicketingScrollView, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.badgeImage, 6);
        sViewsWithIds.put(R.id.basketEShopValidityText, 7);
        sViewsWithIds.put(R.id.basketEShopDescriptionText, 8);
        sViewsWithIds.put(R.id.accountEShopTextView3, 9);
        sViewsWithIds.put(R.id.shimmerSecond, 10);
        sViewsWithIds.put(R.id.shimmerThird, 11);
        sViewsWithIds.put(R.id.shimmerFirst, 12);
        sViewsWithIds.put(R.id.basketEShopFilterLayout, 13);
        sViewsWithIds.put(R.id.ticketList, 14);
        sViewsWithIds.put(R.id.offerListTicketingButtonsLayout, 15);
        sViewsWithIds.put(R.id.offerListTicketingCountText, 16);
        sViewsWithIds.put(R.id.arrowImage, 17);
        sViewsWithIds.put(R.id.retryText, 18);
        sViewsWithIds.put(R.id.basketEShopRecyclerView, 19);
        sViewsWithIds.put(R.id.offerListTicketingFooterLayout, 20);
        sViewsWithIds.put(R.id.basketEShopContentLayout, 21);
        sViewsWithIds.put(R.id.basketEShopTotalText, 22);
        sViewsWithIds.put(R.id.basketEShopSummaryLayout, 23);
        sViewsWithIds.put(R.id.actionText, 24);
        sViewsWithIds.put(R.id.dateText, 25);
        sViewsWithIds.put(R.id.amountInCurrencyLargePriceText, 26);
        sViewsWithIds.put(R.id.errorText, 27);
        sViewsWithIds.put(R.id.basketEShopEmptyText, 28);
        sViewsWithIds.put(R.id.offerListTicketingDetailsLayout, 29);
        sViewsWithIds.put(R.id.offerListTicketingIconImage, 30);
        sViewsWithIds.put(R.id.offerListTicketingNameText, 31);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * reaches invalidateAll().
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once with mapBindings to fill the 32-slot array, then hands that
     * array to the constructor below.
     */
    public FragmentOfferListTicketingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public FragmentOfferListTicketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field bits 0x1 and 0x2, which puts the invalidate marker at 0x4.
        // Each slot is cast to the type the base field expects, so a layout change that alters a
        // view's type throws ClassCastException here.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[21],
                (AppCompatTextView) bindings[9],
                (RecyclerView) bindings[14],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[7],
                (LinearLayout) bindings[29],
                (AppCompatImageView) bindings[30],
                (AppCompatTextView) bindings[31],
                (AppCompatImageView) bindings[17],
                (AppCompatTextView) bindings[8],
                (LoadingOverlayBinding) bindings[3],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[18],
                (CoordinatorLayout) bindings[0],
                (NestedScrollView) bindings[4],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[19],
                (AppCompatTextView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[12],
                (LinearLayoutCompat) bindings[15],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[10],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[11],
                (LinearLayoutCompat) bindings[20],
                (AppCompatImageView) bindings[6],
                (ToolbarContentLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[23],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[24]
        );
        // Once linked, a rebind requested by the overlay binding is forwarded to this binding, so
        // one pass covers both.
        setContainedBinding(this.loadingOverlay);
        // Clears the layout tags that identified slots 0 and 1 during mapping, now that the fields
        // hold the views.
        this.coordinatorLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last because invalidateAll() touches both included bindings, which must already be linked as
        // children.
        invalidateAll();
    }

    /**
     * Marks this binding dirty, resets both included bindings so they rebind all their own values,
     * and then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier local bits are replaced by the single 0x4
            // marker.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        loadingOverlay.invalidateAll();
        // Called after the children are reset, so the scheduled pass finds them dirty.
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags are read under the lock. The children are queried after it
            // is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order they are reset and executed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Runs during the scheduled pass. The flags are cleared without being read first, because no
     * view here depends on local data.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn skips a child that has nothing pending, so a clean toolbar adds no
        // work.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(loadingOverlay);
    }
}
