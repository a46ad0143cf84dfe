package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse;
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType;

import javax.inject.Inject;

public final class ErrorTranslator {

    @Inject
    public ErrorTranslator() {
    }

    /**
     * Every mapping from code to type is decided by the type's fromCode; a null code gives NO_ERROR.
     */
    public final AccountMobilityErrorCodeType toErrorCodeType(Integer errorCode) {
        return AccountMobilityErrorCodeType.Companion.fromCode(errorCode);
    }

    /**
     * Any non-null response counts as an error, whatever its contents.
     */
    public final boolean hasError(AccountMobilityErrorResponse errorResponse) {
        return errorResponse != null;
    }
}
