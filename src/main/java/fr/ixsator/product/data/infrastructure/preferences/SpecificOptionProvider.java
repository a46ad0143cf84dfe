/*
 * Supplies the specific option types that go with the given travel modes.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.domain.type.TravelModeType;

public interface SpecificOptionProvider {

    SpecificOptionType[] getSpecificOptions(TravelModeType[] modes);
}
