/*
 * Gives typed, final access to a vehicle category layout's title text, category RecyclerView and
 * icon image; the layout's root is not among these fields, so a subclass that needs it must keep
 * its own reference.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CarSharingVehicleCategoryLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final RecyclerView categoryList;
    public final AppCompatImageView iconImage;

    public CarSharingVehicleCategoryLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, RecyclerView categoryList,
            AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.categoryList = categoryList;
        this.iconImage = iconImage;
    }
}
