/*
 * Receives the outcomes of submitPayment: a redirect URL with POST data, success, error, payment
 * failure or cancellation.
 */
package fr.ixsator.product.domain.infrastructure.payment;

import java.net.URL;

public interface CreditCardPaymentCallback {
    void onRedirect(URL url, String postData);

    void onSuccess();

    void onError(String message);

    void onPaymentFailed(String message);

    void onCancel();
}
