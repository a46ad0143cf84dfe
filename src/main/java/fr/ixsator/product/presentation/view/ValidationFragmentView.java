/*
 * Extends AppView over ValidationFragmentModel with ticket validation results, a generic error, an
 * NFC response display, a success call and a two-string result.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.infrastructure.nfc.NFCResponseType;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity;
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModel;

public interface ValidationFragmentView extends AppView<ValidationFragmentModel> {

    void showTicketValidated(TicketValidationEntity ticketValidationEntity);

    void showError(GenericErrorElement error);

    void showNfcResult(NFCResponseType nfcResponseType);

    void showValidationSuccess();

    /**
     * Takes two plain strings, named leftTop and leftCenter, for the result display.
     */
    void showValidationResult(String leftTop, String leftCenter);
}
