/*
 * Holds final references to the account menu screen's widgets: three RecyclerViews, two
 * ShimmerFrameLayouts, a ProgressBar, the custom RankView and FareProfileFormComponent views, and
 * two nested bindings, homeMenuItem and toolbarContent. The constructor assigns each field once,
 * so every field is fixed for the binding's lifetime, and the class carries no binding logic.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.product.presentation.view.custom.RankView;
import fr.ixsator.product.presentation.view.custom.component.FareProfileFormComponent;

public abstract class FragmentAccountMenuBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * ShimmerFrameLayout comes from the Facebook Shimmer library; this class only stores the
     * reference.
     */
    public final ShimmerFrameLayout firstShimmerLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView menuRecyclerView;
    public final AppCompatTextView headerView;
    public final ShimmerFrameLayout secondShimmerLayout;
    public final CircleImageView avatarImage;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View dividerView;
    public final RankView rankView;
    public final FrameLayout frameLayout;
    public final FareProfileFormComponent fareProfileForm;
    public final AppCompatImageView iconView;
    public final AppCompatTextView firstLabelView;
    public final AppCompatTextView secondLabelView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final RecyclerView secondRecyclerView;
    /**
     * A nested binding of an included layout; its views are reached through it, not through fields
     * here.
     */
    public final HomeMenuItemBinding homeMenuItem;
    public final AppCompatTextView firstValueView;
    public final AppCompatTextView secondValueView;
    public final RecyclerView thirdRecyclerView;
    public final ProgressBar progressBar;
    /**
     * Uses ToolbarContentLayoutLargeBinding, unlike the other screens in this package, which take
     * ToolbarContentLayoutBinding; the two types are not interchangeable in this constructor.
     */
    public final ToolbarContentLayoutLargeBinding toolbarContent;
    public final AppCompatTextView footerView;

    public FragmentAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, ShimmerFrameLayout firstShimmerLayout, ConstraintLayout contentLayout, RecyclerView menuRecyclerView, AppCompatTextView headerView, ShimmerFrameLayout secondShimmerLayout, CircleImageView avatarImage, View dividerView, RankView rankView, FrameLayout frameLayout, FareProfileFormComponent fareProfileForm, AppCompatImageView iconView, AppCompatTextView firstLabelView, AppCompatTextView secondLabelView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, RecyclerView secondRecyclerView, HomeMenuItemBinding homeMenuItem, AppCompatTextView firstValueView, AppCompatTextView secondValueView, RecyclerView thirdRecyclerView, ProgressBar progressBar, ToolbarContentLayoutLargeBinding toolbarContent, AppCompatTextView footerView) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its observable field
        // tracking. Each parameter is then stored unchanged, nulls included.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstShimmerLayout = firstShimmerLayout;
        this.contentLayout = contentLayout;
        this.menuRecyclerView = menuRecyclerView;
        this.headerView = headerView;
        this.secondShimmerLayout = secondShimmerLayout;
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.rankView = rankView;
        this.frameLayout = frameLayout;
        this.fareProfileForm = fareProfileForm;
        this.iconView = iconView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.homeMenuItem = homeMenuItem;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.progressBar = progressBar;
        this.toolbarContent = toolbarContent;
        this.footerView = footerView;
    }
}
