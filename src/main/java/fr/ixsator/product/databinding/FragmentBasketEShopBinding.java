/*
 * Declares public final references to thirty parts of a layout: twenty-eight views and two
 * included bindings, the toolbar content and a loading overlay. Each field is set once in the
 * constructor from a value a subclass has already located, and nothing else in the class changes
 * it. The constructor's parameter order differs from the field order, so a subclass must follow
 * the parameter list exactly, argument by argument. The local field count passes straight to
 * ViewDataBinding before any field is assigned.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentBasketEShopBinding extends ViewDataBinding {
    public final AppCompatTextView amountView;
    public final AppCompatTextView bottomIconView;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView bottomNoteView;
    public final AppCompatTextView bottomTitleView;
    public final AppCompatTextView bottomValueView;
    public final AppCompatTextView deliveryView;
    public final AppCompatTextView descriptionView;
    public final ClearFocusEditText editText;
    public final AppCompatTextView feeView;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView futureView;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView itemCountView;
    public final RecyclerView itemsList;
    public final ConstraintLayout itemsLayout;
    /**
     * The included layouts are held as binding objects, not views, so their own widgets are
     * reached through these fields.
     */
    public final LoadingOverlayBinding loadingOverlay;
    public final AppCompatImageView logoImageView;
    public final AppCompatTextView optionIconView;
    public final AppCompatTextView optionLabelView;
    public final ConstraintLayout optionLayout;
    public final SwitchCompat optionSwitch;
    public final AppCompatTextView priceView;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleView;
    public final ToolbarContentLayoutBinding toolbarContent;
    public final AppCompatImageView titleImageView;
    public final AppCompatTextView titleView;
    public final AppCompatButton validateButton;

    /**
     * Fifteen parameters are AppCompatTextView and six are ConstraintLayout. Swapping two
     * arguments of the same type still compiles, so only the position keeps each view in its
     * proper field.
     */
    public FragmentBasketEShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout
        , NestedScrollView scrollView
        , ConstraintLayout rootLayout
        , ConstraintLayout headerLayout
        , AppCompatTextView amountView
        , AppCompatTextView bottomIconView
        , AppCompatTextView bottomNoteView
        , ClearFocusEditText editText
        , AppCompatTextView bottomTitleView
        , AppCompatButton validateButton
        , AppCompatTextView bottomValueView
        , LoadingOverlayBinding loadingOverlay
        , AppCompatTextView deliveryView
        , AppCompatTextView descriptionView
        , AppCompatTextView feeView
        , AppCompatTextView futureView
        , RecyclerView itemsList
        , ConstraintLayout itemsLayout
        , AppCompatTextView itemCountView
        , ConstraintLayout optionLayout
        , AppCompatTextView optionLabelView
        , SwitchCompat optionSwitch
        , AppCompatImageView logoImageView
        , AppCompatTextView optionIconView
        , ToolbarContentLayoutBinding toolbarContent
        , ConstraintLayout footerLayout
        , AppCompatTextView priceView
        , AppCompatTextView subtitleView
        , AppCompatTextView titleView
        , AppCompatImageView titleImageView
    ) {
        // Runs before any assignment. The fields are then set in parameter order, each from the
        // argument of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.amountView = amountView;
        this.bottomIconView = bottomIconView;
        this.bottomNoteView = bottomNoteView;
        this.editText = editText;
        this.bottomTitleView = bottomTitleView;
        this.validateButton = validateButton;
        this.bottomValueView = bottomValueView;
        this.loadingOverlay = loadingOverlay;
        this.deliveryView = deliveryView;
        this.descriptionView = descriptionView;
        this.feeView = feeView;
        this.futureView = futureView;
        this.itemsList = itemsList;
        this.itemsLayout = itemsLayout;
        this.itemCountView = itemCountView;
        this.optionLayout = optionLayout;
        this.optionLabelView = optionLabelView;
        this.optionSwitch = optionSwitch;
        this.logoImageView = logoImageView;
        this.optionIconView = optionIconView;
        this.toolbarContent = toolbarContent;
        this.footerLayout = footerLayout;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.titleImageView = titleImageView;
    }
}
