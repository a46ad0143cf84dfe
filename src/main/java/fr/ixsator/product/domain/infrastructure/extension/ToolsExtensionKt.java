/*
 * Provides an abstract class whose only member is a static initialize method with an empty body.
 */
package fr.ixsator.product.domain.infrastructure.extension;

public abstract class ToolsExtensionKt {
    public static final void initialize() {
    }
}
