/*
 * Listener receiving the CrowdsourcingEventType the user chose when reporting an event; it must
 * not be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType;

public interface CrowdsourcingEventTypeCallback {

    void onEventTypeSelected(@NonNull CrowdsourcingEventType crowdsourcingEventType);
}
