/*
 * Holds final references to the e-shop account screen's views and to four nested bindings for
 * included layouts; a subclass constructor fills them once, and the class has no logic.
 * FragmentAccountEShopBindingImpl and FragmentAccountEShopBindingXhdpiImpl both extend it and fill
 * the fields from the same slot indices, except for coordinatorLayout.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAccountEShopBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final CircleImageView avatarImage;
    public final AppCompatTextView nameView;
    public final AppCompatTextView emailView;
    public final LinearLayout firstLayout;
    /**
     * allFaresItem, ordersHistoryItem, ticketingBottomSheet and toolbarContent are bindings of
     * included layouts rather than views, and their widgets are reached through them.
     */
    public final AccountTicketingAllFaresItemBinding allFaresItem;
    public final LinearLayout secondLayout;
    public final AccountTicketingOrdersHistoryItemBinding ordersHistoryItem;
    public final WebView webView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatButton actionButton;
    /**
     * This field can be null: FragmentAccountEShopBindingXhdpiImpl passes null here and keeps its
     * root CoordinatorLayout in its own rootLayout field, so code that reads this field gets null
     * with that variant.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final TicketingBottomSheetBinding ticketingBottomSheet;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyTextView;
    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentAccountEShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, CircleImageView avatarImage, AppCompatTextView nameView, AppCompatTextView emailView, LinearLayout firstLayout, AccountTicketingAllFaresItemBinding allFaresItem, LinearLayout secondLayout, AccountTicketingOrdersHistoryItemBinding ordersHistoryItem, WebView webView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatButton actionButton, CoordinatorLayout coordinatorLayout, TicketingBottomSheetBinding ticketingBottomSheet, RecyclerView recyclerView, AppCompatTextView emptyTextView, ToolbarContentLayoutBinding toolbarContent) {
        // Both subclasses give 4 as the local field count. The arguments are then assigned in
        // declaration order without checks, so a null passed in stays null.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.emailView = emailView;
        this.firstLayout = firstLayout;
        this.allFaresItem = allFaresItem;
        this.secondLayout = secondLayout;
        this.ordersHistoryItem = ordersHistoryItem;
        this.webView = webView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.actionButton = actionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.ticketingBottomSheet = ticketingBottomSheet;
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
        this.toolbarContent = toolbarContent;
    }
}
