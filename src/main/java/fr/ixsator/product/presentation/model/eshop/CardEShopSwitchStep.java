/*
 * Single-method contract: implementers return a CardEShopStepType from switchStep, which takes no
 * arguments.
 */
package fr.ixsator.product.presentation.model.eshop;

public interface CardEShopSwitchStep {
    CardEShopStepType switchStep();
}
