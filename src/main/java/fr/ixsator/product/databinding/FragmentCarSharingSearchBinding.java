/*
 * Base type for the car-sharing search screen binding: it keeps final references to a results
 * list, root coordinator, header text, validate button, search form container and progress bar,
 * plus four nested bindings for the error, collapsed form, expanded form and toolbar includes. The
 * constructor sets each field once from its arguments.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarSharingSearchBinding extends ViewDataBinding {
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    public final androidx.recyclerview.widget.RecyclerView rvAroundMeItems;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    public final androidx.appcompat.widget.AppCompatTextView titleHeader;
    public final androidx.appcompat.widget.AppCompatButton btnValidateForm;
    /**
     * Collapsed and expanded forms are separate include bindings, each with its own views.
     */
    public final fr.ixsator.product.databinding.CarSharingSearchFormCollapsedLayoutBinding layoutSearchFormCollapsed;
    public final android.widget.LinearLayout layoutSearchForm;
    public final fr.ixsator.product.databinding.CarSharingSearchFormExpandedLayoutBinding layoutSearchFormExpanded;
    public final android.widget.ProgressBar progressIndeterminateHorizontal;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout;

    /**
     * Arguments are positional; the subclass must pass them in this order, with include bindings
     * at the positions typed for them.
     */
    public FragmentCarSharingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer
        , androidx.recyclerview.widget.RecyclerView rvAroundMeItems
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator
        , androidx.appcompat.widget.AppCompatTextView titleHeader
        , androidx.appcompat.widget.AppCompatButton btnValidateForm
        , fr.ixsator.product.databinding.CarSharingSearchFormCollapsedLayoutBinding layoutSearchFormCollapsed
        , android.widget.LinearLayout layoutSearchForm
        , fr.ixsator.product.databinding.CarSharingSearchFormExpandedLayoutBinding layoutSearchFormExpanded
        , android.widget.ProgressBar progressIndeterminateHorizontal
        , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout
    ) {
        // _localFieldCount fixes how many observed local fields the base tracks; the fields are
        // set only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.rvAroundMeItems = rvAroundMeItems;
        this.rootCoordinator = rootCoordinator;
        this.titleHeader = titleHeader;
        this.btnValidateForm = btnValidateForm;
        this.layoutSearchFormCollapsed = layoutSearchFormCollapsed;
        this.layoutSearchForm = layoutSearchForm;
        this.layoutSearchFormExpanded = layoutSearchFormExpanded;
        this.progressIndeterminateHorizontal = progressIndeterminateHorizontal;
        this.toolbarLayout = toolbarLayout;
    }

}
