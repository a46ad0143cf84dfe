/*
 * Carries a fare-profile form's events, from receiving the selectable SelectionFareProfileEntity
 * list through toggling and choosing a profile to submitting or clearing the form.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity;

import java.util.List;

public interface FareProfileFormCallback {

    void onFormSubmitted();

    void onFormCleared();

    /**
     * The boolean carries the new toggle state rather than only signalling that the state flipped.
     */
    void onFareProfileToggled(boolean toggle);

    void onFareProfileSelected(SelectionFareProfileEntity selectionFareProfile);

    void onFareProfileIndexChanged(int index);

    void onFareProfilesLoaded(List<SelectionFareProfileEntity> selectionFareProfiles);

}
