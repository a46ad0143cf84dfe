/*
 * Declares a StructuringLineController implementation with no fields or methods of its own.
 */
package fr.ixsator.product.data.controller;

import fr.ixsator.product.domain.infrastructure.StructuringLineController;

public class StructuringLineControllerImpl implements StructuringLineController {
}
