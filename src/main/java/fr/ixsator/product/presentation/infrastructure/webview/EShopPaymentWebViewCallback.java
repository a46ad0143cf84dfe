/*
 * Callback for the three outcomes a payment web view reports: error, success and cancel.
 */
package fr.ixsator.product.presentation.infrastructure.webview;

public interface EShopPaymentWebViewCallback {
	void onError();

	void onSuccess();

	void onCancel();
}
