/*
 * Annotation with no elements; SOURCE retention means the compiler discards it, so it is not
 * visible at runtime.
 */
package fr.ixsator.product.presentation.model.account.notification;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationSmsType {
}
