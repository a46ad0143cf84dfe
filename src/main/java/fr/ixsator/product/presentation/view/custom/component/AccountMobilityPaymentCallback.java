/*
 * Declares a one-method callback for a finished payment and, through the companion singleton, one
 * shared implementation that does nothing.
 */
package fr.ixsator.product.presentation.view.custom.component;

public interface AccountMobilityPaymentCallback {
    Companion COMPANION = Companion.INSTANCE;

    void onPaymentFinished();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Built once when the class loads; getEmptyCallback returns this same object on every
         * call.
         */
        public static final AccountMobilityPaymentCallback EMPTY_CALLBACK = new AccountMobilityPaymentCallback() {
            @Override
            public void onPaymentFinished() {}
        };

        public final AccountMobilityPaymentCallback getEmptyCallback() {
            return EMPTY_CALLBACK;
        }

        private Companion() {}
    }
}
