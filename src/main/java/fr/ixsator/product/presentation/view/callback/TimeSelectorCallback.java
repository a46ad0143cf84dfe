package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.domain.TripDateType;
import fr.ixsator.product.presentation.model.entity.DateEntity;

public interface TimeSelectorCallback {

    /**
     * The selector is on screen; nothing to do by default.
     */
    default void onTimeSelectorDisplayed() {
    }

    void onTimeSelectorClosed();

    void onDateSelected(@NonNull DateEntity dateEntity, @NonNull TripDateType tripDateType);
}
