/*
 * Contract for ticket validation checks (ticker number, prior offline validation, user solvency)
 * and for producing a ValidationStatusType for a temporary validation.
 */
package fr.ixsator.product.domain.model.ticketing;

import fr.ixsator.product.domain.repository.response.type.ValidationStatusType;

public interface TicketValidationController {

    boolean isTickerNumberValid(int tickerNumber);

    boolean hasAlreadyOfflineValidation();

    boolean isUserSolvent();

    ValidationStatusType handleTemporaryValidation();
}
