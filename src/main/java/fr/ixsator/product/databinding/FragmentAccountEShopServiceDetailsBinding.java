/*
 * Holds final references to the service details screen's views and to four nested bindings:
 * toolbar, add-card form, error container and loading overlay. A subclass constructor assigns them
 * once, and no other logic lives here.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountEShopServiceDetailsBinding extends ViewDataBinding {

    /**
     * firstLayout, secondLayout and thirdLayout are tag-located containers (slots 1, 0 and 2 in
     * FragmentAccountEShopServiceDetailsBindingImpl), not views with ids.
     */
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final AddNewCardEShopFormContentBinding addNewCardForm;
    public final ConstraintLayout thirdLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final LoadingOverlayBinding loadingOverlay;
    public final AppCompatTextView descriptionView;
    /**
     * The type is a binding, not a view. ErrorContainerBindingImpl, one implementation of it,
     * binds no variables, so its state there is only its own dirty flag and the views it exposes.
     */
    public final ErrorContainerBinding errorContainer;
    public final AppCompatButton confirmButton;
    public final FrameLayout contentFrame;
    public final ScrollView scrollView;
    public final AppCompatTextView labelView;
    public final SwitchCompat switchView;
    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * Stores the arguments as given, in declaration order.
     * FragmentAccountEShopServiceDetailsBindingImpl passes 4 as the local field count and fills
     * every parameter from its bindings array.
     */
    public FragmentAccountEShopServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AddNewCardEShopFormContentBinding addNewCardForm, ConstraintLayout thirdLayout, AppCompatImageView iconView, AppCompatTextView titleView, LoadingOverlayBinding loadingOverlay, AppCompatTextView descriptionView, ErrorContainerBinding errorContainer, AppCompatButton confirmButton, FrameLayout contentFrame, ScrollView scrollView, AppCompatTextView labelView, SwitchCompat switchView, ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.addNewCardForm = addNewCardForm;
        this.thirdLayout = thirdLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.loadingOverlay = loadingOverlay;
        this.descriptionView = descriptionView;
        this.errorContainer = errorContainer;
        this.confirmButton = confirmButton;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.labelView = labelView;
        this.switchView = switchView;
        this.toolbarContent = toolbarContent;
    }
}
