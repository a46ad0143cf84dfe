/*
 * Declares the view references of the ticket offer list screen. There is a header and a content
 * area with a ticket list and detail texts. There are also empty, error and retry texts and a
 * scrollable coordinator area with a second recycler view and a filter row. Three
 * ShimmerFrameLayout views, button, footer and summary rows, and nested bindings for the loading
 * overlay and toolbar complete the set. The constructor forwards the binding component, the root
 * and the local field count to the base class, then stores every reference once in the order the
 * parameters arrive. Nothing here reads or changes the views.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentOfferListTicketingBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    /**
     * ticketList and recyclerView share the RecyclerView type and differ only by name and by
     * position in the constructor.
     */
    public final RecyclerView ticketList;
    public final AppCompatTextView dateText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView validityText;
    public final LinearLayout detailsLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView nameText;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView descriptionText;
    public final LoadingOverlayBinding loadingOverlay;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView retryText;
    public final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView countText;
    public final ConstraintLayout filterLayout;
    /**
     * shimmerFirst, shimmerSecond and shimmerThird are separate ShimmerFrameLayout instances from
     * the shimmer library, each set by its own parameter.
     */
    public final ShimmerFrameLayout shimmerFirst;
    public final LinearLayoutCompat buttonsLayout;
    public final ShimmerFrameLayout shimmerSecond;
    public final ShimmerFrameLayout shimmerThird;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatImageView badgeImage;
    @NonNull
    public final ToolbarContentLayoutBinding toolbar;
    public final ConstraintLayout summaryLayout;
    public final AppCompatTextView totalText;
    public final AppCompatTextView actionText;

    // Constructor
    public FragmentOfferListTicketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            RecyclerView ticketList,
            AppCompatTextView dateText,
            AppCompatTextView priceText,
            AppCompatTextView validityText,
            LinearLayout detailsLayout,
            AppCompatImageView iconImage,
            AppCompatTextView nameText,
            AppCompatImageView arrowImage,
            AppCompatTextView descriptionText,
            LoadingOverlayBinding loadingOverlay,
            AppCompatTextView emptyText,
            AppCompatTextView errorText,
            AppCompatTextView retryText,
            CoordinatorLayout coordinatorLayout,
            NestedScrollView scrollView,
            ConstraintLayout bottomLayout,
            RecyclerView recyclerView,
            AppCompatTextView countText,
            ConstraintLayout filterLayout,
            ShimmerFrameLayout shimmerFirst,
            LinearLayoutCompat buttonsLayout,
            ShimmerFrameLayout shimmerSecond,
            ShimmerFrameLayout shimmerThird,
            LinearLayoutCompat footerLayout,
            AppCompatImageView badgeImage,
            @NonNull ToolbarContentLayoutBinding toolbar,
            ConstraintLayout summaryLayout,
            AppCompatTextView totalText,
            AppCompatTextView actionText) {
        // Passing _localFieldCount sets how many observable fields the base class tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);

        // The AppCompatTextView, ConstraintLayout and AppCompatImageView parameters are told apart
        // only by position. A subclass that passes them in a different order still compiles but
        // fills the wrong fields.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.ticketList = ticketList;
        this.dateText = dateText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.arrowImage = arrowImage;
        this.descriptionText = descriptionText;
        // loadingOverlay and toolbar hold bindings of included layouts, not views. This class only
        // stores them, and driving their bindings is left to subclasses.
        this.loadingOverlay = loadingOverlay;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.retryText = retryText;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.filterLayout = filterLayout;
        this.shimmerFirst = shimmerFirst;
        this.buttonsLayout = buttonsLayout;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
        this.toolbar = toolbar;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.actionText = actionText;

    }

}
