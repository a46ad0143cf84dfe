/*
 * Empty ViewModel for carpooling message sending; it holds no state or behavior.
 */
package fr.ixsator.product.presentation.model.carpooling;

import fr.ixsator.product.presentation.model.ViewModel;

public final class CarpoolingSendMessageModel implements ViewModel {

}
