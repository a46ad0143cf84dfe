// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
// There is no payment gateway here: every order is answered as not paid, through onError.
package com.hipay.fullservice.core.client;

import android.content.Context;

import com.hipay.fullservice.core.client.interfaces.callbacks.OrderRequestCallback;
import com.hipay.fullservice.core.requests.order.OrderRequest;

public class GatewayClient {

    private final Context context;

    public GatewayClient(Context context) {
        this.context = context;
    }

    public void requestNewOrder(OrderRequest orderRequest, String signature, OrderRequestCallback orderRequestCallback) {
        orderRequestCallback.onError(new IllegalStateException("The payment gateway is not available: the order is not paid"));
    }

    public void cancelOperation(Context context) {
    }
}
