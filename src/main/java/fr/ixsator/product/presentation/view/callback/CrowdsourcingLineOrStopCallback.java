/*
 * Lets a picker report either a transit line or a physical stop. It uses two separate methods, so
 * each choice arrives with its own non-null entity type.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.LineEntity;
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity;

public interface CrowdsourcingLineOrStopCallback {

    void onLineSelected(@NonNull LineEntity lineEntity);

    void onStopSelected(@NonNull PhysicalStopEntity physicalStopEntity);
}
