/*
 * Dagger module with no bindings; including it adds nothing to the graph.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

@dagger.Module
public class FlavorApplicationModule {}
