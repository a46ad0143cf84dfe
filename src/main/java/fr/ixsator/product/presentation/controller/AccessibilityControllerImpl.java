/*
 * Accessibility controller that keeps the requesting activity and its system AccessibilityManager.
 */
package fr.ixsator.product.presentation.controller;

import android.app.Activity;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityControllerImpl implements AccessibilityController {
    public final AccessibilityManager accessibilityManager;
    public final Activity activity;

    public AccessibilityControllerImpl(Activity requester) {
        this.activity = requester;
        // The service name "accessibility" matches Context.ACCESSIBILITY_SERVICE.
        AccessibilityManager accessibilityManager = (AccessibilityManager) requester.getSystemService("accessibility");
        this.accessibilityManager = accessibilityManager;
        // The field is assigned before the check, so a null manager makes the constructor fail
        // instead of yielding a half-usable controller.
        if (accessibilityManager == null) {
            throw new IllegalStateException("Accessibility Manager cannot be null");
        }
    }
}
