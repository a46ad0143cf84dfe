package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.type.Either;

public interface LogoutController {

    /**
     * Takes the product type; the result comes back as an Either of the generic answers.
     */
    Either<GenericErrorAnswer, GenericAnswer> logout(String productType);

    void clearSession();

}
