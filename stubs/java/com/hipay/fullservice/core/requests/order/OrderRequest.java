// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.requests.order;

import com.hipay.fullservice.core.requests.payment.AbstractPaymentMethodRequest;

public class OrderRequest extends OrderRelatedRequest {

    protected String paymentProductCode;
    protected AbstractPaymentMethodRequest paymentMethod;

    public String getPaymentProductCode() {
        return paymentProductCode;
    }

    public void setPaymentProductCode(String paymentProductCode) {
        this.paymentProductCode = paymentProductCode;
    }

    public AbstractPaymentMethodRequest getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(AbstractPaymentMethodRequest paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
