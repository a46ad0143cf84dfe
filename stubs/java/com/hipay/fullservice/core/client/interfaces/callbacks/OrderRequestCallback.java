// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.client.interfaces.callbacks;

import com.hipay.fullservice.core.models.Transaction;

public abstract class OrderRequestCallback {

    public abstract void onSuccess(Transaction transaction);

    public abstract void onError(Exception error);
}
