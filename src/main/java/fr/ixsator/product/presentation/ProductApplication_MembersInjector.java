/*
 * Static setters that assign the three @Inject fields of ProductApplication, one each. They can
 * reach those fields because the fields have package access and the class is in the same package.
 */
package fr.ixsator.product.presentation;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.product.presentation.infrastructure.payment.PaymentConfig;

public abstract class ProductApplication_MembersInjector implements MembersInjector<ProductApplication> {

    public static void injectCrashReporterWrapper(
            ProductApplication instance, CrashReporterWrapper crashReporterWrapper) {
        instance.crashReporterWrapper = crashReporterWrapper;
    }

    public static void injectPaymentConfig(ProductApplication instance, PaymentConfig paymentConfig) {
        instance.paymentConfig = paymentConfig;
    }

    public static void injectUserNotificationPreferences(
            ProductApplication instance, UserNotificationPreferences userNotificationPreferences) {
        instance.userNotificationPreferences = userNotificationPreferences;
    }
}
