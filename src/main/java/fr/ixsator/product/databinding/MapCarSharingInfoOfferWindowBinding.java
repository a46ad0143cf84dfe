/*
 * Wraps a car-sharing offer window whose only exposed member is the binding of an included
 * vehicle-info layout. The constructor passes the usual ViewDataBinding arguments up and keeps
 * that nested binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MapCarSharingInfoOfferWindowBinding extends ViewDataBinding {

    public final CarSharingVehicleInfoLayoutBinding vehicleInfoLayout;

    public MapCarSharingInfoOfferWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  CarSharingVehicleInfoLayoutBinding vehicleInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleInfoLayout = vehicleInfoLayout;
    }
}
