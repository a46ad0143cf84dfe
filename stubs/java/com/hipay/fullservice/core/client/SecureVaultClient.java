// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
// The secure vault is the stand-in payment service (StandInService): it tokenizes a valid card, refuses any other.
package com.hipay.fullservice.core.client;

import android.content.Context;

import com.google.gson.JsonObject;
import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback;
import com.hipay.fullservice.core.models.PaymentCardToken;

public class SecureVaultClient {

    private final Context context;
    private boolean cancelled;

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
        JsonObject card = new JsonObject();
        card.addProperty("card_number", cardNumber);
        card.addProperty("card_expiry_month", cardExpiryMonth);
        card.addProperty("card_expiry_year", cardExpiryYear);
        card.addProperty("card_holder", cardHolder);
        card.addProperty("cvc", cardCVV);
        card.addProperty("multi_use", multiUse);
        StandInService.post("/hipay/v2/token/create", card, answer -> {
            if (cancelled) {
                return;
            }
            PaymentCardToken token = new PaymentCardToken();
            token.setToken(answer.get("token").getAsString());
            token.setBrand(answer.get("brand").getAsString());
            callback.onSuccess(token);
        }, error -> {
            if (!cancelled) {
                callback.onError(error);
            }
        });
    }

    public void cancelOperation(Context context) {
        cancelled = true;
    }
}
