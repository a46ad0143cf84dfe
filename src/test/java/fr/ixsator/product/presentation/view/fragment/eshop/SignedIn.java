package fr.ixsator.product.presentation.view.fragment.eshop;

import java.lang.reflect.Field;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/**
 * A user of the stand-in signed in through the app's own login use case (SSO token, then the user and
 * the e-shop card), as the sign-in screen does with the typed address and password.
 */
final class SignedIn {
    static final String PASSWORD = "Secret123";

    private SignedIn() {
    }

    static StandInServer.Store.Account as(StartApp app, String email) throws Exception {
        StandInServer.Store.Account account = StandInServer.start().store().createAccount(email, PASSWORD, "fr");
        Object presenter = field(app.current(), "presenter");
        UseCaseFactory useCases = (UseCaseFactory) field(presenter, "useCaseFactory");
        useCases.login(email, AuthenticationType.DEFAULT, PASSWORD, "", "GET_USER|GET_ESHOP_CARD", "", false).execute();
        return account;
    }

    /** The app's use case factory, as the main screen's presenter holds it. */
    static UseCaseFactory useCases(StartApp app) throws Exception {
        return (UseCaseFactory) field(field(app.current(), "presenter"), "useCaseFactory");
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
