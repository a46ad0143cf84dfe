package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetUserErrorAnswer {

    public boolean retryable;
    public StatusCodeType statusCodeType;

    /**
     * The no-argument constructor leaves statusCodeType null and retryable false. Both fields stay
     * mutable.
     */
    public GetUserErrorAnswer() {
    }

    public StatusCodeType getStatusCode() {
        return statusCodeType;
    }

    public GetUserErrorAnswer(StatusCodeType statusCode, boolean retryable) {
        this.statusCodeType = statusCode;
        this.retryable = retryable;
    }

}
