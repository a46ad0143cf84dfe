/*
 * Empty marker interface, implemented by ViewColorControllerImpl.
 */
package fr.ixsator.product.presentation.controller;

public interface ViewColorController {
}
