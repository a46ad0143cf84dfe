// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.requests.payment;

public abstract class AbstractPaymentMethodRequest {
}
