// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.models;

import java.net.URL;

public class Transaction {

    protected TransactionState state;
    protected String reason;
    protected String message;
    protected URL forwardUrl;
    protected String transactionReference;
    protected Order order;

    public enum TransactionState {
        TransactionStateError,
        TransactionStateCompleted,
        TransactionStateForwarding,
        TransactionStatePending,
        TransactionStateDeclined
    }

    public enum ECI {
        Undefined(Integer.MAX_VALUE),
        MOTO(1),
        RecurringMOTO(2),
        InstallmentPayment(3),
        ManuallyKeyedCardPresent(4),
        SecureECommerce(7),
        RecurringECommerce(9);

        protected final int eci;

        ECI(int eci) {
            this.eci = eci;
        }

        public Integer getIntegerValue() {
            return eci;
        }
    }

    public TransactionState getState() {
        return state;
    }

    public void setState(TransactionState state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public URL getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(URL forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
