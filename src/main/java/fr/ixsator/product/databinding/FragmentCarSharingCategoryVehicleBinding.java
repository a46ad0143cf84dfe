/*
 * Base type for the category vehicle list binding, keeping final references to an error include
 * binding, a RecyclerView, a progress bar and an empty-state image, all set once by the
 * constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarSharingCategoryVehicleBinding extends ViewDataBinding {
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    public final androidx.recyclerview.widget.RecyclerView rvAroundMeItems;
    public final android.widget.ProgressBar progressIndeterminateHorizontal;
    public final androidx.appcompat.widget.AppCompatImageView imgEmpty;

    /**
     * Parameter order is the contract with the subclass; errorContainer is a nested binding for an
     * included layout rather than a view.
     */
    public FragmentCarSharingCategoryVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer
        , androidx.recyclerview.widget.RecyclerView rvAroundMeItems
        , android.widget.ProgressBar progressIndeterminateHorizontal
        , androidx.appcompat.widget.AppCompatImageView imgEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.rvAroundMeItems = rvAroundMeItems;
        this.progressIndeterminateHorizontal = progressIndeterminateHorizontal;
        this.imgEmpty = imgEmpty;
    }

}
