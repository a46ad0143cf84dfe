// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.client.interfaces.callbacks;

import com.hipay.fullservice.core.models.PaymentCardToken;

public abstract class SecureVaultRequestCallback {

    public abstract void onSuccess(PaymentCardToken paymentCardToken);

    public abstract void onError(Exception error);
}
