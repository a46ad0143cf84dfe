/*
 * Marker interface for the accessibility controller, with no members.
 */
package fr.ixsator.product.presentation.controller;

public interface AccessibilityController {
}
