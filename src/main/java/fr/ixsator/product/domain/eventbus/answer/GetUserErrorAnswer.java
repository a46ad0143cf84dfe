package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetUserErrorAnswer {

    public boolean retryable;
    public StatusCodeType statusCode;

    /**
     * The no-argument constructor leaves statusCode null and retryable false. Both fields stay
     * mutable.
     */
    public GetUserErrorAnswer() {
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public GetUserErrorAnswer(StatusCodeType statusCode, boolean retryable) {
        this.statusCode = statusCode;
        this.retryable = retryable;
    }

}
