/*
 * Listener asked to download the given AccountMobilityInvoiceEntity, which must not be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity;

public interface DownloadInvoiceCallback {

    void onDownloadInvoiceClicked(@NonNull AccountMobilityInvoiceEntity invoice);
}
