/*
 * Declares an abstract view holder type for mobility shop service rows, built on the adapter's
 * base view holder.
 */
package fr.ixsator.product.presentation.view.adapter;

public abstract class MyAccountMobilityServicesAdapter$MyAccountMobilityEShopServiceViewHolder extends BaseAdapter.ViewHolder {

    protected MyAccountMobilityServicesAdapter$MyAccountMobilityEShopServiceViewHolder() {
        super(null);
    }
}
