/*
 * Contract for the outcome of an HTTP call, giving callers the success flag, status code, message,
 * pagination, typed body and ticketing validation status. getErrorBody declares its own type
 * parameter, separate from the interface's T, so the error payload is read as whatever class the
 * caller passes in.
 */
package fr.ixsator.product.data.http.response;

import fr.ixsator.product.domain.repository.response.type.ValidationStatusType;

public interface HttpCallback<T> {
    boolean isSuccess();

    int getCode();

    String getMessage();

    PaginationResponse getPagination();

    T getBody();

    <T> T getErrorBody(Class<T> type);

    ValidationStatusType getTicketingValidationStatus();
}
