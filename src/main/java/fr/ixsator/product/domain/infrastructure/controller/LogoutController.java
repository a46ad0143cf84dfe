package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.type.Either;

public interface LogoutController {

    /**
     * Takes the fcmToken; the result comes back as a raw Either.
     */
    Either logout(String fcmToken);

    void clearSession();

}
