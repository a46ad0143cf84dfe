/*
 * Integer constants for the notification card kinds: service 0, info 1, phone 2.
 */
package fr.ixsator.product.presentation.model.account.notification;

public final class NotificationCardTypeKt {
    public static final int INFO_TYPE = 1;
    public static final int PHONE_TYPE = 2;
    public static final int SERVICE_TYPE = 0;
}
