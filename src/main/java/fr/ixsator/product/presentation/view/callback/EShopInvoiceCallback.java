/*
 * Passes the invoice URL together with the ProgressButton that was pressed, so the listener can
 * drive that button's progress state.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import com.apachat.loadingbutton.core.customViews.ProgressButton;

public interface EShopInvoiceCallback {

    void onInvoiceDownloadClicked(@NonNull String invoiceUrl, @NonNull ProgressButton btnDownloadInvoice);
}
