// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
// The order gateway is the stand-in payment service (StandInService): it declines every order of a card enrollment
// (nothing is paid) unless a test has told it to accept them; an accepted order is forwarded to its 3-D Secure page.
// An order that the service does not know (a payment order of another backend route) is answered as not paid, through
// onError, unless a test's own call (payOrders) sets it paid: then an order is taken and left pending, its capture
// being the backend's answer.
package com.hipay.fullservice.core.client;

import android.content.Context;

import com.google.gson.JsonObject;
import com.hipay.fullservice.core.client.interfaces.callbacks.OrderRequestCallback;
import com.hipay.fullservice.core.models.Order;
import com.hipay.fullservice.core.models.Transaction;
import com.hipay.fullservice.core.requests.order.OrderRequest;
import com.hipay.fullservice.core.requests.payment.CardTokenPaymentMethodRequest;

import java.net.MalformedURLException;
import java.net.URL;

public class GatewayClient {

    private final Context context;
    private boolean cancelled;

    private static volatile boolean paid;

    /** Tests: the orders requested from now on are paid (taken by the gateway, pending their capture). */
    public static void payOrders(boolean paid) {
        GatewayClient.paid = paid;
    }

    public GatewayClient(Context context) {
        this.context = context;
    }

    public void requestNewOrder(OrderRequest orderRequest, String signature, OrderRequestCallback orderRequestCallback) {
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderRequest.getOrderId());
        order.addProperty("amount", orderRequest.getAmount());
        order.addProperty("currency", orderRequest.getCurrency());
        order.addProperty("description", orderRequest.getShortDescription());
        order.addProperty("payment_product", orderRequest.getPaymentProductCode());
        order.addProperty("email", orderRequest.getCustomer().getEmail());
        order.addProperty("signature", signature);
        if (orderRequest.getPaymentMethod() instanceof CardTokenPaymentMethodRequest) {
            order.addProperty("cardtoken", ((CardTokenPaymentMethodRequest) orderRequest.getPaymentMethod()).getCardToken());
        }
        StandInService.post("/hipay/v1/order", order, answer -> {
            if (cancelled) {
                return;
            }
            Transaction transaction = new Transaction();
            transaction.setTransactionReference(answer.get("transactionReference").getAsString());
            transaction.setReason(answer.get("reason").getAsString());
            transaction.setMessage(answer.get("message").getAsString());
            Order placed = new Order();
            placed.setOrderId(answer.get("orderId").getAsString());
            transaction.setOrder(placed);
            switch (answer.get("state").getAsString()) {
                case "forwarding": transaction.setState(Transaction.TransactionState.TransactionStateForwarding); break;
                case "completed": transaction.setState(Transaction.TransactionState.TransactionStateCompleted); break;
                case "pending": transaction.setState(Transaction.TransactionState.TransactionStatePending); break;
                case "declined": transaction.setState(Transaction.TransactionState.TransactionStateDeclined); break;
                default: transaction.setState(Transaction.TransactionState.TransactionStateError); break;
            }
            if (answer.has("forwardUrl")) {
                try {
                    transaction.setForwardUrl(new URL(answer.get("forwardUrl").getAsString()));
                } catch (MalformedURLException e) {
                    orderRequestCallback.onError(e);
                    return;
                }
            }
            orderRequestCallback.onSuccess(transaction);
        }, error -> {
            if (cancelled) {
                return;
            }
            if (paid && signature != null && !signature.isEmpty()) {
                Order placed = new Order();
                placed.setOrderId(orderRequest.getOrderId());
                Transaction transaction = new Transaction();
                transaction.setState(Transaction.TransactionState.TransactionStatePending);
                transaction.setTransactionReference(orderRequest.getOrderId());
                transaction.setOrder(placed);
                orderRequestCallback.onSuccess(transaction);
                return;
            }
            orderRequestCallback.onError(error);
        });
    }

    public void cancelOperation(Context context) {
        cancelled = true;
    }
}
