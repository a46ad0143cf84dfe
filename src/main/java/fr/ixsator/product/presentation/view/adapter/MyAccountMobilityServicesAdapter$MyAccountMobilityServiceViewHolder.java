/*
 * Declares an abstract view holder type for mobility service rows, built on the adapter's base
 * view holder.
 */
package fr.ixsator.product.presentation.view.adapter;

public abstract class MyAccountMobilityServicesAdapter$MyAccountMobilityServiceViewHolder extends BaseAdapter.ViewHolder {

    protected MyAccountMobilityServicesAdapter$MyAccountMobilityServiceViewHolder() {
        super(null);
    }
}
