// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
// There is no payment gateway here: every order is answered as not paid, through onError, unless a test's own call
// (payOrders) sets it paid: then a signed order is taken and left pending, its capture being the backend's answer.
package com.hipay.fullservice.core.client;

import android.content.Context;

import com.hipay.fullservice.core.client.interfaces.callbacks.OrderRequestCallback;
import com.hipay.fullservice.core.requests.order.OrderRequest;

public class GatewayClient {

    private final Context context;

    private static volatile boolean paid;

    /** Tests: the orders requested from now on are paid (taken by the gateway, pending their capture). */
    public static void payOrders(boolean paid) {
        GatewayClient.paid = paid;
    }

    public GatewayClient(Context context) {
        this.context = context;
    }

    public void requestNewOrder(OrderRequest orderRequest, String signature, OrderRequestCallback orderRequestCallback) {
        if (paid && signature != null && !signature.isEmpty()) {
            com.hipay.fullservice.core.models.Order order = new com.hipay.fullservice.core.models.Order();
            order.setOrderId(orderRequest.getOrderId());
            com.hipay.fullservice.core.models.Transaction transaction = new com.hipay.fullservice.core.models.Transaction();
            transaction.setState(com.hipay.fullservice.core.models.Transaction.TransactionState.TransactionStatePending);
            transaction.setTransactionReference(orderRequest.getOrderId());
            transaction.setOrder(order);
            orderRequestCallback.onSuccess(transaction);
            return;
        }
        orderRequestCallback.onError(new IllegalStateException("The payment gateway is not available: the order is not paid"));
    }

    public void cancelOperation(Context context) {
    }
}
