// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
// There is no secure vault here: no card is ever tokenized, every request ends in onError.
package com.hipay.fullservice.core.client;

import android.content.Context;

import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback;

public class SecureVaultClient {

    private final Context context;

    public SecureVaultClient(Context context) {
        this.context = context;
    }

    public void generateToken(String cardNumber,
                              String cardExpiryMonth,
                              String cardExpiryYear,
                              String cardHolder,
                              String cardCVV,
                              boolean multiUse,
                              SecureVaultRequestCallback callback) {
        callback.onError(new IllegalStateException("The secure vault is not available: the card is not tokenized"));
    }

    public void cancelOperation(Context context) {
    }
}
