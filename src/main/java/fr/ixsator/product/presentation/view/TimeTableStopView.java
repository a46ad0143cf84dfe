/*
 * Types AppView with TimeTableStopModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.stop.TimeTableStopModel;

public interface TimeTableStopView extends AppView<TimeTableStopModel> {
}
